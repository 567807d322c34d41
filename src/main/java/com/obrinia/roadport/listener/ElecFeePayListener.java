/*
 * Required callback whose single method getElectFeePayMap hands an ElecFeePayMapResponse to the
 * implementer.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.ElecFeePayMapResponse;

public interface ElecFeePayListener extends BasePresentListener {

    void getElectFeePayMap(ElecFeePayMapResponse model);

}
