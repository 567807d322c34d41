/*
 * Binds each payment record from the response to one row of item_payment_record, showing the stall
 * address, the fee after a yuan sign, the payment time and the order id. All four texts are set on
 * every bind, so a reused row never keeps an earlier record's values.
 */
package com.obrinia.roadport.ui.RechargeElectricity.adapter;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.PaymentRecordModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordModel.DataBeanX.DataBean, BaseViewHolder> {

    public PaymentRecordAdapter(int layoutResId, @Nullable List<PaymentRecordModel.DataBeanX.DataBean> data) {
        super(R.layout.item_payment_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordModel.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_stall_name, item.getAddress());
        helper.setText(R.id.tv_fee, "¥" + item.getFee());
        helper.setText(R.id.tv_update_time, item.getPayTime());
        helper.setText(R.id.tv_order_number, item.getOrderId());
    }

}
