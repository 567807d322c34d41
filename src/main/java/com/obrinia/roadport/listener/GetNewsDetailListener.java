/*
 * Mandatory callback delivering a NewsDetailResponse; because it is abstract, every implementing
 * class must define its handling.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NewsDetailResponse;

public interface GetNewsDetailListener extends BasePresentListener {

    void getNewsDetailSuccess(NewsDetailResponse newsDetailResponse);

}
