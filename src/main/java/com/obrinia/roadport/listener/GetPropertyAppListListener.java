/*
 * Required callback propertyAppList receiving a ProPertyAppListResponse; implementers must
 * override it because no default is given.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ProPertyAppListResponse;

public interface GetPropertyAppListListener extends BasePresentListener {
    void propertyAppList(ProPertyAppListResponse response);

}
