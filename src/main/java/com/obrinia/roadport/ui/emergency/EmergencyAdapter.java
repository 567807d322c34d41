/*
 * Builds rows for two screens that share one layout. The title passed in decides whether a row
 * shows an emergency plan name alone or an alarm name with its creation time. Each convert call
 * compares title with the tv_emergency and tv_warning resources.
 */
package com.obrinia.roadport.ui.emergency;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.EmergencyListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class EmergencyAdapter extends BaseQuickAdapter<EmergencyListResponse.DataBean, BaseViewHolder> {
    private String title;

    public EmergencyAdapter(@Nullable List<EmergencyListResponse.DataBean> data, String title) {
        super(R.layout.item_emergency, data);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmergencyListResponse.DataBean item) {

        // The resource string is the receiver of equals, so a null title matches neither branch
        // and the row is left unfilled.
        if (mContext.getResources().getString(R.string.tv_emergency).equals(title)) {
            // setGone's boolean means visible: false hides the content line for plans, and true
            // shows it for alarms.
            helper.setText(R.id.tv_title, item.getPlanName())
            .setGone(R.id.tv_content, false);
        } else if (mContext.getResources().getString(R.string.tv_warning).equals(title)) {
            helper.setText(R.id.tv_title, item.getName())
                    .setGone(R.id.tv_content, true)
                    .setText(R.id.tv_content, "发生时间：" + item.getCreateTime());
        }
    }

}
