/*
 * Binds each electricity account from the list response to one row of item_electricity_list,
 * showing its address, balance and update time. BaseQuickAdapter calls convert for each row it
 * binds, so all three texts are rewritten whenever a row is reused.
 */
package com.obrinia.roadport.ui.RechargeElectricity.adapter;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.ElecListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class ElectricityAdapter extends BaseQuickAdapter<ElecListResponse.DataBeanX.DataBean, BaseViewHolder> {

    public ElectricityAdapter(int layoutResId, @Nullable List<ElecListResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_electricity_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecListResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_businessName, item.getAddress());
        // The yuan sign is put in front of the balance exactly as the getter returns it, with no
        // rounding or number formatting.
        helper.setText(R.id.tv_electricity_bill_balance, "¥" + item.getBalance());
        helper.setText(R.id.tv_update_time, item.getUpdateTime());
    }
}
