/*
 * Required callback delivering a DriverStarResponse; each implementer must define it because there
 * is no default.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.DriverStarResponse;

public interface DriverStarListener extends BasePresentListener {
    void getDriverStarSuccess(DriverStarResponse driverStarResponse);

}
