/*
 * No-argument callback: implementers get a bare signal and no response data.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;

public interface ActionCenterHangUpListener extends BasePresentListener {

    void actionCenterHangUp();

}
