/*
 * Adds one name filter to the inherited page number and size; propertyName stays null when the
 * caller never sets it.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the property list, filtered by property name.
 */
public class PropertyAppListRequest extends BaseRequest {

    private String propertyName;

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
}
