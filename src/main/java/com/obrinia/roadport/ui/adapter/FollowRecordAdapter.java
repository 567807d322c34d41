/*
 * Binds project follow-up records, showing the progress node and the follow content, in a row
 * layout chosen by the caller.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class FollowRecordAdapter extends BaseQuickAdapter<ProjectManageDetailsResponse.DataBean.ProjectFollowsBean, BaseViewHolder> {

    public FollowRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManageDetailsResponse.DataBean.ProjectFollowsBean item) {
        helper.setText(R.id.tv_Progress_node, item.getProgressNode());
        helper.setText(R.id.tv_follow_record, item.getFollowContent());
        // Registers the details view as a child click target, so taps on it reach the adapter's
        // child-click listener with this row's position instead of the item click listener.
        helper.addOnClickListener(R.id.tv_charge_details);
    }
}
