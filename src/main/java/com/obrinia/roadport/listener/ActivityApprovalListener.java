/*
 * Callback pair for an approval list response and a generic NormalResponse; both default to doing
 * nothing.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;

public interface ActivityApprovalListener extends BasePresentListener {

    /**
     * An implementer that leaves this unoverridden silently drops any call made here.
     */
    default void onListSuccess(ActivityApprovalReponse reponse) {
    }

    default void onSuccess(NormalResponse response) {
    }
}
