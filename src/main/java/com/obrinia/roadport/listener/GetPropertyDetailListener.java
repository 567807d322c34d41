/*
 * Mandatory callback getPropertyDetail that passes a PropertyAppDetailResponse on to whichever
 * class implements this interface.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.PropertyAppDetailResponse;

public interface GetPropertyDetailListener extends BasePresentListener {

    void getPropertyDetail(PropertyAppDetailResponse response);

}
