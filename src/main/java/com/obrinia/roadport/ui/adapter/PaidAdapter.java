/*
 * Binds paid fee records: a month line marked as a water or electricity fee, the amount after a
 * currency sign, and the stall address, order number and pay time filled into format strings from
 * resources.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class PaidAdapter extends BaseQuickAdapter<FeeAppListResponse.DataBeanX.DataBean, BaseViewHolder> {


    public PaidAdapter() {
        super(R.layout.adapter_paid_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, FeeAppListResponse.DataBeanX.DataBean item) {
        // Type 1 gets the water-fee suffix. Every other type, unknown values included, gets the
        // electricity-fee suffix.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_payment_month, item.getFeeTime() + "水费");
        } else {
            helper.setText(R.id.tv_payment_month, item.getFeeTime() + "电费");
        }
        helper.setText(R.id.tv_fee, "¥" +item.getFee());
        // Each of these string resources must hold one format specifier that accepts the value,
        // since String.format fills it with a single argument.
        helper.setText(R.id.tv_stall_address, String.format(mContext.getString(R.string.str_stall), item.getAddress()));
        helper.setText(R.id.tv_orderId, String.format(mContext.getString(R.string.str_order_number), item.getOrderId()));
        helper.setText(R.id.tv_payTime, String.format(mContext.getString(R.string.str_pay_time), item.getPayTime()));
    }
}
