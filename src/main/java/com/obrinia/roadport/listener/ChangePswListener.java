/*
 * Argument-free success callback; implementers receive only the call and no response object.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;

public interface ChangePswListener extends BasePresentListener {

    void changePasswordSuccess();

}
