/*
 * Adapts star integrity records to rows showing the appraise text, the name and a round avatar.
 * The avatar is loaded through Glide4Engine from a server path built from the record's image
 * value, and a default head drawable is set when that value is empty.
 */
package com.obrinia.roadport.ui.Integrity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.zenvifen.httpclient.network.model.response.IntegrityStarAppResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;

import java.util.List;

public class StarIntegrityAdapter extends BaseQuickAdapter<IntegrityStarAppResponse.DataBeanX.DataBean, BaseViewHolder> {
    public StarIntegrityAdapter(int layoutResId, @Nullable List<IntegrityStarAppResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_star_integrity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegrityStarAppResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.appraise, item.getAppraise());
        helper.setText(R.id.name, item.getName());
        // TextUtils.isEmpty treats null and "" the same, so both get the default drawable; setting
        // it explicitly also replaces any avatar left over in a recycled row.
        if (!TextUtils.isEmpty(item.getImage())) {
            Glide4Engine.loadCircleImage(mContext, "http://img-server.example/api/" + item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        } else {
            helper.setImageDrawable(R.id.iv_image, mContext.getDrawable(R.drawable.ic_list_head_n));
        }
    }
}
