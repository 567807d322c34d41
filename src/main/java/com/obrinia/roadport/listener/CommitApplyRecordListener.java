/*
 * Required callback receiving a NormalResponse, the same generic response type several other
 * listeners here also use.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;

public interface CommitApplyRecordListener extends BasePresentListener {

    void commitApplyRecordSuccess(NormalResponse response);

}
