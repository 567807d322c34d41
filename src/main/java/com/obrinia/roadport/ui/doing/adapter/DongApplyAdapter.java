/*
 * Binds activity-application items to the same item_doing row layout as the activity list: title,
 * introduction, an end time after a deadline label, and a cover image. The image is loaded through
 * Glide4Engine.loadRectImage from the item's path joined to a fixed server base.
 */
package com.obrinia.roadport.ui.doing.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.com.zenvifen.httpclient.network.model.response.ActionCenterApplyResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;

import java.util.List;

public class DongApplyAdapter extends BaseQuickAdapter<ActionCenterApplyResponse.DataBeanX.DataBean, BaseViewHolder> {
    public DongApplyAdapter(@Nullable List<ActionCenterApplyResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_doing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionCenterApplyResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.content,item.getIntro());
        helper.setText(R.id.endTime,"截止时间至"+item.getEndTime());
        ImageView view = helper.getView(R.id.imgUrl);
        // A path that begins with a slash produces a double slash after the base, since the two
        // strings are simply concatenated.
        Glide4Engine.loadRectImage(mContext,"http://app.server.example/api/"+item.getImgUrl(),view);
    }
}
