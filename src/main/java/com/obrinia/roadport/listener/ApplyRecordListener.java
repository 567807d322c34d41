/*
 * Callback that delivers an ApplyRecordResponse; as the only abstract method, implementers cannot
 * omit it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ApplyRecordResponse;

public interface ApplyRecordListener extends BasePresentListener {

    void applyRecordSuccess(ApplyRecordResponse response);

}
