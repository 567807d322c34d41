/*
 * Required callback delivering an ActionCenterTypeResponse; since it has no default body, every
 * implementer must define it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterTypeResponse;

public interface ActionCenterTypeListener extends BasePresentListener {

    void actionCenterType(ActionCenterTypeResponse actionCenterTypeResponse);

}
