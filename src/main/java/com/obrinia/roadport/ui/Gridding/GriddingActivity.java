/*
 * Shows a paged, searchable list of grid records. Typing in the search field, pull-to-refresh and
 * load-more each set the shared page number, page size, search text and refreshState, then send a
 * request to the presenter. refreshState tells the success callback whether a reply replaces the
 * list (1) or is appended (2), so it must be set before each request goes out. The list field is
 * the same object the adapter displays, so the callbacks change it in place and then notify the
 * adapter.
 */
package com.obrinia.roadport.ui.Gridding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.GridManagementRequest;
import cn.com.zenvifen.httpclient.network.model.response.GridManagementResponse;
import cn.com.zenvifen.repository.Injection;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GridManagementListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.GridManagementPresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GriddingActivity extends MutualBaseActivity implements GridManagementListener {
    Unbinder mUnbinder;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GriddingAdapter mGriddingAdapter;
    private GridManagementPresenter mGridManagementPresenter;
    /**
     * Handed to the adapter by reference and never reassigned, only cleared and refilled, so the
     * adapter always sees the current rows.
     */
    private List<GridManagementResponse.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * 1-based page to request next, shared by refresh, load-more and search.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * 1 means the awaited reply replaces the list (refresh or search), 2 means it is appended
     * (load-more); no other value is ever assigned.
     */
    private int refreshState = 1;
    private View notDataView;
    /**
     * Search text sent with every request; it stays empty until the user types and is kept across
     * refresh and load-more, so paging stays within the current search.
     */
    private String param = "";

    /**
     * Starts this screen with no extras, so it opens at page 1 with an empty search.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GriddingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridding);
        // Binding must come before initRecycler and initRefreshLayout, which use the bound views.
        mUnbinder = ButterKnife.bind(this);
        initRecycler();
        initRefreshLayout();
        etSearchRecord.setHint("请输入档口地点/网格员姓名");
        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a page-1 request; the replies still awaited for earlier
                // text or a load-more are dropped, so only this search fills the list.
                mGridManagementPresenter.unSubscribe();
                // Stops a load-more spinner whose reply has just been dropped and so would never
                // finish it.
                refreshLayout.finishLoadMore();
                param = etSearchRecord.getText().toString();
                // A new search starts again from the first page
                refreshState = 1;
                mPageNum = 1;
                GridManagementRequest gridManagementRequest = new GridManagementRequest();
                gridManagementRequest.setPageNum(mPageNum);
                gridManagementRequest.setPageSize(mPageSize);
                gridManagementRequest.setParam(param);
                mGridManagementPresenter.gridManagement(gridManagementRequest);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Passes this activity as the GridManagementListener, whose getGridManagementSuccess and
        // basicFailure callbacks are implemented below.
        mGridManagementPresenter = new GridManagementPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first request uses the field defaults: page 1, replace mode and an empty search.
        getData();
    }

    /**
     * Builds one request from the current page, size and search fields; callers set mPageNum and
     * refreshState first, because the reply is handled according to them.
     */
    private void getData() {
        GridManagementRequest gridManagementRequest = new GridManagementRequest();
        gridManagementRequest.setPageNum(mPageNum);
        gridManagementRequest.setPageSize(mPageSize);
        gridManagementRequest.setParam(param);
        mGridManagementPresenter.gridManagement(gridManagementRequest);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1 in replace mode but keeps the search text.
                refreshState = 1;
                mPageNum = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshState = 2;
                // The page number is raised before the request and lowered again in basicFailure
                // if it fails, so the next load-more asks for the same page.
                mPageNum++;
                getData();
            }
        });
    }

    private void initRecycler() {
        // Inflated against the RecyclerView's parent with attach false so layout params resolve
        // without adding the view; the adapter shows it while the list is empty.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        mGriddingAdapter = new GriddingAdapter(R.layout.item_girdding_adapter, list);
        mGriddingAdapter.setEmptyView(notDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGriddingAdapter);
    }


    @Override
    public void getGridManagementSuccess(GridManagementResponse gridManagementResponse) {
        // A null page stops the spinner and, on refresh, empties the list; load-more state stays.
        if (gridManagementResponse.getData().getData() != null) {
            // Case 1 replaces the list with the page and case 2 appends it; each also stops its
            // own spinner.
            switch (refreshState) {
                case 1:
                    refreshLayout.finishRefresh();
                    list.clear();
                    list.addAll(gridManagementResponse.getData().getData());
                    mGriddingAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    list.addAll(gridManagementResponse.getData().getData());
                    mGriddingAdapter.notifyDataSetChanged();
                    break;
            }
            // Load-more stays enabled until the list holds the reported total. With a total of 25
            // and pages of 10, the list grows to 10, then 20, then 25, and the third reply turns
            // load-more off because 25 is not below 25.
            if (list.size() < gridManagementResponse.getData().getTotal()) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        } else if (refreshState == 1) {
            refreshLayout.finishRefresh();
            list.clear();
            mGriddingAdapter.notifyDataSetChanged();
        } else if (refreshState == 2) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void basicFailure(String msg) {
        // Both spinners are stopped because the failure may belong to either kind of request. A
        // failed load-more of page 3 sets mPageNum back to 2, so the next load-more asks for page
        // 3 again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (refreshState == 2) {
            mPageNum--;
        }
    }
}
