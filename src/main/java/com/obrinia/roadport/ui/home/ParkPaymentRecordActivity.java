/*
 * Shows a paged list of parking payment records that can be filtered by licence plate. loadData
 * sends page, pageSize and trucksLicense to the presenter, and onRecordSuccess replaces the list
 * on page 1 or appends to it on later pages, storing the page count. Pull-to-refresh and the
 * search action reset page to 1, and scrolling to the end advances page while it is below
 * totalPage. basicFailure rolls page back after a failed load-more. Swipe refresh is disabled
 * during load-more, and load-more is disabled during refresh, so the two don't run together.
 * Tapping a record opens its detail page by id.
 */
package com.obrinia.roadport.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.ParkPayMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ParkPaymentListener;
import com.obrinia.roadport.presenter.ParkPaymentPresenter;
import com.obrinia.roadport.ui.adapter.ParkPaymentRecordAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.Objects;

public class ParkPaymentRecordActivity extends MutualBaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener, ParkPaymentListener, TextView.OnEditorActionListener {

    ParkPaymentRecordAdapter adapter;
    ParkPaymentPresenter presenter;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    Unbinder unbinder;
    /**
     * Page count from the last successful response. It is 0 before the first one, so a load-more
     * request at that point ends the list at once.
     */
    private int totalPage;
    private int pageSize = 20;
    /**
     * One-based number of the page currently being requested.
     */
    private int page = 1;
    /**
     * Null until the first search, then the trimmed search text, which may be empty.
     */
    private String trucksLicense;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ParkPaymentRecordActivity.class));
    }

    public static void openActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ParkPaymentRecordActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_park_payment_record);
        unbinder = ButterKnife.bind(this);
        // Clears the title bar's right-hand text.
        titleBar.setRightText("");
        adapter = new ParkPaymentRecordAdapter(R.layout.adapter_park_payment_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Ties load-more to this RecyclerView, so onLoadMoreRequested fires when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_record_height_item_bg)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the record beans from the response pages, and the id is what the
                // detail page loads.
                PartOrderAppListResponse.DataBeanX.DataBean data = (PartOrderAppListResponse.DataBeanX.DataBean) adapter.getData().get(position);
                ParkPaymentDetailActivity.openActivity(activity, data.getId());
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.btn_clickable_bg);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off during a refresh and is turned back on by onRecordSuccess or
                // basicFailure.
                adapter.setEnableLoadMore(false);
                // trucksLicense is kept, so a refresh repeats the current search from its first
                // page.
                page = 1;
                loadData();
            }
        });

        etSearchRecord.setOnEditorActionListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ParkPaymentPresenter(this, Injection.provideUserRepository(ParkPaymentRecordActivity.this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        ParkPayMentRecordRequest request = new ParkPayMentRecordRequest();
        request.setPageNum(page);
        request.setPageSize(pageSize);
        request.setLicense(trucksLicense);
        presenter.getParkOrderAppList(request);
    }

    @Override
    public void onRecordSuccess(PartOrderAppListResponse response) { // 停车付费记录
        // A null response or null data shows the empty view and leaves the existing items in
        // place.
        if (response != null && response.getData() != null) {
            totalPage = response.getData().getPages();
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            adapter.setEnableLoadMore(true);
            // Only an empty first page shows the empty view, because an empty later page just
            // means there is nothing more to append.
            if (page == 1) {
                if (response.getData().getData().size() <= 0) {
                    adapter.setEmptyView(getView());
                }
            }
            // Page 1 replaces the list and later pages append. With pageSize 20, for example,
            // after page 2 the list holds 40 items.
            if (page == 1) {
                // 刷新
                adapter.setNewData(response.getData().getData());
            } else {
                adapter.addData(response.getData().getData());
            }
            adapter.notifyDataSetChanged();
            // Marks this load finished so the adapter can request the next page.
            adapter.loadMoreComplete();
        } else {
            adapter.setEmptyView(getView());
        }
    }

    /**
     * Inflates a fresh empty view with no parent on every call.
     */
    private View getView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPage 3, pages 2 and 3 are loaded, and a request while page is 3 calls
        // loadMoreEnd instead.
        if (page < totalPage) {
            // Swipe refresh is off during load-more and is re-enabled when either callback runs.
            mSwipeRefreshLayout.setEnabled(false);
            page++;
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        doWhichOperation(i);
        // Returns true for every action, so the text view's default handling of the action is
        // skipped.
        return true;
    }

    private void doWhichOperation(int i) {
        switch (i) {
            case EditorInfo.IME_ACTION_NONE:
                Log.e("BALLACK", "IME_ACTION_NONE");
                break;
            case EditorInfo.IME_ACTION_GO:
                Log.e("BALLACK", "IME_ACTION_GO");
                break;
            // Only the search action loads data. It resets to the first page and uses the trimmed
            // text as the filter, while every other action is just logged.
            case EditorInfo.IME_ACTION_SEARCH:
                page = 1;
                trucksLicense = etSearchRecord.getText().toString().trim();
                loadData();
                break;
            case EditorInfo.IME_ACTION_SEND:
                Log.e("BALLACK", "IME_ACTION_SEND");
                break;
            case EditorInfo.IME_ACTION_NEXT:
                Log.e("BALLACK", "IME_ACTION_NEXT");
                break;
            case EditorInfo.IME_ACTION_DONE:
                Log.e("BALLACK", "IME_ACTION_DONE");
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                Log.e("BALLACK", "IME_ACTION_PREVIOUS");
                break;
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                Log.e("BALLACK", "IME_ACTION_UNSPECIFIED");
                break;
            default:
                break;
        }
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(activity, message);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // Rolls back the page that failed so a retry asks for it again. If page 3 fails, for
        // example, page goes to 2, loadMoreFail offers a retry, and the next request raises page
        // back to 3. A failure on page 1 leaves page unchanged.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
