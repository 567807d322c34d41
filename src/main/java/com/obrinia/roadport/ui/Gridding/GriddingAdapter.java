/*
 * Adapts grid records to list rows, writing each record's address, contact and name into three
 * text views and putting a fixed label before the contact and the name.
 */
package com.obrinia.roadport.ui.Gridding;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.GridManagementResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class GriddingAdapter extends BaseQuickAdapter<GridManagementResponse.DataBeanX.DataBean, BaseViewHolder> {
    public GriddingAdapter(int layoutResId, @Nullable List<GridManagementResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_girdding_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridManagementResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.address, item.getAddress());
        helper.setText(R.id.contact, "联系方式:" + item.getContact());
        helper.setText(R.id.name, "网格员:" + item.getName());
    }
}
