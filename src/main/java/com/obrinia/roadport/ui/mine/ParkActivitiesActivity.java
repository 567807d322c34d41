/*
 * Shows a paged list of park activities with pull-to-refresh and load-more. loadData sends the
 * current page and pageSize to the presenter, which answers through onSuccess or basicFailure.
 * Those callbacks replace or append the adapter's items depending on page. onLoadMoreRequested
 * advances page, and the refresh listener resets it to 1, so page decides both which page is
 * fetched and how its result is merged.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.ParkActivitiesModelResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.AddressBookAppListListener;
import com.obrinia.roadport.presenter.AddressBookAppListPresenter;
import com.obrinia.roadport.ui.adapter.ParkActivitiesAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.List;

public class ParkActivitiesActivity extends MutualBaseActivity implements AddressBookAppListListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Starts this screen with no extras, so each new instance begins at page 1.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ParkActivitiesActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    ParkActivitiesAdapter activitiesAdapter;
    AddressBookAppListPresenter presenter;
    private String type;
    /**
     * One-based page number. It is raised before a load-more request and lowered again by
     * basicFailure if that request fails, so after a failed load-more it names the last page that
     * loaded.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set from each successful response and compared with page in onLoadMoreRequested.
     */
    private int totalPage; // 总页数
    private List<ParkActivitiesModelResponse> list; // 加载更多的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_activities);
        ButterKnife.bind(this);
        initRecycleView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new AddressBookAppListPresenter(this, Injection.provideUserRepository(activity));
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Reads page at call time, so callers must set page before calling; pageSize stays at 20.
        BaseRequest request = new BaseRequest();
        request.setPageNum(page);
        request.setPageSize(pageSize);
        presenter.addressBookAppList(request);
    }


    private void initRecycleView() {
        activitiesAdapter = new ParkActivitiesAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // disableLoadMoreIfNotFullPage is called after the listener is attached, so load-more is
        // held back while the items do not fill the list.
        activitiesAdapter.setOnLoadMoreListener(this, recyclerView);
        activitiesAdapter.disableLoadMoreIfNotFullPage();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off before page is reset, so a scroll-triggered load-more
                // cannot run alongside the refresh and raise page again; onSuccess and
                // basicFailure switch it back on.
                activitiesAdapter.setEnableLoadMore(false);
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void basicFailure(String errMsg) {
        DtLog.showMessage(activity, errMsg);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // A failed load-more undoes the increment from onLoadMoreRequested. For example, if page 2
        // fails, page returns to 1 and the next load-more asks for page 2 again. A failed first
        // page only re-enables the load-more that refresh turned off.
        if (page > 1) {
            page--;
            activitiesAdapter.loadMoreFail();
        } else {
            activitiesAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onSuccess(ParkActivitiesModelResponse response) {
        if (response != null && response.getData() != null) {
            totalPage = response.getData().getPages();
            // Stops the refresh spinner and re-enables the swipe that onLoadMoreRequested
            // disabled.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            activitiesAdapter.setEnableLoadMore(true);
            //第一页没有数据时显示空布局
            if (page == 1) {
                if (response.getData().getData().size() <= 0) {
                    activitiesAdapter.setEmptyView(getView());
                    titleBar.setRightText("");
                }
            }

            // Page 1 replaces the adapter's items, as on a refresh or first load; later pages are
            // appended.
            if (page == 1) {
                activitiesAdapter.setNewData(response.getData().getData());
            } else {
                activitiesAdapter.addData(response.getData().getData());
            }
            activitiesAdapter.notifyDataSetChanged();
            // Ends the current load-more cycle so the adapter can request the next page.
            activitiesAdapter.loadMoreComplete();
        } else {
            // A null response or null data only shows the empty layout; page and the refresh state
            // are left as they are.
            activitiesAdapter.setEmptyView(getView());
        }
    }

    private View getView() {
        // Inflates a new, parentless copy of the empty layout on each call.
        return LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example with totalPage 3: from page 1 or 2 it fetches the next page, and at page 3
        // loadMoreEnd tells the adapter nothing more follows. Swipe is disabled so a refresh
        // cannot reset page while this request runs.
        if (page < totalPage) {
            mSwipeRefreshLayout.setEnabled(false);
            page++;
            loadData();
        } else {
            activitiesAdapter.loadMoreEnd();
        }
    }
}
