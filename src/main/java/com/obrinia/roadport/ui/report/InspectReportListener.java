/*
 * Callback contract for inspection-report requests: every success hook has an empty default body,
 * so an implementer overrides only the results it needs and silently ignores the rest.
 */
package com.obrinia.roadport.ui.report;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.InspectDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectReportResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectSolutionResponse;

public interface InspectReportListener extends BasePresentListener {
    default void listSuccess(InspectReportResponse response) {

    }
    default void detailSuccess(InspectDetailResponse response){

    }
    default void sendSolution(InspectSolutionResponse response){

    }
}
