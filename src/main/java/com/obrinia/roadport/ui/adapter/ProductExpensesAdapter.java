/*
 * Binds each fee-out entry of a project's details to a list row, filling progress node, payout
 * amount and remark text, with one sentence per row.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

/**
 * 产品费用Adapter
 */
public class ProductExpensesAdapter extends BaseQuickAdapter<ProjectManageDetailsResponse.DataBean.FeeOutsBean, BaseViewHolder> {

    public ProductExpensesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManageDetailsResponse.DataBean.FeeOutsBean item) {
       helper.setText(R.id.tv_Progress_node, item.getProgressNode());
        helper.setText(R.id.tv_amount_payout, item.getOutMoney());
        helper.setText(R.id.tv_Remarks, item.getRemark());
        // Registers the charge-details view as a child click target, so taps reach the adapter's
        // item-child click listener with the row position instead of the whole-row listener.
        helper.addOnClickListener(R.id.tv_charge_details);
    }
}
