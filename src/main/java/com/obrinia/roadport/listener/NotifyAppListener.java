/*
 * Required callback notifyApp passing a NotifyAppResponse; it has no default body, so every
 * implementer must supply one.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppResponse;

public interface NotifyAppListener extends BasePresentListener {

    void notifyApp(NotifyAppResponse notifyAppResponse);

}
