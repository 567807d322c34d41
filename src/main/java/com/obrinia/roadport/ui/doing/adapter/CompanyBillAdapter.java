/*
 * Renders payment bills in a row layout that holds two blocks, rl_one and rl_two, and shows only
 * the block that suits the bill's type code. Types "1" and "2" fill the second block with the
 * billing period plus a water-fee or electricity-fee label, the fee, pay time, stall address and
 * order number, then hide the first block. Types "3" and "4" fill the first block with an
 * annual-rent or property-fee label and hide the second. Both blocks are set visible first, so
 * each call starts from the same state.
 */
package com.obrinia.roadport.ui.doing.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import cn.com.zenvifen.httpclient.network.model.response.BillAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class CompanyBillAdapter extends BaseQuickAdapter<BillAppListResponse.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The row layout is fixed to item_bill, and data is marked Nullable and passed straight to the
     * base class.
     */
    public CompanyBillAdapter(int layoutResId, @Nullable List<BillAppListResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillAppListResponse.DataBeanX.DataBean item) {
        // A recycled row may have either block hidden from the bill it showed before.
        helper.getView(R.id.rl_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.rl_two).setVisibility(View.VISIBLE);
        // getType() is the receiver of equals, so a null type throws NullPointerException; a code
        // outside "1" to "4" fills nothing and leaves both blocks visible.
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_name_two,item.getBillTime()+"水费");
            helper.setText(R.id.price_two,item.getFee());
            helper.setText(R.id.time_two,String.format(mContext.getString(R.string.str_pay_time),item.getPayTime()));
            helper.setText(R.id.address_two,String.format(mContext.getString(R.string.str_stall),item.getAddress()));
            // Only the utility types 1 and 2 set order_number; types 3 and 4 leave that view as it
            // was.
            helper.setText(R.id.order_number,String.format(mContext.getString(R.string.str_order_number),item.getOrderId()));
            helper.getView(R.id.rl_one).setVisibility(View.GONE);
        }else if (item.getType().equals("2")){
            helper.setText(R.id.tv_name_two,item.getBillTime()+"电费");
            helper.setText(R.id.price_two,item.getFee());
            helper.setText(R.id.time_two,String.format(mContext.getString(R.string.str_pay_time),item.getPayTime()));
            helper.setText(R.id.address_two,String.format(mContext.getString(R.string.str_stall),item.getAddress()));
            helper.setText(R.id.order_number,String.format(mContext.getString(R.string.str_order_number),item.getOrderId()));
            helper.getView(R.id.rl_one).setVisibility(View.GONE);
        }else if (item.getType().equals("3")){
            helper.setText(R.id.tv_name,"年租金");
            helper.setText(R.id.price,item.getFee());
            helper.setText(R.id.time,String.format(mContext.getString(R.string.str_pay_time),item.getPayTime()));
            helper.setText(R.id.address,String.format(mContext.getString(R.string.str_stall),item.getAddress()));
            helper.getView(R.id.rl_two).setVisibility(View.GONE);
        }else if (item.getType().equals("4")){
            helper.setText(R.id.tv_name,"物业费");
            helper.setText(R.id.price,item.getFee());
            helper.setText(R.id.time,String.format(mContext.getString(R.string.str_pay_time),item.getPayTime()));
            helper.setText(R.id.address,String.format(mContext.getString(R.string.str_stall),item.getAddress()));
            helper.getView(R.id.rl_two).setVisibility(View.GONE);

        }
    }
}
