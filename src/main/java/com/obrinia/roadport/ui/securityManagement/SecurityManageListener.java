/*
 * Callback contract between the security-management presenter and its screens. Every method has an
 * empty default, so an implementer overrides only the results it shows; the punch-record fragment
 * overrides the record-list and plain-response callbacks.
 */
package com.obrinia.roadport.ui.securityManagement;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchRecordListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchUserInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.SchedulingDownLoadResponse;

public interface SecurityManageListener extends BasePresentListener {

    /**
     * Receives a month's punch-record list for the calendar.
     */
    default void onSuccess(PunchRecordListResponse response) {
    }

    /**
     * 上班打卡
     */
    default void onGoWorkSuccess(NormalResponse response) {
    }

    /**
     * 下班打卡
     */
    default void onOffWorkSuccess(NormalResponse response) {

    }

    /**
     * 下班打卡失败
     */
    default void onOffWorkFailure(String error){

    }

    /**
     * 打卡页面人员信息
     */
    default void onSuccess(PunchUserInfoResponse response) {
    }


    /**
     * Receives the scheduling download result.
     */
    default void ondownloadSuccess(SchedulingDownLoadResponse response) {
    }

    /**
     * Plain server reply, such as after a note update.
     */
    default void onSuccess(NormalResponse response) {
    }


}
