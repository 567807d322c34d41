/*
 * Binds activity-centre items to item_doing rows: title, introduction, an end time after a
 * deadline label, and a cover image. The item's image path is appended to a fixed server base
 * address and loaded into the row's ImageView through Glide4Engine.loadRectImage.
 */
package com.obrinia.roadport.ui.doing.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;

import java.util.List;

public class DoingAdapter extends BaseQuickAdapter<ActionCenterListResponse.DataBeanX.DataBean, BaseViewHolder> {
    public DoingAdapter(@Nullable List<ActionCenterListResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_doing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionCenterListResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.content,item.getIntro());
        helper.setText(R.id.endTime,"截止至"+item.getEndTime());
        ImageView view = helper.getView(R.id.imgUrl);
        // The path is joined without a separator check, so it must be relative to the base; a null
        // path becomes the text "null" in the address.
        Glide4Engine.loadRectImage(mContext,"http://app.server.example/api/"+item.getImgUrl(),view);
    }
}
