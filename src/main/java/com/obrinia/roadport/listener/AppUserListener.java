/*
 * Abstract no-argument callback that every implementer must supply; it passes no data.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;

public interface AppUserListener extends BasePresentListener {

    void appUser();

}
