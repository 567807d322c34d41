/*
 * Two optional callbacks, one for a StallListResponse and one for a StallDetailResponse, both
 * doing nothing unless overridden.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.StallDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;

public interface StallManageListener extends BasePresentListener {

    default void onListSuccess(StallListResponse response) {
    }

    default void onDetailSuccess(StallDetailResponse response) {
    }

}
