/*
 * Required callback getStallSubScribeSucess delivering a StallSubscribeResponse; an overriding
 * implementer must match that exact spelling.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;

public interface GetStallSubscribeListener extends BasePresentListener {
    void getStallSubScribeSucess(StallSubscribeResponse stallSubscribeResponse);

}
