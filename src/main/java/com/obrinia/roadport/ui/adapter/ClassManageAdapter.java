/*
 * Raw-typed adapter on the empty-view base that inflates the class-management item layout. Its
 * convert binds nothing, so rows show the layout as inflated.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class ClassManageAdapter extends AppBaseQuickAdapter {
    public ClassManageAdapter(@Nullable List data) {
        super(R.layout.item_class_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {


    }

}
