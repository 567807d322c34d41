/*
 * Required callback carrying a WxMapResponse; implementers must override getWxMapSuccess because
 * no default is given.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.WxMapResponse;

public interface ElectFeePayWxListener extends BasePresentListener {

    void getWxMapSuccess(WxMapResponse wxMapResponse);

}
