/*
 * Base for list adapters that keeps an empty-state view in step with the data. Each constructor
 * registers a data observer on the adapter. Each override that sets or rearranges the empty view
 * re-caches the first child of the container returned by getEmptyView. Whenever the observer
 * reports a change in item count, or the child is re-cached, that child is shown when the data
 * list is empty and set to GONE otherwise.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class AppBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * 空页面View
     */
    private View mEmptyView;

    public AppBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
        // The observer field is already initialised here, because field initialisers run after
        // super returns and before the rest of the constructor body.
        addObserver();
    }

    public AppBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        addObserver();
    }

    public AppBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
        addObserver();
    }

    /**
     * 设置监听
     */
    private void addObserver() {
        registerAdapterDataObserver(observer);
    }

    /**
     * 获取EmptyView View
     */
    private void initEmptyView() {
        // This must run again after any call that replaces the empty view, because mEmptyView
        // points at a child of the old container. The child's visibility is decided from the
        // current data as soon as it is cached.
        View emptyView = getEmptyView();

        if (emptyView != null) {
            // The cast assumes the empty view is a ViewGroup. Only its first child is tracked, so
            // if the layout has several top-level children, just the first is toggled.
            mEmptyView = ((ViewGroup)emptyView).getChildAt(0);

            if (mEmptyView != null) {
                setEmptyVisiable();
                mEmptyView.getLayoutParams();
            }
        }
    }

    @Override
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        // The superclass call comes first so that getEmptyView already returns the new container
        // when initEmptyView reads it.
        super.setEmptyView(layoutResId, viewGroup);
        initEmptyView();
    }

    @Override
    public void setEmptyView(int layoutResId) {
        super.setEmptyView(layoutResId);
        initEmptyView();
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        initEmptyView();
    }

    @Override
    public void setHeaderAndEmpty(boolean setHeaderAndEmpty) {
        // Re-caches after the superclass call, as the setEmptyView overrides do, so the tracked
        // child and its visibility follow the current empty view.
        super.setHeaderAndEmpty(setHeaderAndEmpty);
        initEmptyView();
    }

    @Override
    public void setHeaderFooterEmpty(boolean isHeader, boolean isFooter) {
        super.setHeaderFooterEmpty(isHeader, isFooter);
        initEmptyView();
    }

    /**
     * Only callbacks that can alter the item count touch the empty view. Full changes, inserts,
     * removals and moves recompute visibility. Range changes, with or without payload, do nothing
     * because the count stays the same.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            //管理空视图的显示和隐藏
            setEmptyVisiable();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }


        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
            setEmptyVisiable();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
            setEmptyVisiable();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

            onChanged();
            setEmptyVisiable();
        }
    };

    /**
     * Example: after new data with zero items, the child becomes VISIBLE. When two items are then
     * inserted, the insert callback sees size 2 and sets it to GONE.
     */
    private void setEmptyVisiable() {
        if (mEmptyView != null) {
            // Only the data items are counted, so headers and footers do not keep the empty
            // view hidden.
            int count = getData().size();
            if (count == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
        }
    }
}
