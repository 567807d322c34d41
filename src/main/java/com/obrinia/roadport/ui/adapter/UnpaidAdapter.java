/*
 * Binds unpaid utility bills, each row showing month and kind, amount, stall address, usage, meter
 * readings and unit price. The readings sit in a rules panel that a click on the row's rules
 * header folds or unfolds. The collapse state lives in the header view's tag and is reset on each
 * bind, and the click listener updates views through the captured holder.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class UnpaidAdapter extends BaseQuickAdapter<FeeAppListResponse.DataBeanX.DataBean, BaseViewHolder> {


    public UnpaidAdapter() {
        super(R.layout.adapter_unpaid_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FeeAppListResponse.DataBeanX.DataBean item) {

        // Type 1 is labelled a water bill; any other type is labelled electricity.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_payment_month, item.getFeeTime() + "月份水费");
        } else {
            helper.setText(R.id.tv_payment_month, item.getFeeTime() + "月份电费");
        }

        // The fee is shown with a yen sign prefix, so a fee of 12.5 reads "¥12.5".
        helper.setText(R.id.tv_fee, "¥" + item.getFee());
        helper.setText(R.id.tv_stall_address, String.format(mContext.getString(R.string.str_stall), item.getAddress()));
        helper.setText(R.id.tv_dosage, String.format(mContext.getString(R.string.str_dosage), item.getDosage()));
        // The rules format string takes two values, the number and numberAfter readings, in that
        // order.
        helper.setText(R.id.tv_rules_data, String.format(mContext.getString(R.string.str_rules), item.getNumber(), item.getNumberAfter()));
        helper.setText(R.id.tv_unitPrice, String.format(mContext.getString(R.string.str_unitPrice), item.getUnitPrice()));
        LinearLayout ll_bill_rules = helper.getView(R.id.ll_bill_rules);
        // The tag records the collapse state; every bind resets it to 1 and shows the rules text
        // to match, so a recycled row's first tap collapses it.
        ll_bill_rules.setTag(1);
        helper.setTextColor(R.id.tv_bill_rules, ContextCompat.getColor(mContext, R.color.color_007aff));
        helper.setImageResource(R.id.iv_list_up_down, R.mipmap.ic_list_up_s);
        helper.setGone(R.id.tv_rules_data, true);
        //规则的点击
        ll_bill_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast relies on the Integer tag set just above during binding.
                int tag = (int) view.getTag();
                // Tag 1 means expanded: a tap sets 0, greys the header, switches to the down icon
                // and hides the readings; the next tap restores all three and sets 1.
                if (tag == 1) {
                    view.setTag(0);
                    helper.setTextColor(R.id.tv_bill_rules, ContextCompat.getColor(mContext, R.color.font_color_40));
                    helper.setImageResource(R.id.iv_list_up_down, R.mipmap.ic_list_up_n);
                    helper.setGone(R.id.tv_rules_data, false);

                } else {
                    view.setTag(1);
                    helper.setTextColor(R.id.tv_bill_rules, ContextCompat.getColor(mContext, R.color.color_007aff));
                    helper.setImageResource(R.id.iv_list_up_down, R.mipmap.ic_list_up_s);
                    helper.setGone(R.id.tv_rules_data, true);

                }

            }
        });

    }


}
