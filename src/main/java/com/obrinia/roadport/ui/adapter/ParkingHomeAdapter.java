/*
 * Binds park options on the home screen, and each row always shows the address. The option block
 * is hidden for state 0. For state 1 it is shown, with a blue background and visible check icon
 * when the item is checked, or a white background and hidden icon otherwise.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class ParkingHomeAdapter extends BaseQuickAdapter<ParkSubscribeResponse.DataBean, BaseViewHolder> {

    public ParkingHomeAdapter(@Nullable List<ParkSubscribeResponse.DataBean> data) {
        super(R.layout.item_park_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkSubscribeResponse.DataBean item) {

        ImageView imgIcon = helper.getView(R.id.icon);
        TextView tvAddress = helper.getView(R.id.address);
        tvAddress.setText(item.getAddress());
        RelativeLayout relativeLayout = helper.getView(R.id.rl_address);
        // States other than 0 and 1 change neither visibility nor background, so a recycled row
        // keeps the look of its previous item.
        if (item.getState() == 0) {
            relativeLayout.setVisibility(View.GONE);
        } else if (item.getState() == 1) {
            // a recycled row may have been hidden for a previous item
            relativeLayout.setVisibility(View.VISIBLE);
            if (item.isIscheck()) {
                relativeLayout.setBackgroundResource(R.drawable.selector_blue);
                imgIcon.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.selector_white);
                imgIcon.setVisibility(View.GONE);
            }
        }

    }

}
