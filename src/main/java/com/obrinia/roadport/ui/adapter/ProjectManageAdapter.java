/*
 * Binds project list rows: name, person in charge and creation time are copied as text, and the
 * numeric project state picks how a status badge looks. The badge is a single TextView whose
 * visibility, text, colour and background are set together for each known state.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.com.zenvifen.httpclient.network.model.response.ProjectManageResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

/**
 * 项目管理
 */
public class ProjectManageAdapter extends BaseQuickAdapter<ProjectManageResponse.DataBeanX.DataBean, BaseViewHolder> {

    public ProjectManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManageResponse.DataBeanX.DataBean dataBean) {
        helper.setText(R.id.tv_project_name, dataBean.getProjectName());
        helper.setText(R.id.tv_principal, dataBean.getProjectHeader());
        helper.setText(R.id.tv_create_time, dataBean.getCreateTime());
        // The view is fetched directly because the badge background is set from a drawable object,
        // not through the holder's text helpers.
        TextView tv_projectState = helper.getView(R.id.tv_projectState);
        int projectState = dataBean.getProjectState();
        // Only states 1 and 2 show the badge; 0 hides it and other values take no branch.
        switch (projectState) {
            case 0:
                // setGone with false hides the view entirely, so state-0 rows take no space for a
                // badge.
                helper.setGone(R.id.tv_projectState, false);
                break;
            case 1:
                // The badge is made visible again first because a recycled row may last have been
                // bound to a state-0 project.
                helper.setGone(R.id.tv_projectState, true);

                helper.setText(R.id.tv_projectState, "实施中");
                helper.setTextColor(R.id.tv_projectState, ContextCompat.getColor(mContext, R.color.color_007AFF));
                tv_projectState.setBackground(mContext.getResources().getDrawable(R.drawable.shape_project_details_add_border_bg));

                break;

            case 2:
                // State 2 uses the grey colour and grey border, so finished projects read as
                // inactive next to the blue state-1 badge.
                helper.setGone(R.id.tv_projectState, true);
                helper.setText(R.id.tv_projectState, "竣工");
                helper.setTextColor(R.id.tv_projectState, ContextCompat.getColor(mContext, R.color.font_color_40));
                tv_projectState.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_bg));

                break;

            default:
                break;
        }

    }

}
