/*
 * Shows a paged list of star integrity records with pull-to-refresh and load-more but no search.
 * Each gesture sets the shared page number and the refreshState flag, then getData sends a request
 * to the presenter. The success callback reads refreshState to replace (1) or append (2) rows in
 * the list the adapter shows, and enables load-more only while fewer rows are held than the
 * reported total. The failure callback stops the spinners and undoes the page increase made by a
 * load-more.
 */
package com.obrinia.roadport.ui.Integrity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.IntegrityStarAppResponse;
import cn.com.zenvifen.repository.Injection;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.IntegrityStarListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.IntegrityStarPresenter;

import java.util.ArrayList;
import java.util.List;

public class StarIntegrityActivity extends MutualBaseActivity implements IntegrityStarListener {
    Unbinder mUnbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StarIntegrityAdapter mStarIntegrityAdapter;
    /**
     * Same object the adapter displays, so it is only cleared and refilled, never replaced.
     */
    private List<IntegrityStarAppResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * 1 means the next reply replaces the list, 2 means it is appended; the gesture handlers set
     * it before calling getData.
     */
    private int refreshState = 1;
    private View notDataView;
    private IntegrityStarPresenter mIntegrityStarPresenter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, StarIntegrityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_integrity);
        // Must run before initRecycler and initRefreshLayout, which use the bound views.
        mUnbinder = ButterKnife.bind(this);
        initRecycler();
        initRefreshLayout();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // This activity is the IntegrityStarListener, so the callbacks implemented below handle
        // the presenter's replies.
        mIntegrityStarPresenter = new IntegrityStarPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first request uses the defaults: page 1 in replace mode.
        getData();
    }

    /**
     * Only page number and size are sent; unlike the grid screen, there is no search text.
     */
    private void getData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPageNum(mPageNum);
        baseRequest.setPageSize(mPageSize);
        mIntegrityStarPresenter.integrityStar(baseRequest);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1 in replace mode; rows already loaded stay on screen
                // until the reply clears them.
                refreshState = 1;
                mPageNum = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshState = 2;
                // Raised before the request and restored on failure, so a failed page is
                // requested again by the next load-more.
                mPageNum++;
                getData();
            }
        });
    }

    private void initRecycler() {
        // Inflated against the RecyclerView's parent without attaching it, so layout params
        // resolve; the adapter shows it while the list is empty.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        mStarIntegrityAdapter = new StarIntegrityAdapter(R.layout.item_star_integrity, list);
        mStarIntegrityAdapter.setEmptyView(notDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mStarIntegrityAdapter);
    }

    @Override
    public void getIntegrityStarSuccess(IntegrityStarAppResponse integrityStarResponse) {
        // A null page stops the spinner and, on refresh, empties the list; load-more state stays.
        if (integrityStarResponse.getData().getData() != null) {
            // Case 1 replaces the rows and case 2 appends them, and each stops its own spinner.
            switch (refreshState) {
                case 1:
                    refreshLayout.finishRefresh();
                    list.clear();
                    list.addAll(integrityStarResponse.getData().getData());
                    mStarIntegrityAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    refreshLayout.finishLoadMore();
                    list.addAll(integrityStarResponse.getData().getData());
                    mStarIntegrityAdapter.notifyDataSetChanged();
                    break;
            }
            // With a total of 15, page 1 gives 10 rows (below 15, so load-more stays on), and page
            // 2 adds 5 to reach 15, which turns load-more off.
            if (list.size() < integrityStarResponse.getData().getTotal()) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        } else if (refreshState == 1) {
            refreshLayout.finishRefresh();
            list.clear();
            mStarIntegrityAdapter.notifyDataSetChanged();
        } else if (refreshState == 2) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void basicFailure(String msg) {
        // A failed load-more of page 2 sets mPageNum back to 1, so the next load-more retries page
        // 2; a failed refresh leaves page 1 unchanged.
        if (refreshState == 2) {
            mPageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
