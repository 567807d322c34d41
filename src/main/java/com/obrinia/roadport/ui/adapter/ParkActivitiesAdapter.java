/*
 * Binds park activity entries: the name, and the phone and address each after a fixed label.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.ParkActivitiesModelResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class ParkActivitiesAdapter extends BaseQuickAdapter<ParkActivitiesModelResponse.DataBeanX.DataBean, BaseViewHolder> {


    public ParkActivitiesAdapter(@Nullable List data) {
        super(R.layout.item_park_activities, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkActivitiesModelResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // String.concat throws NullPointerException on a null argument, so phone and address must
        // be non-null for the row to bind.
        helper.setText(R.id.description, "电话：".concat(item.getPhone()));
        helper.setText(R.id.location, "地点：".concat(item.getAddress()));


    }
}
