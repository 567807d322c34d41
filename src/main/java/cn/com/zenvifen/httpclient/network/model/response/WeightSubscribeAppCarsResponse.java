/*
 * Returns the plates as a bare list of strings in data, with no wrapper bean.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * Plates the user booked a weighing for lately.
 */
public class WeightSubscribeAppCarsResponse extends BaseResponse {

    /**
     * Null when unset, not an empty list.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
