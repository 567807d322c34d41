/*
 * Shows the user's feedback records in pages of 20, loaded through the presenter and appended as
 * the list scrolls. loadData asks for the current page. onLoadMoreRequested advances page while it
 * is below the server's page count, and onListSuccess replaces or appends depending on whether
 * page is 1. A failed load-more steps page back so the next scroll retries it. Tapping a row opens
 * that record's detail by id.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.UndistributeListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.UndistributePresenter;
import com.obrinia.roadport.ui.adapter.FeedbackAdapter;

/**
 * 反馈记录：the user's problem reports, newest first, 20 a page; a row opens its detail.
 */
public class FeedbackActivity extends MutualBaseActivity implements UndistributeListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FeedbackAdapter mAdapter;
    private UndistributePresenter presenter;
    private View notDataView;
    /**
     * The 1-based page last requested. pages stays 0 until the first response, so any load-more
     * before then just ends.
     */
    private int page = 1;
    private int pages;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new UndistributePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // Inflated against the list's parent only to get layout params, without being attached. It
        // becomes the adapter's empty view when page 1 comes back empty.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无反馈记录");
        mAdapter = new FeedbackAdapter();
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                FeedbackDetailActivity.openActivity(activity, mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void loadData() {
        super.loadData();
        requestPage();
    }

    private void requestPage() {
        BaseRequest request = new BaseRequest();
        request.setPageNum(page);
        request.setPageSize(20);
        presenter.undistributedAppList(request);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with pages at 2, once page 2 has been added page equals pages, and loadMoreEnd
        // stops further requests.
        if (page < pages) {
            page++;
            requestPage();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onListSuccess(UndistributeAppListResponse response) {
        // A response with no list changes nothing, and pages keeps its last value.
        if (response.getData() == null || response.getData().getData() == null) {
            return;
        }
        pages = response.getData().getPages();
        if (page == 1) {
            mAdapter.setNewData(response.getData().getData());
            if (response.getData().getData().isEmpty()) {
                mAdapter.setEmptyView(notDataView);
            }
        } else {
            mAdapter.addData(response.getData().getData());
        }
        mAdapter.loadMoreComplete();
    }

    @Override
    public void basicFailure(String msg) {
        super.basicFailure(msg);
        // After the base handling, only a load-more failure is rolled back; a failure on page 1
        // leaves page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
