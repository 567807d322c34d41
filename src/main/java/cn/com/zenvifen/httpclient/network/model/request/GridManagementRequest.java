/*
 * Adds one free-text param to the page fields; it is stored as given and stays null when unset.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the grid management list, filtered by a search param.
 */
public class GridManagementRequest extends BaseRequest {

    private String param;

    public void setParam(String param) {
        this.param = param;
    }
}
