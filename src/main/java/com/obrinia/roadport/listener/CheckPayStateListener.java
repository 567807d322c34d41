/*
 * Required callback that hands the implementer a CheckPayStateResponse; no default body exists, so
 * it must be overridden.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.CheckPayStateResponse;

public interface CheckPayStateListener extends BasePresentListener {

    void getCheckPayStateSuccess(CheckPayStateResponse checkPayStateResponse);

}
