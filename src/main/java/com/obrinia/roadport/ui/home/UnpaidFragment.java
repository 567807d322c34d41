/*
 * Shows a paged list of items from FeeAppListResponse, requested with state 0, in a
 * pull-to-refresh RecyclerView, and opens a detail screen for a tapped item. initVariables creates
 * the presenter with this fragment as its listener, and initView binds and sets up the views.
 * onResume, loadData and onRefresh each request the current page. Results arrive in onListSuccess,
 * which replaces the list on page 1, appends on later pages, or shows an empty view.
 */
package com.obrinia.roadport.ui.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.FeeAppListRequest;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.FeeAppListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.FeeAppPresenter;
import com.obrinia.roadport.ui.adapter.UnpaidAdapter;

import java.util.Objects;

public class UnpaidFragment extends AbstractMutualBaseFragment implements FeeAppListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    UnpaidAdapter mAdapter;

    Unbinder unbinder;

    private View notDataView;
    private FeeAppPresenter feeAppPresenter;

    /**
     * Request page size and 1-based page number. pageNum also decides in onListSuccess whether
     * results replace or extend the list.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private int totalPage;

    public static UnpaidFragment newInstance() {
        UnpaidFragment fragment = new UnpaidFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter reports back through this fragment's FeeAppListener methods, basicFailure
        // and onListSuccess.
        feeAppPresenter = new FeeAppPresenter(this, Injection.provideUserRepository(getActivity()));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feepayment, group, false);
        // Binding must come before any use of mRefreshLayout or mRecyclerView, which are null
        // until then. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new UnpaidAdapter();
        // The recycler's parent is passed only for layout parameters and attachToRoot is false.
        // This view appears only when it is set as the adapter's empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView,R.drawable.img_blank_activity_n,"");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // requireNonNull throws at once if the fragment has no activity or the divider drawable
        // cannot be loaded.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_record_height_item_bg)));
        mRecyclerView.addItemDecoration(itemDecoration);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, whose items are the DataBean entries
                // added in onListSuccess.
                FeeAppListResponse.DataBeanX.DataBean dataBean = (FeeAppListResponse.DataBeanX.DataBean) adapter.getData().get(position);

                FeePaymentDetailActivity.openActivity(getActivity(),dataBean.getId());
            }
        });
        return rootView;
    }

    public void refreshTabData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for state 0 at the current pageNum and pageSize. loadData builds the same request.
        FeeAppListRequest feeAppListRequest = new FeeAppListRequest();
        feeAppListRequest.setState(0);
        feeAppListRequest.setPageNum(pageNum);
        feeAppListRequest.setPageSize(pageSize);
        feeAppPresenter.getFeeAppList(feeAppListRequest);
    }

    @Override
    protected void loadData() {
        super.loadData();
        FeeAppListRequest feeAppListRequest = new FeeAppListRequest();
        feeAppListRequest.setState(0);
        feeAppListRequest.setPageNum(pageNum);
        feeAppListRequest.setPageSize(pageSize);
        feeAppPresenter.getFeeAppList(feeAppListRequest);
    }

    @Override
    public void onRefresh() {

        // Load-more is turned off until the posted task re-enables it, so it cannot fire while the
        // page-1 reload is being started.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.post(() -> {
            pageNum = 1;
            loadData();
            // Butter Knife's unbind nulls bound fields, and the posted task may run after
            // onDestroyView, so this check skips the view updates in that case.
            if(mRefreshLayout!=null){
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(getActivity(), message);
    }

    @Override
    public void onListSuccess(FeeAppListResponse feeAppListResponse) {
        // A response arriving after onDestroyView finds the bound views cleared and is ignored.
        if (mRefreshLayout == null) {
            return;
        }

        if (feeAppListResponse != null&&feeAppListResponse.getData()!=null) {

            totalPage = feeAppListResponse.getData().getPages();
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setEnabled(true);
            mAdapter.setEnableLoadMore(true);
            // Example: a refresh with pageNum 1 and zero items sets the empty view, then
            // setNewData installs the empty list. With pageNum 2 and five items, the five are
            // appended after the existing rows.
            if (pageNum == 1 && feeAppListResponse.getData().getData().size() <= 0) {
                mAdapter.setEmptyView(notDataView);
            }
            if(pageNum==1){
                mAdapter.setNewData(feeAppListResponse.getData().getData());
            }else {
                mAdapter.addData(feeAppListResponse.getData().getData());
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }else {
            // A null response or null data shows the empty view. The current rows and the refresh
            // spinner are left as they are.
            mAdapter.setEmptyView(notDataView);
        }

    }

    @Override
    public void onWxFeePaySuccess(WxPayResponse wxPayResponse) {

    }
}
