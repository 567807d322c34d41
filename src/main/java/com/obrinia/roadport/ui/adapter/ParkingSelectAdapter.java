/*
 * Binds park options for selection, and each row always shows the address. State 0 rows get a grey
 * background, are not clickable and have no check icon. State 1 rows are clickable and show blue
 * with the icon when checked, or white without it otherwise.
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

public class ParkingSelectAdapter extends BaseQuickAdapter<ParkSubscribeResponse.DataBean, BaseViewHolder> {

    public ParkingSelectAdapter(@Nullable List<ParkSubscribeResponse.DataBean> data) {
        super(R.layout.item_park_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkSubscribeResponse.DataBean item) {

        ImageView imgIcon = helper.getView(R.id.icon);
        TextView tvAddress = helper.getView(R.id.address);
        tvAddress.setText(item.getAddress());
        RelativeLayout relativeLayout = helper.getView(R.id.rl_address);
        if (item.getState() == 0) {
            relativeLayout.setBackgroundResource(R.drawable.selector_gray);
            // Clickability is set in both state branches because rows are recycled. A branch that
            // skipped it would carry the other state's value over.
            relativeLayout.setClickable(false);
            imgIcon.setVisibility(View.GONE);
        } else if (item.getState() == 1) {
            relativeLayout.setClickable(true);
            // Example: a state-1 item with isIscheck true gets the blue background and a visible
            // icon. Rebound as unchecked, it gets the white background and the icon set to GONE.
            if (item.isIscheck()){
                relativeLayout.setBackgroundResource(R.drawable.selector_blue);
                imgIcon.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setBackgroundResource(R.drawable.selector_white);
                imgIcon.setVisibility(View.GONE);
            }

        }


    }
}
