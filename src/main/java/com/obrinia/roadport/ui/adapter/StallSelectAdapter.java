/*
 * Binds stall addresses for picking a stall, showing booked-out entries as greyed, non-clickable
 * rows. State 0 gets a flat colour background, loses click and focus, and hides the check icon.
 * State 1 restores click and focus, then shows the blue selector with the icon when checked or the
 * white selector without it.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class StallSelectAdapter extends BaseQuickAdapter<StallSubscribeResponse.DataBean, BaseViewHolder> {

    public StallSelectAdapter(@Nullable List<StallSubscribeResponse.DataBean> data) {
        super(R.layout.item_park_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StallSubscribeResponse.DataBean item) {
        final ImageView icon = helper.getView(R.id.icon);
        TextView address = helper.getView(R.id.address);
        address.setText(item.getAddress());
        RelativeLayout rl_address = helper.getView(R.id.rl_address);
        //0 已约满,1可以约
        if (item.getState() == 0) {
            // A colour resource replaces the selector drawable, so a full stall shows no pressed
            // feedback.
            rl_address.setBackgroundResource(R.color.color_stall);
            rl_address.setClickable(false);
            rl_address.setFocusable(false);
            icon.setVisibility(View.GONE);
        } else if (item.getState() == 1) {
            // Clickability is turned back on explicitly because the row may have been disabled
            // while bound to a full stall.
            rl_address.setClickable(true);
            rl_address.setFocusable(true);
            if (item.isIscheck()) {
                rl_address.setBackgroundResource(R.drawable.selector_blue);
                icon.setVisibility(View.VISIBLE);
            } else {
                rl_address.setBackgroundResource(R.drawable.selector_white);
                icon.setVisibility(View.GONE);
            }
        }

    }
}
