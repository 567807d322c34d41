/*
 * Required callback recordList handing a PaymentRecordModel to the implementer; no default body is
 * provided.
 */
package com.obrinia.roadport.listener;

import cn.com.zenvifen.generalui.listener.BasePresentListener;
import cn.com.zenvifen.httpclient.network.model.response.PaymentRecordModel;

public interface RecordListListener extends BasePresentListener {
    void recordList(PaymentRecordModel paymentRecordModel);

}
