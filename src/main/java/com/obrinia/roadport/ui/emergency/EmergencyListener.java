/*
 * Callbacks through which EmergencyPresenter reports results, one per request kind, added to the
 * loading and failure hooks of BasePresentListener. Each method has an empty default body, so an
 * implementer overrides only the results it uses; EmergencyFragment takes the two list results and
 * WarningActivity takes the warning detail.
 */
package com.obrinia.roadport.ui.emergency;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyListResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyResponse;
import cn.com.zenvifen.httpclient.network.model.response.WarningResponse;

public interface EmergencyListener extends BasePresentListener {
  default void emergencyListSuccess(EmergencyListResponse emergencyListResponse) {

  }

  default void alarmRecordListSuccess(EmergencyListResponse emergencyListResponse) {

  }

  default void emergencySuccess(EmergencyResponse emergencyResponse) {

  }

  default void alarmRecordSuccess(WarningResponse alarmRecordResponse) {

  }

  default void emergencyApp(AddInfoResponse emergencyAppResponse) {

  }

  default void addFollowRecord(AddInfoResponse addTrackResponse) {

  }


}
