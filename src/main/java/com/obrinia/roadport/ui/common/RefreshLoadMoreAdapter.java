/*
 * Ties a pull-to-refresh layout and a BaseQuickAdapter's load-more to one listener. Both gestures
 * call back with this object, so the handler can end the matching spinner through finishRefresh or
 * finishLoadMore once its data arrives.
 */
package com.obrinia.roadport.ui.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.roadport.R;

public class RefreshLoadMoreAdapter {

    /**
     * Passed to the adapter only in the constructor, so changing this field afterwards has no
     * effect.
     */
    private int mPreLoadNumber = 2;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * May be null or set after construction: both callbacks read it when they fire and do nothing
     * while it is null.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = onRefreshLoadMoreListener;
    }



    public RefreshLoadMoreAdapter(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, SwipeRefreshLayout swipeRefreshLayout) {
        mRecyclerView = recyclerView;
        mAdapter = baseQuickAdapter;
        mSwipeRefreshLayout = swipeRefreshLayout;
        // Load-more is requested once scrolling comes within this many items of the end of the
        // list.
        mAdapter.setPreLoadNumber(mPreLoadNumber);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mOnRefreshLoadMoreListener != null) {
                    mOnRefreshLoadMoreListener.onLoadMore(RefreshLoadMoreAdapter.this);
                }
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnRefreshLoadMoreListener != null) {
                    mOnRefreshLoadMoreListener.onRefresh(RefreshLoadMoreAdapter.this);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_green);
    }


    /**
     * Must be called after each refresh callback, or the refresh spinner keeps showing.
     */
    public void finishRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void finishLoadMore() {
        mAdapter.loadMoreComplete();
    }


    public interface OnRefreshLoadMoreListener {
        void onRefresh(RefreshLoadMoreAdapter refreshLoadMoreAdapter);

        void onLoadMore(RefreshLoadMoreAdapter refreshLoadMoreAdapter);
    }

}
