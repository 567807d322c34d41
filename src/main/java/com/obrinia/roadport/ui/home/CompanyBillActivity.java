/*
 * Shows a paged list of bill entries in a pull-to-refresh RecyclerView and opens a detail screen
 * for the tapped entry. initView builds the views, initVariables creates the presenter that
 * loadData needs, and loadData asks for the first page; the presenter answers through billApp or
 * basicFailure. pageNum, pages, isRefresh and data are shared by the refresh, load-more and
 * response paths: a refresh resets to page 1 and replaces the rows, while a load-more advances the
 * page and appends. The screen listens on the default EventBus while it lives and closes on any
 * non-null Integer event.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.BillAppListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.BillAppListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.BillAppPresenter;
import com.obrinia.roadport.ui.doing.adapter.CompanyBillAdapter;
import com.obrinia.roadport.ui.mine.StallDetailsActivity;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业费用  账单
 */
public class CompanyBillActivity extends MutualBaseActivity implements BillAppListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by ButterKnife.bind in initView and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Created in initVariables, and getData needs it.
     */
    private BillAppPresenter presenter;
    private CompanyBillAdapter mAdapter;
    /**
     * Holds the rows that the click listener indexes. After each response with rows, it is pointed
     * back at the adapter's own list, so clear() in onRefresh empties what the adapter shows.
     */
    private List<BillAppListResponse.DataBeanX.DataBean> data = new LinkedList<>();

    /**
     * Total page count from the last response that had rows. It starts at 0, so load-more ends
     * until a response has arrived.
     */
    private int pages = 0;
    /**
     * 1-based page to request next. It is raised before a load-more request and lowered again by
     * basicFailure if that request fails.
     */
    private int pageNum = 1;
    private View notDataView;
    /**
     * Tells billApp whether to replace (true) or append (false) rows, and tells basicFailure
     * whether to roll back pageNum.
     */
    private boolean isRefresh = false;
    private String type;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CompanyBillActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_company_bill);
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        EventBus.getDefault().register(this);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The empty-state view is inflated against the RecyclerView's parent without being
        // attached; billApp installs it when a response has no rows.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "");
        mAdapter = new CompanyBillAdapter(R.layout.item_bill, data);
        // 开启内容加载事件
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type code picks the screen. "3" and "4" open StallDetailsActivity, "1" and
                // "2" open FeePaymentDetailActivity, and any other code does nothing. Each screen
                // gets the row id.
                type = data.get(position).getType();
                if (type.equals("3")){
                    StallDetailsActivity.openActivity(activity,data.get(position).getId());
                }else if (type.equals("4")){
                    StallDetailsActivity.openActivity(activity,data.get(position).getId());
                }else if (type.equals("1")){//水电费
                    FeePaymentDetailActivity.openActivity(activity,data.get(position).getId());
                }else if (type.equals("2")){//水电费
                    FeePaymentDetailActivity.openActivity(activity,data.get(position).getId());
                }
            }
        });
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        // The activity itself is the listener, so replies come back to billApp and basicFailure.
        presenter = new BillAppPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    /**
     * Requests page pageNum with a fixed size of 20. The result arrives later through billApp or
     * basicFailure.
     */
    private void getData() {
        BaseRequest request = new BaseRequest();
        request.setPageNum(pageNum);
        request.setPageSize(20);
        presenter.billApp(request);
}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any non-null Integer posted on the default EventBus closes this screen, delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void basicFailure(String msg) {
        // Only a failed load-more past page 1 undoes the increment, so the same page is asked for
        // again. For example, if page 3 fails, pageNum drops to 2 and the next load-more asks for
        // 3 again.
        if (!isRefresh && pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void billApp(BillAppListResponse response) {
        // A size of zero clears the list and shows the empty view, whether the request was a
        // refresh or a load-more.
        if (response.getData().getSize() > 0) {
            pages = response.getData().getPages();
            data = response.getData().getData();
            if (isRefresh) {
                mAdapter.setNewData(data);
                // After a refresh, load-more is switched off when the first page does not fill the
                // screen.
                mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
            } else {
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            }
            // Row clicks index the adapter's whole list, not the page just returned.
            data = mAdapter.getData();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off while the list is reset, so no load-more fires in between.
        mAdapter.setEnableLoadMore(false);
        // The reset runs as a task posted to the RecyclerView rather than inline.
        recyclerView.post(() -> {
            if (data != null) {
                data.clear();
                mAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            isRefresh = true;
            getData();
            if (swipeRefreshLayout != null) {
                // The spinner stops and load-more comes back on right after the request is sent,
                // not when its response arrives.
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is raised first. With pages = 3, calls move it to 2 and then 3 and request each
        // page; the next call makes it 4 and ends load-more, leaving pageNum at 4.
        new Handler().post(() -> {
            pageNum++;
            if (pageNum <= pages) {
                isRefresh = false;
                getData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        });
    }
}
