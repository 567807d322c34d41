/*
 * Adds a plate filter named trucksLicense to the page fields; it stays null when unset, and
 * WeightSubscribeListRequest uses the same field name.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the stall and parking appointment records, filtered by plate.
 */
public class StallAppointMentRecordRequest extends BaseRequest {

    private String trucksLicense;

    public void setTrucksLicense(String trucksLicense) {
        this.trucksLicense = trucksLicense;
    }
}
