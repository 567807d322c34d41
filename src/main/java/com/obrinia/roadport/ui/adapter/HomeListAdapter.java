/*
 * Binds news and message entries to home list rows. Each row shows the title, the intro, the
 * source after a fixed label and the publish time, plus an image loaded through Glide4Engine.
 */
package com.obrinia.roadport.ui.adapter;

import android.widget.ImageView;

import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;

public class HomeListAdapter extends BaseQuickAdapter<NewsAndMessageReponse.DataBeanX.DataBean, BaseViewHolder> {
    public HomeListAdapter() {
        super(R.layout.home_adapter_item_view);
    }

    RequestOptions imgOptions = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher);

    @Override
    protected void convert(BaseViewHolder helper, NewsAndMessageReponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_intro, item.getIntro());
        helper.setText(R.id.tv_source, "来源：" + item.getSource());
        helper.setText(R.id.tv_time, item.getPublishTime());
        // The image URL is a fixed server base path followed by the item's relative image path.
        // The context, target ImageView and trailing 10 are passed to loadBannerImage unchanged.
        Glide4Engine.loadBannerImage(mContext, "http://app-server.example/api/" + item.getImageUrl(), (ImageView) helper.getView(R.id.img_icon),10);
    }
}
