/*
 * Required no-argument callback; implementers receive no login response data through it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;

public interface PasswordLoginListener extends BasePresentListener {

    void loginSuccess();

}
