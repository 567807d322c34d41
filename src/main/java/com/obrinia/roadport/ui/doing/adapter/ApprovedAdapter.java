/*
 * Binds activity-approval records to rows of the approval list layout, filling the title,
 * operator, begin time and end time through string-resource templates, then choosing a status icon
 * from the approval state. The adapter base class calls convert once per row, passing the recycled
 * holder and the record for that position.
 */
package com.obrinia.roadport.ui.doing.adapter;

import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class ApprovedAdapter extends BaseQuickAdapter<ActivityApprovalReponse.DataBeanX.DataBean,BaseViewHolder> {
    public ApprovedAdapter() {
        super(R.layout.item_doing_approval);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityApprovalReponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_approval_title, item.getActivityName());
        helper.setText(R.id.tv_approval_name,String.format(mContext.getString(R.string.str_operator), item.getOperator()));
        helper.setText(R.id.tv_approval_start,String.format(mContext.getString(R.string.str_activityBegintime), item.getActivityBegintime()));
        helper.setText(R.id.tv_approval_end,String.format(mContext.getString(R.string.str_activityEndtime), item.getActivityEndtime()));

        // State 1 shows the pass icon and state 2 the decline icon; any other value leaves the
        // icon view untouched.
        if (item.getApprovalState()==1){
            helper.setImageResource(R.id.iv_status,R.mipmap.img_list_pass_n);
        }else if (item.getApprovalState()==2){
            helper.setImageResource(R.id.iv_status,R.mipmap.img_list_decline_n);
        }

    }
}
