/*
 * Binds image slots for a quick adapter that uses the item_image_equip layout. An item with a
 * non-empty path is loaded through Glide4Engine and shows its delete icon. An item with an empty
 * path shows its drawable resource and hides the delete icon.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.entity.SelectImgEntity;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.ui.adapter.AppBaseQuickAdapter;

import java.util.List;

public class ImageEquipAdapter extends AppBaseQuickAdapter<SelectImgEntity, BaseViewHolder> {

    private Context mContext;

    public ImageEquipAdapter(Context context, @Nullable List<SelectImgEntity> data) {
        super(R.layout.item_image_equip, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectImgEntity item) {
        ImageView ivSelectImage = helper.getView(R.id.iv_select_image);
        // Delete-icon taps go to the adapter's child-click listener. The listener is registered on
        // every bind, even when the icon ends up hidden.
        helper.addOnClickListener(R.id.iv_delete_image);
        // A null or empty path marks a slot with no picked image. In that case the image comes
        // from getRes instead.
        if (!TextUtils.isEmpty(item.getPath())) {
            Glide4Engine.loadDefaultRectImage(mContext, item.getPath(), ivSelectImage);
            helper.getView(R.id.iv_delete_image).setVisibility(View.VISIBLE);
        } else {
            ivSelectImage.setImageResource(item.getRes());
            helper.getView(R.id.iv_delete_image).setVisibility(View.GONE);
        }
    }
}
