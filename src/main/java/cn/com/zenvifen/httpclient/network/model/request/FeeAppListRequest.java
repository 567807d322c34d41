/*
 * state is a primitive int, so leaving it unset is the same as asking for state 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the fee list, filtered by state (0 unpaid, 1 paid).
 */
public class FeeAppListRequest extends BaseRequest {

    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
