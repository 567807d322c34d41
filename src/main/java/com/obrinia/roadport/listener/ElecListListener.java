/*
 * One abstract method, elecList, passes an ElecListResponse; every implementer must provide a body
 * for it.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ElecListResponse;

public interface ElecListListener extends BasePresentListener {
    void elecList(ElecListResponse elecListResponse);

}
