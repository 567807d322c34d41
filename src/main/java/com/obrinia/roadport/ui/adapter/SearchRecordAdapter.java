/*
 * Feeds search-history tags to a flow layout of tags, keeping its own list reference that count
 * and item lookups read. setNewData swaps that list and asks the layout to refresh, so callers can
 * replace the history without building a new adapter. Building each tag view is left to
 * subclasses, and selection callbacks only write a debug log.
 */
package com.obrinia.roadport.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SearchRecordAdapter<T> extends TagAdapter<T> {
    /**
     * The list that getCount and getItem read; setNewData replaces it, so it can differ from the
     * list passed to the superclass.
     */
    private List<T> mTagDatas;
    /**
     * Set only by the context constructor; the other two constructors leave it and flowLayout
     * null.
     */
    LayoutInflater mInflater;

    TagFlowLayout flowLayout;

    public SearchRecordAdapter(Context context, TagFlowLayout flowLayout, List<T> datas) {
        super(datas);
        mTagDatas = datas;
        this.flowLayout = flowLayout;
        mInflater = LayoutInflater.from(context);
    }

    public SearchRecordAdapter(T[] datas) {
        // The array is copied into two separate ArrayLists, so the superclass list and mTagDatas
        // start equal but are distinct objects.
        super(new ArrayList(Arrays.asList(datas)));
        mTagDatas = new ArrayList<T>(Arrays.asList(datas));
    }

    public SearchRecordAdapter(List<T> datas) {
        super(datas);
        mTagDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tags, so setNewData(null) empties the layout.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public void setNewData(List<T> data){
        this.mTagDatas = data;
        notifyDataChanged();
    }

    @Override
    public T getItem(int position) {
        // Reads the same list as getCount, so position must stay below getCount().
        return mTagDatas.get(position);
    }

    @Override
    public void onSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    @Override
    public void unSelected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

}
