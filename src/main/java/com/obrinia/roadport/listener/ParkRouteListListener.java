/*
 * Required callback gardenRouteListSuccess, which receives a ParkRouteResponse; no default exists,
 * so every implementer must define it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ParkRouteResponse;

public interface ParkRouteListListener extends BasePresentListener {
    void gardenRouteListSuccess(ParkRouteResponse parkRouteResponse);

}
