/*
 * Five optional callbacks for a list, a detail, two AddInfoResponse results and a download; each
 * default body is empty, so implementers override only what they handle.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomListResponse;
import cn.com.zenvifen.httpclient.network.model.response.DownloadResponse;

public interface ControlRoomListener extends BasePresentListener {

    default void listSuccess(ControlRoomListResponse response) {
    }

    default void detailSuccess(ControlRoomDetailResponse response) {
    }

    /**
     * Shares its parameter type with solutionSuccess, so only the method name separates the two
     * results.
     */
    default void addRoomSuccess(AddInfoResponse response) {

    }

    default void solutionSuccess(AddInfoResponse response) {

    }

    default void downloadSuccess(DownloadResponse response) {

    }

}
