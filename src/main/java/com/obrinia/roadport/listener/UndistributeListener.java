/*
 * Optional callbacks for a list, a detail and an add result, each with an empty default so
 * implementers choose what to handle.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.AddUndistributeAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppListResponse;

public interface UndistributeListener extends BasePresentListener {

    default void onListSuccess(UndistributeAppListResponse response) {
    }

    default void onDetailSuccess(UndistributeAppDetailResponse response) {
    }

    /**
     * Unlike the other two, this one is named plainly onSuccess and takes the
     * AddUndistributeAppResponse.
     */
    default void onSuccess(AddUndistributeAppResponse response) {
    }

}
