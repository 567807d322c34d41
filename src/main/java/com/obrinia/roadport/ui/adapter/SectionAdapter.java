package com.obrinia.roadport.ui.adapter;

import cn.com.zenvifen.httpclient.network.model.response.SeriviceResponse;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.entity.MySection;

import java.util.List;

/**
 * Shows a sectioned list where header entries and service entries use separate layouts. Header
 * entries get their header string in the title view; ordinary entries show the wrapped service's
 * name and image.
 */
public class SectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        // Called only for entries marked as headers, which the base class inflates with the
        // section-head layout.
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        SeriviceResponse bean = item.t;
        helper.setText(R.id.tv_title, bean.getName());
        // getImg() is used as a drawable resource id, so each service must carry an image
        // resource, not a URL.
        helper.setImageResource(R.id.img_iv, bean.getImg());


    }

}
