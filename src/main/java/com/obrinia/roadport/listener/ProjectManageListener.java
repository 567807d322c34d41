/*
 * Three onSuccess overloads for a list, a detail and a generic NormalResponse, each empty by
 * default so implementers override selectively.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageResponse;

public interface ProjectManageListener extends BasePresentListener {

    default void onSuccess(ProjectManageResponse response) {
    }

    default void onSuccess(ProjectManageDetailsResponse response) {
    }

    /**
     * The argument's declared type fixes at compile time which overload runs; the object's runtime
     * class plays no part.
     */
    default void onSuccess(NormalResponse response) {
    }

}
