/*
 * Required callback that hands a ParkSubscribeResponse to getParkSubscribeSuccess, the only method
 * this interface declares.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;

public interface GetParkSubscribeListener extends BasePresentListener {
    void getParkSubscribeSuccess(ParkSubscribeResponse parkSubscribeDetailResponse);
}
