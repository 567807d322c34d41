/*
 * Three optional callbacks for an order list, an order detail and an order message response, all
 * empty by default so implementers override selectively.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ParkOrderAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppMessageResponse;

public interface ParkPaymentListener extends BasePresentListener {

    default void onRecordSuccess(PartOrderAppListResponse response) {
    }

    default void onDetailSuccess(ParkOrderAppDetailResponse response) {
    }

    /**
     * Named plainly onSuccess, so only its PartOrderAppMessageResponse parameter identifies it.
     */
    default void onSuccess(PartOrderAppMessageResponse response) {
    }

}
