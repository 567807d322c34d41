/*
 * Raw-typed adapter on the empty-view base that inflates the attendance item layout. Items arrive
 * as Object, and both convert and onBindViewHolder have empty bodies, so rows show the layout as
 * inflated.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class AttendanceAdapter extends AppBaseQuickAdapter {
    public AttendanceAdapter(@Nullable List data) {
        super(R.layout.item_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
