/*
 * Adds a plate filter to the inherited page fields; the field is named license here but
 * trucksLicense in the appointment bodies.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the parking payment records, filtered by plate.
 */
public class ParkPayMentRecordRequest extends BaseRequest {

    private String license;

    public void setLicense(String license) {
        this.license = license;
    }
}
