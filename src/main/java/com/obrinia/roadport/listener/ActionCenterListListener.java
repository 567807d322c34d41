/*
 * Callback contract whose single abstract method passes an ActionCenterListResponse to the
 * implementer, which must override it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;

public interface ActionCenterListListener extends BasePresentListener {

    void actionCenterList(ActionCenterListResponse actionCenterListResponse);

}
