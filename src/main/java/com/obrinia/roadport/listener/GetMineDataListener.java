/*
 * Mandatory callback through which an implementer receives a MineDataResponse; no other method is
 * declared here.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.MineDataResponse;

public interface GetMineDataListener extends BasePresentListener {

    void getMineDataSuccess(MineDataResponse mineDataResponse);


}
