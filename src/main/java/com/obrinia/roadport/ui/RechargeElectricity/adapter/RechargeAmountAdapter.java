/*
 * Shows the recharge amounts to choose from, labelling each row with its bill followed by the yuan
 * character. Each row is styled as selected or unselected from the item's check flag. The
 * selection lives on the items, so code that changes the flag must notify the adapter before the
 * styling updates.
 */
package com.obrinia.roadport.ui.RechargeElectricity.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class RechargeAmountAdapter extends BaseQuickAdapter<RechargeAmoutModel.DataBean, BaseViewHolder> {

    public RechargeAmountAdapter(int layoutResId, @Nullable List<RechargeAmoutModel.DataBean> data) {
        super(R.layout.item_recharge_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeAmoutModel.DataBean item) {
        RelativeLayout rlBills = helper.getView(R.id.rl_bills);
        TextView bills = helper.getView(R.id.bills);
        bills.setText(item.getBill()+"元");
        // Both branches set the background and the text colour, so a reused row never keeps the
        // other state's look.
        if (item.isIscheck()){
            rlBills.setBackgroundResource(R.drawable.shape_fee_select);
            bills.setTextColor(mContext.getResources().getColor(R.color.color_007aff));
        }else {
            bills.setTextColor(mContext.getResources().getColor(R.color.font_color_40));
            rlBills.setBackgroundResource(R.drawable.shape_fee_no_select);
        }
    }
}
