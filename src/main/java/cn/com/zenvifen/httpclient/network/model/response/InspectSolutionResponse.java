/*
 * Carries a single boolean in data, false both when the body says false and when it omits the
 * value.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

/**
 * Answer to a new inspection report or a solution to one.
 */
public class InspectSolutionResponse extends BaseResponse {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
