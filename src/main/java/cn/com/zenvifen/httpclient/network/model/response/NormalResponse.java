/*
 * Holds the outcome of an action, with data as one String that stays null when the body sends
 * none.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer of an action: a message, and in data a String. The stall booking passes data on as
 * the id of the new appointment; the other callers read only msg.
 */
public class NormalResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
