/*
 * Binds each rated driver to an item_star_driver row: review text, name, a circular avatar or a
 * default head image, and a read-only five-star bar. Both the avatar and the star level are set in
 * every branch, so a reused row never shows another driver's picture or rating.
 */
package com.obrinia.roadport.ui.StarDriver;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.zenvifen.httpclient.network.model.response.DriverStarResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;

import java.util.List;

public class StarDriverAdapter extends BaseQuickAdapter<DriverStarResponse.DataBeanX.DataBean, BaseViewHolder> {

    public StarDriverAdapter(int layoutResId, @Nullable List<DriverStarResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_star_driver, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, DriverStarResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.appraise, item.getAppraise());
        helper.setText(R.id.name, item.getName());
        // A non-empty image path is appended to a fixed base address and loaded as a circle
        // through Glide4Engine; a null or empty path falls back to the bundled head drawable.
        if (!TextUtils.isEmpty(item.getImage())) {
            Glide4Engine.loadCircleImage(mContext, "http://img.example/api/" + item.getImage(), ((ImageView) helper.getView(R.id.iv_image)));
        } else {
            helper.setImageDrawable(R.id.iv_image, mContext.getDrawable(R.drawable.ic_list_head_n));
        }
        // The bar's size, spacing and drawables are applied again on each bind; none of them
        // depends on the item.
        RatingBar ratingBar = helper.getView(R.id.starLevel);
        ratingBar.setmClickable(false);//设置不可点击
        ratingBar.setStarCount(5);//设置星的总数
        ratingBar.setStarImageWidth(21f);//设置星的宽
        ratingBar.setStarImageHeight(20f);//设置星的高
        ratingBar.setImagePadding(13f);//设置星间距
        ratingBar.setStarEmptyDrawable(mContext.getResources().getDrawable(R.drawable.ic_list_drive_star_n)); //设置空星星的图片
        ratingBar.setStarFillDrawable(mContext.getResources().getDrawable(R.drawable.ic_list_drive_star_s));  //设置选中星星的图片
        // Levels 1 to 5 set the star count; any other value clears the bar so a recycled row
        // never keeps the previous rating.
        if (item.getStarLevel() == 1) {
            ratingBar.setStar(1.0f);
        }else if (item.getStarLevel() == 2){
            ratingBar.setStar(2.0f);
        }else if (item.getStarLevel() == 3){
            ratingBar.setStar(3.0f);
        }else if (item.getStarLevel() == 4){
            ratingBar.setStar(4.0f);
        }else if (item.getStarLevel() == 5){
            ratingBar.setStar(5.0f);
        }else {
            ratingBar.setStar(0f);
        }
    }
}
