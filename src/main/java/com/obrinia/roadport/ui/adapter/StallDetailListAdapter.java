/*
 * Lists the contacts of a stall detail, one row per linkman with a numbered title, name and phone
 * number. The layout is fixed by the constructor, which also builds image options with the
 * launcher icon as both placeholder and error image.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.StallDetailResponse;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class StallDetailListAdapter extends BaseQuickAdapter<StallDetailResponse.DataBean.LinkmanListBean, BaseViewHolder> {

    RequestOptions imgOptions;

    public StallDetailListAdapter() {
        super(R.layout.adapter_stall_detail_item);
        imgOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, StallDetailResponse.DataBean.LinkmanListBean item) {
        // Layout position is zero-based, so the first row reads "联系人1", the second "联系人2", and so
        // on.
        helper.setText(R.id.tv_contact_title, "联系人" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_contact, item.getName());
        helper.setText(R.id.tv_contact_information, item.getPhone());
    }
}
