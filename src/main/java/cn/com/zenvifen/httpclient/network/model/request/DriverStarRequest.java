/*
 * Adds one name filter to the inherited page number and size; an unset name stays null.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the star driver list, filtered by name.
 */
public class DriverStarRequest extends BaseRequest {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
