/*
 * Callback contract through which a presenter hands a successful type-query response back to its
 * view.
 */
package com.obrinia.roadport.ui.report;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.QueryTypeResponse;

public interface QueryTypeListener extends BasePresentListener
{
    void queryTypeSuccess(QueryTypeResponse data);
}
