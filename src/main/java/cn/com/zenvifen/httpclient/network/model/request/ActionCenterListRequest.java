/*
 * Adds one int filter to the inherited page fields; an unset actionState stays 0.
 */
package cn.com.zenvifen.httpclient.network.model.request;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;

/**
 * Paged body for the action center list, filtered by action state.
 */
public class ActionCenterListRequest extends BaseRequest {

    private int actionState;

    public void setActionState(int actionState) {
        this.actionState = actionState;
    }
}
