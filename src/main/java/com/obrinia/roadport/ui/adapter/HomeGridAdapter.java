/*
 * Grid adapter for home service entries. Each cell shows the item's image resource and its name in
 * the section-content layout.
 */
package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.SeriviceResponse;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class HomeGridAdapter extends BaseQuickAdapter<SeriviceResponse, BaseViewHolder> {

    private int mType;

    public HomeGridAdapter() {
        super(R.layout.item_section_content);
    }

    RequestOptions imgOptions = new RequestOptions()
        .placeholder(R.mipmap.ic_launcher)
        .error(R.mipmap.ic_launcher);

    @Override
    protected void convert(BaseViewHolder helper, SeriviceResponse item) {
        // getImg supplies a drawable resource id that is passed straight to setImageResource, so
        // the image is set at bind time without any loader.
        helper.setImageResource(R.id.img_iv, item.getImg());
        helper.setText(R.id.tv_title, item.getName());
    }
}
