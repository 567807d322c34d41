/*
 * List adapter that shows each selected photo as a thumbnail in an lg_item_image_equip row,
 * loading it from the media path with Glide4Engine.loadDefaultRectImage. It exposes each row's
 * delete icon as a child click, which the hosting screen handles.
 */
package com.obrinia.roadport.ui.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.ui.adapter.AppBaseQuickAdapter;

import java.util.List;

/**
 * 安装设备图片
 */
public class lugangImageEquipAdapter extends AppBaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private Context mContext;

    public lugangImageEquipAdapter(Context mContext, @Nullable List<LocalMedia> data) {
        super(R.layout.lg_item_image_equip, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        ImageView ivSelectImage = helper.getView(R.id.iv_select_image);
        Glide4Engine.loadDefaultRectImage(mContext, item.getPath(), ivSelectImage);
        // Registering the delete icon sends its taps to the OnItemChildClickListener instead of
        // the item click listener.
        helper.addOnClickListener(R.id.iv_delete_image);
    }


}
