/*
 * Binds inspection report rows to item_inspect_report through BaseQuickAdapter, which inflates the
 * layout and calls convert for each row. The title, the category name and a prefixed report time
 * fill the text views, and the state chooses the badge. States 0 and 1 each get their own label,
 * color and background; a null or any other state gets an empty label with the state-0 styling.
 */
package com.obrinia.roadport.ui.report;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.httpclient.network.model.response.InspectReportResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class InspectReportAdapter extends BaseQuickAdapter<InspectReportResponse.DataBeanX.DataBean, BaseViewHolder> {

  /**
   * The list may be null; it is handed to BaseQuickAdapter as the initial data.
   */
  public InspectReportAdapter(@Nullable List<InspectReportResponse.DataBeanX.DataBean> data) {
    super(R.layout.item_inspect_report, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, InspectReportResponse.DataBeanX.DataBean item) {
    helper.setText(R.id.tv_name, item.getTitle())
        .setText(R.id.tv_desc, item.getCategoryName())
        .setText(R.id.tv_time, "上报时间：" + item.getReportTime());
    // The null check comes before the unboxing comparisons. Every branch sets the text, color and
    // background, so a recycled holder never keeps an earlier row's badge.
    if (item.getState() != null) {
      if (item.getState() == 0) {
        helper.setText(R.id.tv_state, "未解决")
            .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.font_color_40))
            .setBackgroundRes(R.id.tv_state, R.drawable.shape_complete_equipment);
      } else if (item.getState() == 1){
        helper.setText(R.id.tv_state, "已解决")
            .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_007AFF))
            .setBackgroundRes(R.id.tv_state, R.drawable.shape_recive_yet);
      }else {
        helper.setText(R.id.tv_state, "")
            .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.font_color_40))
            .setBackgroundRes(R.id.tv_state, R.drawable.shape_complete_equipment);
      }
    } else {
      helper.setText(R.id.tv_state, "")
          .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.font_color_40))
          .setBackgroundRes(R.id.tv_state, R.drawable.shape_complete_equipment);
    }
  }
}
