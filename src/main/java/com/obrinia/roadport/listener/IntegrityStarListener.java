/*
 * Required callback through which the implementer receives an IntegrityStarAppResponse; it is the
 * only method this interface adds.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.IntegrityStarAppResponse;

public interface IntegrityStarListener extends BasePresentListener {
    void getIntegrityStarSuccess(IntegrityStarAppResponse integrityStarAppResponse);

}
