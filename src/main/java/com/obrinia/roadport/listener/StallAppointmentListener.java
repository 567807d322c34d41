/*
 * Four onSuccess overloads, each an empty default, so implementers handle only the response types
 * they need.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;

public interface StallAppointmentListener extends BasePresentListener{

    /**
     * The other three overloads take the same parameter types as ParkReservationListener; this
     * first one takes StallAppointMentInfoResponse instead.
     */
    default void onSuccess(StallAppointMentInfoResponse response ){}

    default void onSuccess(NormalResponse response  ){}

    default void onSuccess(StallAppointmentDetailResponse response  ){}

    default void onSuccess(StallAppointmentRecordResponse response  ){}


}
