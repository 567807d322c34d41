/*
 * Required callback through which the implementer receives an ElecDetailResponse via the method
 * electDetail.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ElecDetailResponse;

public interface ElecDetailListener extends BasePresentListener {

    void electDetail(ElecDetailResponse elecDetailResponse);

}
