/*
 * Required callback geiAppraisalSuccess receiving a NormalResponse; implementers must override it
 * under that exact name.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;

public interface GetAppraisalListener extends BasePresentListener {

    void geiAppraisalSuccess(NormalResponse response);

}
