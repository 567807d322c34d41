/*
 * RecyclerView adapter that shows a warning's follow-up records, one item_warning row per record.
 */
package com.obrinia.roadport.ui.emergency;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.WarningResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class WarningAdapter extends BaseQuickAdapter<WarningResponse.DataBean.FollowRecordVoListBean, BaseViewHolder> {
  public WarningAdapter(@Nullable List<WarningResponse.DataBean.FollowRecordVoListBean> data) {
    // BaseQuickAdapter accepts a null list and uses an empty one in its place.
    super(R.layout.item_warning, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, WarningResponse.DataBean.FollowRecordVoListBean item) {
    // Fills each bound row with the record's text, its recorder and its time. setText returns the
    // holder, so the three calls chain.
    helper.setText(R.id.tv_warning_content, item.getRecord())
        .setText(R.id.tv_warning_recorder, item.getRecordPerson())
        .setText(R.id.tv_warning_record_time, item.getRecordTime());
  }
}
