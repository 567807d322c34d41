/*
 * Callback contract receiving a BillAppListResponse through one method that each implementer must
 * define.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.BillAppListResponse;

public interface BillAppListener extends BasePresentListener {

    void billApp(BillAppListResponse billAppListResponse);

}
