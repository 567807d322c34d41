/*
 * Required callback passing a CenterTypeResponse to the implementer through getCenterTypeSuccess,
 * which has no default.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.CenterTypeResponse;

public interface GetCenterTypeListener extends BasePresentListener {
    void getCenterTypeSuccess(CenterTypeResponse response);

}
