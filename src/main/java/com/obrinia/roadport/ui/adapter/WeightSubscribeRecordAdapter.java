/*
 * Binds weighing appointment records, with the integer subscribe state deciding the status label,
 * its colour and which details appear. States 0 (cancelled) and 1 (awaiting weighing) show the
 * booking time and hide weight and payment. States 2 (awaiting payment) and 3 (paid) show the
 * weighing time with the weight and payment. The plate and status text are set for every row after
 * the state is handled.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class WeightSubscribeRecordAdapter extends BaseQuickAdapter<WeightSubscribeListResponse.DataBeanX.DataBean, BaseViewHolder> {
    private int currentPos = 0;

    public WeightSubscribeRecordAdapter(int layoutResId) {
        super(R.layout.adapter_weight_subscribe_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightSubscribeListResponse.DataBeanX.DataBean item) {
        // Stays empty for any state outside 0 to 3, leaving the status text blank.
        String status = "";
        switch (item.getSubscribeState()) {
            case 0:
                // Cancelled and pending rows have no weight or payment yet, so both are hidden.
                helper.setGone(R.id.tv_weight, false);
                helper.setGone(R.id.tv_payment, false);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.font_color_73));
                helper.setText(R.id.tv_enterSubscribeTime, "预约时间：" + item.getCreateTime());
                status = "已取消";
                break;
            // Only the colour and status wording separate state 1 from the cancelled case above.
            case 1:
                helper.setGone(R.id.tv_weight, false);
                helper.setGone(R.id.tv_payment, false);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FA5555));
                helper.setText(R.id.tv_enterSubscribeTime, "预约时间：" + item.getCreateTime());
                status = "待称重";
                break;
            case 2:
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FA5555));
                // Weight and payment are made visible again here because a recycled row may have
                // hidden them for state 0 or 1.
                helper.setGone(R.id.tv_weight, true);
                helper.setGone(R.id.tv_payment, true);
                helper.setText(R.id.tv_enterSubscribeTime, "称重时间：" + item.getWeighTime());
                // The weight is shown with a "KG" suffix, so 1500 reads "1500KG".
                helper.setText(R.id.tv_weight, item.getWeight() + "KG");
                helper.setText(R.id.tv_payment, item.getPayment());
                status = "待缴费";
                break;
            case 3:
                // Paid rows use blue while awaiting-payment rows use red; otherwise states 2 and 3
                // fill the same fields.
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_007aff));
                helper.setText(R.id.tv_enterSubscribeTime, "称重时间：" + item.getWeighTime());
                helper.setGone(R.id.tv_weight, true);
                helper.setGone(R.id.tv_payment, true);
                helper.setText(R.id.tv_weight, item.getWeight() + "KG");
                helper.setText(R.id.tv_payment, item.getPayment());
                status = "已缴费";
                break;
        }
        helper.setText(R.id.tv_trucksLicense, item.getLicense());
        helper.setText(R.id.tv_status, status);
    }

}
