/*
 * Four empty default onSuccess overloads, one per response type, so implementers override only the
 * results they handle.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;

public interface ParkReservationListener extends BasePresentListener {

    default void onSuccess(PartAppointMentInfoResponse response) {
    }


    /**
     * The argument's compile-time type decides which overload runs; a bare null argument matches
     * all four and fails to compile.
     */
    default void onSuccess(NormalResponse response) {
    }


    default void onSuccess(StallAppointmentDetailResponse response) {
    }


    default void onSuccess(StallAppointmentRecordResponse response) {
    }

}
