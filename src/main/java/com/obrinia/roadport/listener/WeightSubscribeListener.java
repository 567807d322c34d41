/*
 * Four optional callbacks for a record list, a detail, a cars response and a generic
 * NormalResponse, each empty by default.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeAppCarsResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeListResponse;

public interface WeightSubscribeListener extends BasePresentListener {

    default void onRecordSuccess(WeightSubscribeListResponse response) {
    }

    default void onDetailSuccess(WeightSubscribeDetailResponse response) {
    }

    /**
     * The two onSuccess overloads differ only by parameter type, and the argument's declared type
     * picks between them at compile time.
     */
    default void onSuccess(WeightSubscribeAppCarsResponse response) {
    }

    default void onSuccess(NormalResponse normalResponse) {
    }

}
