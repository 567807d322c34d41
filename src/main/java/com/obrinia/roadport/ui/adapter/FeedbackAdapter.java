/*
 * Binds feedback records to rows: the submit time, the problem description and the refusal reason
 * as text, plus a status label whose text and colour depend on the numeric state. The refusal line
 * is hidden by default and shown only for refused items.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class FeedbackAdapter extends BaseQuickAdapter<UndistributeAppListResponse.DataBeanX.DataBean, BaseViewHolder> {
    public FeedbackAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, UndistributeAppListResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getSubmitTime());
        helper.setText(R.id.description, "问题描述：" + item.getContent());
        helper.setText(R.id.refuse, "拒绝原因：" + item.getRefuseReason());
        // recycled rows may still show the refuse reason of a previous item
        helper.getView(R.id.refuse).setVisibility(View.GONE);
        // States 0, 1 and 3 get their label in the blue text colour. State 2 gets the red colour
        // and shows the refusal line again. Any other value sets no label, so a recycled row keeps
        // the previous item's status text and colour.
        if (item.getState() == 0) {
            helper.setText(R.id.state, "待办理");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_blue));
        } else if (item.getState() == 1) {
            helper.setText(R.id.state, "办理中");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_blue));
        } else if (item.getState() == 2) {
            helper.setText(R.id.state, "已拒绝");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_red));
            helper.getView(R.id.refuse).setVisibility(View.VISIBLE);
        } else if (item.getState() == 3) {
            helper.setText(R.id.state, "已办理");
            helper.setTextColor(R.id.state, ContextCompat.getColor(mContext, R.color.text_color_blue));
        }


    }
}
