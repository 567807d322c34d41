/*
 * Callback contract that hands an implementer an ActionCenterApplyResponse, on top of whatever
 * BasePresentListener declares.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterApplyResponse;

public interface ActionCenterApplyListener extends BasePresentListener {

    void actionCenterApply(ActionCenterApplyResponse actionCenterApplyResponse);

}
