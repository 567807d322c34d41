/*
 * data is a Boolean object, so isData() can return null as well as true or false; unboxing it
 * directly would throw.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer to an add or update; callers treat a missing data flag as success.
 */
public class AddInfoResponse extends BaseResponse {

    private Boolean data;

    public Boolean isData() {
        return data;
    }
}
