/*
 * Shows a paged list of fee applications fetched with state 1, and reloads it whenever the
 * fragment resumes or the user pulls to refresh. initVariables builds a FeeAppPresenter with this
 * fragment as its FeeAppListener. onResume, loadData and onRefresh each send a list request built
 * from pageNum and pageSize, and results arrive through onListSuccess, which replaces the rows on
 * page 1 and appends them on later pages. Tapping a row opens FeePaymentDetailActivity with that
 * row's id. Views are bound in initView and released in onDestroyView, so the callbacks check for
 * null views.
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
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.FeeAppListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.FeeAppPresenter;
import com.obrinia.roadport.ui.adapter.PaidAdapter;

import java.util.Objects;

/**
 * @Description : 已支付
 */
public class PaidFragment extends AbstractMutualBaseFragment implements FeeAppListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    private FeeAppPresenter feeAppPresenter;
    private PaidAdapter mAdapter;
    /**
     * Page index sent with every request; onListSuccess tests pageNum == 1 to choose between
     * replacing the list and appending to it.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, so each request asks for 20 rows.
     */
    private int pageSize = 20;
    /**
     * Empty-state view inflated once in initView and reused for every response that has no rows.
     */
    private View notDataView;
    /**
     * Page count taken from the last successful response.
     */
    private int totalPage;

    public PaidFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle so getArguments() on the new fragment returns a Bundle rather than
     * null.
     */
    public static PaidFragment newInstance() {
        PaidFragment paidFragment = new PaidFragment();
        paidFragment.setArguments(new Bundle());
        return paidFragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter is created with this fragment as listener and must exist before onResume
        // or loadData call getFeeAppList.
        feeAppPresenter = new FeeAppPresenter(this, Injection.provideUserRepository(getActivity()));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feepayment, container, false);
        // bind fills mRecyclerView and mRefreshLayout, so it has to run before any line below
        // touches them; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new PaidAdapter();
        // The recycler view's parent is passed only for layout params; attach is false so the
        // adapter can later show this view as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // requireNonNull throws at once if the fragment has no activity, instead of failing later
        // inside the decoration.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_record_height_item_bg)));
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                // The adapter's data holds the DataBean rows handed over in onListSuccess, and
                // position indexes that list directly.
                FeeAppListResponse.DataBeanX.DataBean dataBean = (FeeAppListResponse.DataBeanX.DataBean) adapter.getData().get(position);
                FeePaymentDetailActivity.openActivity(getActivity(), dataBean.getId());

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FeeAppListRequest feeAppListRequest = new FeeAppListRequest();
        // Every list request from this fragment uses state 1, and onResume and loadData build
        // identical requests.
        feeAppListRequest.setState(1);
        feeAppListRequest.setPageNum(pageNum);
        feeAppListRequest.setPageSize(pageSize);
        feeAppPresenter.getFeeAppList(feeAppListRequest);
    }

    @Override
    protected void loadData() {
        super.loadData();
        FeeAppListRequest feeAppListRequest = new FeeAppListRequest();
        feeAppListRequest.setState(1);
        feeAppListRequest.setPageNum(pageNum);
        feeAppListRequest.setPageSize(pageSize);
        feeAppPresenter.getFeeAppList(feeAppListRequest);
    }


    public void refreshTabData() {

    }


    @Override
    public void onRefresh() {
        // Load-more is switched off so a scroll to the bottom cannot start a second load while the
        // refresh runs.
        mAdapter.setEnableLoadMore(false);
        // Resetting pageNum to 1 makes onListSuccess replace the rows instead of appending them.
        mRecyclerView.post(() -> {
            pageNum = 1;
            loadData();
            // The posted runnable can run after onDestroyView has nulled the bound views. The
            // spinner stops once the request is sent, not when its response arrives.
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is what onListSuccess checks before
        // touching views.
        unbinder.unbind();
    }

    @Override
    public void onListSuccess(FeeAppListResponse result) {
        // A response can arrive after the view is destroyed; a null mRefreshLayout means there is
        // nothing left to update.
        if (mRefreshLayout == null) {
            return;
        }
        if (result != null && result.getData() != null) {
            totalPage = result.getData().getPages();
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setEnabled(true);
            mAdapter.setEnableLoadMore(true);

            // The empty view is set only for an empty first page. For example, page 1 with 0 rows
            // shows it, while a later page with 0 rows appends nothing and leaves the list as it
            // was.
            if (pageNum == 1 && result.getData().getData().size() <= 0) {
                mAdapter.setEmptyView(notDataView);
            }
            if (pageNum == 1) {
                mAdapter.setNewData(result.getData().getData());
            } else {
                mAdapter.addData(result.getData().getData());
            }
            mAdapter.notifyDataSetChanged();
            // Ends the adapter's load-more state so it can trigger again.
            mAdapter.loadMoreComplete();
        } else {
            // A null response or null data shows the empty view but leaves the existing rows and
            // the refresh state unchanged.
            mAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void basicFailure(String msg) {

    }

    @Override
    public void onWxFeePaySuccess(WxPayResponse response) {

    }

}
