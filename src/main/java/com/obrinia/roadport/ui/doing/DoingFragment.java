/*
 * Shows a paged list of action-center entries for one action state, with pull-to-refresh and
 * load-more. initVariables reads the state from the arguments and creates the presenter, and
 * initView binds the views and builds the adapter. getData sends pageNum, a page size of 20 and
 * the state to the presenter, which answers through actionCenterList or basicFailure. The fields
 * pageNum, pages and isRefresh are shared by these callbacks and decide whether a response
 * replaces the list or is appended to it.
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
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ActionCenterListListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ActionCenterListPresenter;
import com.obrinia.roadport.ui.doing.adapter.DoingAdapter;
import com.obrinia.roadport.ui.home.WebActivity;

import java.util.LinkedList;
import java.util.List;

public class DoingFragment extends AbstractMutualBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ActionCenterListListener {
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    private ActionCenterListPresenter presenter;
    private DoingAdapter mAdapter;
    /**
     * The adapter is created on this list, and actionCenterList then points it at each received
     * page's list.
     */
    private List<ActionCenterListResponse.DataBeanX.DataBean> data = new LinkedList<>();
    private View notDataView;
    /**
     * Total page count from the last non-empty response. It is 0 until then, so a load-more
     * request before any data ends the list at once.
     */
    private int pages = 0;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageNum = 1;
    private int actionState;
    /**
     * True while the pending response comes from pull-to-refresh, so it replaces the rows instead
     * of appending them.
     */
    private boolean isRefresh = false;
    /**
     * The id must be an integer string, because initVariables reads it with Integer.parseInt,
     * which throws NumberFormatException on anything else.
     */
    public static DoingFragment newInstance(String id) {
        DoingFragment fragment = new DoingFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doing, container, false);
        unbinder=  ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ActionCenterListPresenter(this, Injection.provideUserRepository(getActivity()));
        if (getArguments() != null) {
            actionState = Integer.parseInt(getArguments().getString("id"));
        }

    }

    private void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);
        // The empty view is inflated with the recycler's parent for layout params but is not
        // attached. actionCenterList installs it when a response has no items.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        mAdapter = new DoingAdapter(data);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The position indexes the adapter's current rows; the tapped entry's id and url go to the
        // web detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActionCenterListResponse.DataBeanX.DataBean mDataBean = mAdapter.getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putInt("ID", mDataBean.getId());
            mBundle.putString("h5Url", mDataBean.getUrl());
            mBundle.putString("STATIC_JUMP", "active");
            mBundle.putString("TITLE_NAME", "活动详情");
            WebActivity.openActivity(getContext(), mBundle);
        });
    }
    @Override
    public void onRefresh() {
        // Load-more is switched off first so it cannot fire while the list is being emptied.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.post(() -> {
            if (data != null) {
                data.clear();
                mAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            // The next response will replace the rows and may turn load-more off through
            // disableLoadMoreIfNotFullPage.
            isRefresh = true;
            getData();
            // The spinner stops and load-more is re-enabled right after the request is sent, not
            // when the answer arrives. The null check covers views that have already been unbound.
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().post(() -> {
            // The increment comes before the check. With pages 3 and pageNum 3, pageNum becomes 4,
            // 4 > 3 holds, and loadMoreEnd(true) ends paging; only a refresh sets it back to 1.
            pageNum++;
            if (pageNum <= pages) {
                isRefresh = false;
                getData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        ActionCenterListRequest mActionCenterListRequest = new ActionCenterListRequest();
        mActionCenterListRequest.setPageNum(pageNum);
        mActionCenterListRequest.setPageSize(20);
        mActionCenterListRequest.setActionState(actionState);
        presenter.actionCenterList(mActionCenterListRequest);
    }

    @Override
    public void actionCenterList(ActionCenterListResponse response) {
        // A size of 0 on any page, refresh or load-more, clears all rows and shows the empty view.
        if (response.getData().getSize() > 0) {
            pages = response.getData().getPages();
            data = response.getData().getData();
            if (isRefresh) {
                mAdapter.setNewData(data);
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            } else {
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(getActivity(),msg);
        // Only a failed load-more page is rolled back. For example, if page 3 fails, pageNum drops
        // to 2, so the next load-more asks for page 3 again. A failed refresh or first load leaves
        // pageNum as it is.
        if (!isRefresh && pageNum > 1 && mAdapter != null) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initView never ran.
        if(unbinder!=null)unbinder.unbind();
    }
}
