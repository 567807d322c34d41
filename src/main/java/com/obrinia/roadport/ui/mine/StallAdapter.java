/*
 * Shows stall list items in rows of item_stall. convert fills one row per item, putting the
 * address, contract start and end times and yearly rent into formatted string resources.
 */
package com.obrinia.roadport.ui.mine;

import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class StallAdapter extends BaseQuickAdapter<StallListResponse.DataBeanX.DataBean, BaseViewHolder> {

    public StallAdapter() {
        super(R.layout.item_stall);
    }

    @Override
    protected void convert(BaseViewHolder helper, StallListResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_businessName, item.getAddress());
        // Each format string from resources takes one argument, the item's value, filled in by
        // String.format.
        helper.setText(R.id.tv_approval_address, String.format(mContext.getString(R.string.str_approval_address), item.getAddress()));
        helper.setText(R.id.tv_approval_start, String.format(mContext.getString(R.string.str_activityBegintime), item.getContractStartTime()));
        helper.setText(R.id.tv_approval_end, String.format(mContext.getString(R.string.str_activityEndtime), item.getContractEndTime()));
        helper.setText(R.id.tv_year_rent, String.format(mContext.getString(R.string.str_year_rent), item.getRentYear()));
    }
}
