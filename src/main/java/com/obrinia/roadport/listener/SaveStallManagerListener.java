/*
 * Required callback saveStallManagerSuccess that receives the generic NormalResponse; implementers
 * must define it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;

public interface SaveStallManagerListener extends BasePresentListener {

    void saveStallManagerSuccess(NormalResponse response);


}
