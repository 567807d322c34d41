/*
 * Binds parking payment records: the licence plate, the order number, the amount paid and the
 * payment time, with fixed labels before the order number and the time.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class ParkPaymentRecordAdapter extends BaseQuickAdapter<PartOrderAppListResponse.DataBeanX.DataBean, BaseViewHolder> {
    private int currentPos = 0;


    public ParkPaymentRecordAdapter(int layoutResId) {
        super(R.layout.adapter_park_payment_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartOrderAppListResponse.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_trucksLicense, item.getLicense());
        // Joined by string concatenation, so a null order id or pay time shows as the text null
        // after its label.
        helper.setText(R.id.tv_orderId, "订单号：" + item.getOrderId());
        helper.setText(R.id.tv_parkPay, item.getParkPay());
        helper.setText(R.id.tv_payTime, "缴费时间：" + item.getPayTime());

    }
}
