/*
 * Shows a pull-to-refresh, paged list of activity approval entries, always requested with approval
 * state 1, 20 per page. loadData builds the request from pageNum and hands it to the presenter,
 * which answers through onListSuccess or basicFailure. Refresh resets pageNum to 1 and load-more
 * advances it until totalPage is passed. Page 1 replaces the list, later pages append to it, and a
 * failed later page rolls pageNum back. Tapping an entry opens its detail page in WebActivity.
 */
package com.obrinia.roadport.ui.doing;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.obrinia.roadport.ui.doing.adapter.ApprovedAdapter;
import com.obrinia.roadport.ui.home.WebActivity;

public class ApprovedFragment extends AbstractMutualBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActivityApprovalListener {

    @BindView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    @Nullable
    Unbinder unbinder;

    private ApprovedAdapter mAdapter;

    ActivityApprovalPresenter mPresenter;

    private View notDataView;

    /**
     * One-based page that the next loadData requests. onRefresh resets it to 1,
     * onLoadMoreRequested advances it, and basicFailure steps it back after a failed later page.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Page count taken from the last successful response. It stays 0 until one arrives, so a
     * load-more before that sees pageNum 2 > 0 and ends loading at once.
     */
    private int totalPage;

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doing, container, false);
        // The returned Unbinder is kept so onDestroy can null the bound views. Callbacks that
        // arrive later test mRefreshLayout for null to detect this.
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();

        return view;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // loadData calls mPresenter directly, so this must run before any load; the repository is
        // built from the hosting activity.
        mPresenter = new ActivityApprovalPresenter(this, Injection.provideUserRepository(getActivity()));
    }

    private void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);

        // The parent is passed only so layout params resolve; attachToRoot is false because the
        // adapter attaches it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无审批数据");

        mAdapter = new ApprovedAdapter();
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The entry is read from the adapter's current data at the clicked position, so it
            // matches whatever page 1 and the appended pages put there.
            ActivityApprovalReponse.DataBeanX.DataBean item = (ActivityApprovalReponse.DataBeanX.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("ID", item.getActivityId());
            bundle.putString("h5Url", item.getUrl());
            bundle.putString("TITLE_NAME", "活动详情");
            bundle.putString("STATIC_JUMP", "active");
            WebActivity.openActivity(getContext(), bundle);
        });
    }

    @Override
    public void onRefresh() {
        // After a 1 s delay, the list restarts at page 1. The spinner is stopped right after the
        // request is sent, not when its answer comes. The null check covers views already unbound
        // by onDestroy.
        mRecyclerView.postDelayed(() -> {
            pageNum = 1;
            loadData();
            if(mRefreshLayout != null){
                mRefreshLayout.setRefreshing(false);
            }

        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is advanced before the bound check. With totalPage 3 and pageNum 3, it becomes
        // 4, 4 > 3, and the adapter shows its end-of-list footer instead of requesting.
        new Handler().postDelayed(() -> {
            pageNum += 1;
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
        ActivityApprovalRequest activityApprovalRequest = new ActivityApprovalRequest();
        activityApprovalRequest.setPageNum(pageNum);
        activityApprovalRequest.setPageSize(pageSize);
        activityApprovalRequest.setApprovalState(1);
        // The answer comes back through onListSuccess or basicFailure.
        mPresenter.activityAppPeopleAppList(activityApprovalRequest);
    }

    @Override
    public void basicFailure(String error) {
        DtLog.showMessage(getActivity(), error);
        // Only a failed later page is rolled back, so the next load-more retries the same page
        // number. A failed page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onListSuccess(ActivityApprovalReponse data) {
        // A null layout means onDestroy has already unbound the views, so the response is dropped.
        if (mRefreshLayout == null) {
            return;
        }
        // A missing payload shows the empty view and skips every list and paging update, including
        // totalPage.
        if(data == null || data.getData() == null){
            mAdapter.setEmptyView(notDataView);
            return;
        }
        totalPage = data.getData().getPages();
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        // An empty first page shows the empty view. setNewData below still runs, so the old
        // entries are cleared as well.
        if (pageNum == 1 && data.getData().getData().size() <= 0) {
            mAdapter.setEmptyView(notDataView);
        }
        // Page 1 replaces the list, for example after a refresh. Any later page is added after the
        // entries already shown.
        if (pageNum == 1) {
            mAdapter.setNewData(data.getData().getData());
        } else {
            mAdapter.addData(data.getData().getData());
        }
        mAdapter.notifyDataSetChanged();
        // This ends the load-more footer's loading state, so the adapter can ask for the next page
        // on the next scroll.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if initView never ran, so there is nothing to clear.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
