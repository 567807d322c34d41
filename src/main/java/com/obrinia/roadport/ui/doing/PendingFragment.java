/*
 * Shows a paged list of sign-up approval records and lets each item open a web detail page.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page. Both call loadData, which
 * asks ActivityApprovalPresenter for that page. The presenter answers through onListSuccess or
 * basicFailure, which replace or extend the adapter's data, or roll the page back. pageNum and
 * totalPage are the state these callbacks share, and mAdapter only exists once initView has run
 * initRecyclerView.
 */
package com.obrinia.roadport.ui.doing;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.ActivityApprovalRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ActivityApprovalListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ActivityApprovalPresenter;
import com.obrinia.roadport.ui.doing.adapter.PendingAdapter;
import com.obrinia.roadport.ui.home.WebActivity;

import java.util.Objects;

/**
 * 类说明：人员报名审批
 */
public class PendingFragment extends AbstractMutualBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActivityApprovalListener {
    /**
     * Set by PendingFragment_ViewBinding and cleared on unbind, so onListSuccess treats null as
     * "view gone" and ignores late responses.
     */
    @BindView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    private PendingAdapter mAdapter;
    private View notDataView;
    Unbinder unbinder;
    ActivityApprovalPresenter mPresenter;

    /**
     * Page to request next; 1 means the answer replaces the list, larger values append to it.
     */
    private int pageNum = 1;

    private int pageSize = 20;

    /**
     * Page count from the last successful response; it stays 0 before any response, so an early
     * load-more (pageNum 2 > 0) ends the list.
     */
    private int totalPage;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doing, container, false);
        // Binding must come before initRecyclerView, which uses both bound views.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // loadData depends on this presenter, so it must exist before the first request.
        mPresenter = new ActivityApprovalPresenter(this, Injection.provideUserRepository(Objects.requireNonNull(getActivity())));
    }

    private void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);

        // The parent is passed only so the empty view gets matching layout params; the adapter
        // attaches it, not the inflater.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "");
        mAdapter = new PendingAdapter();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(notDataView);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Position i indexes the adapter's own list, which only ever holds the DataBean lists
            // passed to setNewData and addData, so the cast holds.
            ActivityApprovalReponse.DataBeanX.DataBean bean = (ActivityApprovalReponse.DataBeanX.DataBean) adapter.getData().get(i);
            Bundle bundle = new Bundle();
            // Extras for WebActivity: the record's activity id and page URL, plus a fixed jump tag
            // and a fixed title.
            bundle.putInt("ID", bean.getActivityId());
            bundle.putString("h5Url", bean.getUrl());
            bundle.putString("STATIC_JUMP", "active");
            bundle.putString("TITLE_NAME", "活动详情");
            WebActivity.openActivity(getContext(), bundle);
        });
    }

    @Override
    public void onRefresh() {
        // After a 1000 ms delay page 1 is requested again. The spinner is stopped once the request
        // is sent, and the null check covers a view unbound during the delay.
        mRecyclerView.postDelayed(() -> {
            pageNum = 1;
            loadData();
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // After 500 ms the page advances only while it stays within totalPage; with totalPage 3
        // and pageNum 3, it becomes 4 > 3 and loadMoreEnd(true) stops further load-more calls.
        new Handler().postDelayed(() -> {
            pageNum++;
            if (pageNum <= totalPage) {
                loadData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }, 500);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Each request carries the current pageNum, the fixed pageSize of 20 and approval state 0.
        ActivityApprovalRequest request = new ActivityApprovalRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setApprovalState(0);
        mPresenter.activityAppPeopleAppList(request);
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(getActivity(), message);
        // A failed later page rolls pageNum back so the next load-more asks for it again (3 fails,
        // becomes 2, next try is 3). A failed first page only shows the message.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onListSuccess(ActivityApprovalReponse response) {
        if (mRefreshLayout == null) {
            return;
        }
        if (response != null && response.getData() != null) {
            // Refreshed on every success, so the load-more limit follows the server's latest
            // count.
            totalPage = response.getData().getPages();
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setEnabled(true);
            mAdapter.setEnableLoadMore(true);
            // An empty first page shows the placeholder; an empty later page just adds nothing.
            if (pageNum == 1 && response.getData().getData().size() <= 0) {
                mAdapter.setEmptyView(notDataView);
            }
            if (pageNum == 1) {
                mAdapter.setNewData(response.getData().getData());
            } else {
                mAdapter.addData(response.getData().getData());
            }
            mAdapter.notifyDataSetChanged();
            // Marks this load-more round done so the adapter can request the next page.
            mAdapter.loadMoreComplete();
        } else {
            // On a null response or null data, the empty view is shown.
            mAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if initView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
