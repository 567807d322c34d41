/*
 * Mandatory callback that gives the implementer a GridManagementResponse through
 * getGridManagementSuccess, declared without a default body.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.GridManagementResponse;

public interface GridManagementListener extends BasePresentListener {

    void getGridManagementSuccess(GridManagementResponse response);

}
