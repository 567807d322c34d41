/*
 * Callback set for list, detail and two payment results; three of them default to empty bodies.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;

public interface FeeAppListener extends BasePresentListener {

    default void onListSuccess(FeeAppListResponse response) {
    }

    default void onDetailSuccess(FeeAppDetailResponse response) {
    }

    default void onFeePaySuccess(AliPayResponse response) {
    }

    /**
     * The only abstract method here, so every implementer must handle a WxPayResponse even if it
     * ignores the other results.
     */
    void onWxFeePaySuccess(WxPayResponse response);

}
