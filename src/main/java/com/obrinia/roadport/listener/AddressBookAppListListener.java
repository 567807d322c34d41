/*
 * Single optional callback: the empty default body means an implementer that skips it ignores the
 * ParkActivitiesModelResponse.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ParkActivitiesModelResponse;

public interface AddressBookAppListListener extends BasePresentListener {

    default void onSuccess(ParkActivitiesModelResponse response){
    }
}
