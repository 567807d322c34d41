/*
 * Four optional callbacks: a NormalResponse, an AliPayResponse, a WxPayResponse and an
 * argument-free failure signal; every body is empty by default.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;

public interface PaymentListener extends BasePresentListener {

    default void onSuccess(NormalResponse response) {
    }

    default void onAliSuccess(AliPayResponse response) {
    }

    default void onWxPaySuccess(WxPayResponse response) {
    }


    /**
     * Carries no data, so the cause of the failure is not passed along.
     */
    default void onOrderFailure() {
    }


}
