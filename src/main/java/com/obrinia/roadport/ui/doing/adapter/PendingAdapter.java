/*
 * Shows pending activity-approval records in item_doing_pending rows. The activity name is set
 * directly, and the operator, begin time and end time each go into a string-resource template
 * through String.format. It takes the same record type as ApprovedAdapter but sets no status icon,
 * and data is supplied after construction.
 */
package com.obrinia.roadport.ui.doing.adapter;

import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class PendingAdapter extends BaseQuickAdapter<ActivityApprovalReponse.DataBeanX.DataBean,BaseViewHolder> {

    public PendingAdapter() {
        super(R.layout.item_doing_pending);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityApprovalReponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_activityName, item.getActivityName());
        // String.format throws if a template's specifier does not fit the value, for example %d
        // given a String.
        helper.setText(R.id.tv_operator,String.format(mContext.getString(R.string.str_operator), item.getOperator()));
        helper.setText(R.id.tv_activityBegintime,String.format(mContext.getString(R.string.str_activityBegintime), item.getActivityBegintime()));
        helper.setText(R.id.tv_activityEndtime,String.format(mContext.getString(R.string.str_activityEndtime), item.getActivityEndtime()));

    }
}
