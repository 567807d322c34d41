/*
 * Shows a paged, searchable list of drivers with their ratings and reviews, fetched through
 * DriverStarPresenter and drawn by StarDriverAdapter. The fields mPageNum, refreshState and name
 * describe the request in flight. The first load, pull-to-refresh and each edit of the search box
 * ask for page 1 with refreshState 1, while load-more steps the page and sets refreshState 2. The
 * presenter answers through getDriverStarSuccess or basicFailure, which read refreshState to
 * decide whether to replace or extend the list and whether to undo the page step.
 */
package com.obrinia.roadport.ui.StarDriver;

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

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.DriverStarRequest;
import cn.com.zenvifen.httpclient.network.model.response.DriverStarResponse;
import cn.com.zenvifen.repository.Injection;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.DriverStarListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.DriverStarPresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价司机
 */

public class StarDriverActivity extends MutualBaseActivity implements DriverStarListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DriverStarPresenter mDriverStarPresenter;
    private StarDriverAdapter mStarDriverAdapter;
    private List<DriverStarResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int mPageNum = 1;
    /**
     * Rows asked for per page; the replies are counted against the server total to decide when
     * load-more turns off.
     */
    private int mPageSize = 10;
    /**
     * 1 means the next reply replaces the list (refresh or new search), 2 means it is appended
     * (load-more); no other value is set here.
     */
    private int refreshState = 1;
    /**
     * The search text sent with every request; it starts empty, so the first load asks with an
     * empty name.
     */
    private String name = "";

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, StarDriverActivity.class));
    }

    private View notDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_driver);
        // ButterKnife fills the @BindView fields here, and initRecycler, initRefreshLayout and the
        // hint below dereference them, so binding must come first.
        ButterKnife.bind(this);
        initRecycler();
        initRefreshLayout();
        etSearchRecord.setHint("请输入司机姓名");
        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every keystroke sends a new search from page 1 that replaces the list; the replies
            // still awaited for earlier text or a load-more are dropped.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDriverStarPresenter.unSubscribe();
                // Closes any load-more spinner, because the cancelled request will never answer
                // and close it.
                refreshLayout.finishLoadMore();
                name = etSearchRecord.getText().toString();
                refreshState = 1;
                mPageNum = 1;
                DriverStarRequest driverStarRequest = new DriverStarRequest();
                driverStarRequest.setPageNum(mPageNum);
                driverStarRequest.setPageSize(mPageSize);
                driverStarRequest.setName(name);
                mDriverStarPresenter.driverStar(driverStarRequest);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        mDriverStarPresenter = new DriverStarPresenter(this, Injection.provideUserRepository(this));

    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    /**
     * Builds the request from the current page, size and search text. Callers set mPageNum and
     * refreshState first, so the reply is handled as a replace or an append.
     */
    private void getData() {
        DriverStarRequest driverStarRequest = new DriverStarRequest();
        driverStarRequest.setPageNum(mPageNum);
        driverStarRequest.setPageSize(mPageSize);
        driverStarRequest.setName(name);
        mDriverStarPresenter.driverStar(driverStarRequest);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh keeps the current search text, so pulling down reloads the filtered
                // list from page 1.
                refreshState = 1;
                mPageNum = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshState = 2;
                // The page is advanced before the request; a failed load more steps mPageNum
                // back.
                mPageNum++;
                getData();
            }
        });
    }

    private void initRecycler() {
        // The empty view is inflated against the RecyclerView's parent for layout params; the
        // adapter shows it while the list is empty.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        // The callbacks change this same list and then call notifyDataSetChanged on the adapter.
        mStarDriverAdapter = new StarDriverAdapter(R.layout.item_star_driver, list);
        mStarDriverAdapter.setEmptyView(notDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mStarDriverAdapter);
    }

    @Override
    public void getDriverStarSuccess(DriverStarResponse driverStarResponse) {
        // A null page stops the spinner and, on refresh, empties the list; load-more state stays.
        if (driverStarResponse.getData().getData() != null) {

            // refreshState picks replace (1) or append (2); any other value would leave both the
            // list and the spinners untouched.
            switch (refreshState) {
                case 1:
                    refreshLayout.finishRefresh();
                    list.clear();
                    list.addAll(driverStarResponse.getData().getData());
                    mStarDriverAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    list.addAll(driverStarResponse.getData().getData());
                    mStarDriverAdapter.notifyDataSetChanged();
                    break;
            }
            // Load-more stays on while fewer rows are held than the server total. With a total of
            // 25, after two pages 20 < 25 keeps it on; after the third page of 5, 25 is not below
            // 25, so it is turned off.
            if (list.size() < driverStarResponse.getData().getTotal()) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        } else if (refreshState == 1) {
            refreshLayout.finishRefresh();
            list.clear();
            mStarDriverAdapter.notifyDataSetChanged();
        } else if (refreshState == 2) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void basicFailure(String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (refreshState == 2) {
            mPageNum--;
        }
    }
}
