/*
 * Callback contract with one mandatory method that passes an ExamineStallManagerResponse to
 * whichever class implements the interface.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ExamineStallManagerResponse;

public interface ExamineStallManagerListener extends BasePresentListener {

    void examineStallManagerSuccess(ExamineStallManagerResponse response);

}
