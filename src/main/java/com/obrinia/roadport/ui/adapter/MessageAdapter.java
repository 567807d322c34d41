/*
 * Raw-typed adapter on the empty-view base for message rows using the message item layout. Its
 * convert binds nothing, so rows show the inflated layout.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class MessageAdapter extends AppBaseQuickAdapter {
    public MessageAdapter(@Nullable List data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {


    }

}
