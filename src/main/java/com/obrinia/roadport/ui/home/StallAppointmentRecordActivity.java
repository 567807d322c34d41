/*
 * Shows the user's stall appointment records as a paged list with pull-to-refresh, filtered by a
 * truck license typed into a search box. initVariables creates the presenter, and initView wires
 * the list, the refresh gesture and the search box. loadData packs the current page, page size and
 * license into a request for the presenter, which answers through onSuccess or basicFailure. The
 * fields page and totalPage drive paging: load-more advances page, a failed load-more rolls it
 * back, and refresh or search reset it to 1 so that the next result replaces the list instead of
 * being appended.
 */
package com.obrinia.roadport.ui.home;

import android.app.Activity;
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
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.StallAppointmentListener;
import com.obrinia.roadport.presenter.StallAppointmentPresenter;
import com.obrinia.roadport.ui.adapter.StallAppointmentRecordAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.Objects;

public class StallAppointmentRecordActivity extends MutualBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, StallAppointmentListener, TextView.OnEditorActionListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    StallAppointmentRecordAdapter stallAppointmentRecordAdapter;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Pages are 1-based; a result for page 1 replaces the adapter's data, while any later page is
     * appended to it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Page count from the last successful response; it stays 0 until then, so an early load-more
     * request ends at once because 1 < 0 is false.
     */
    private int totalPage;
    StallAppointmentPresenter presenter;
    /**
     * Null until the first search; every later request, including refresh and load-more, sends it,
     * so the filter stays in force until another search replaces it.
     */
    private String trucksLicense;
    Unbinder unbinder;

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, StallAppointmentRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same screen, started with startActivityForResult so the caller gets the result under
     * requestCode.
     */
    public static void newInstance(Activity activity,int requestCode) {
        Intent intent = new Intent(activity, StallAppointmentRecordActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stall_appointment_record);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        titleBar.setRightText("");
        stallAppointmentRecordAdapter = new StallAppointmentRecordAdapter(R.layout.adapter_stall_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stallAppointmentRecordAdapter.setOnLoadMoreListener(this, recyclerView);
        DividerItemDecoration divider = new DividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_record_height_item_bg)));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(stallAppointmentRecordAdapter);
        // Called after setAdapter so the adapter can check the attached RecyclerView and suppress
        // load-more while the items do not fill one screen.
        stallAppointmentRecordAdapter.disableLoadMoreIfNotFullPage();
        stallAppointmentRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items are response DataBean objects; the tapped record's id is
                // passed to the detail screen.
                StallAppointmentRecordResponse.DataBeanX.DataBean  dataBean = (StallAppointmentRecordResponse.DataBeanX.DataBean) adapter.getData().get(position);
                StallAppointmentDetailActivity.newInstance(activity, dataBean.getId());
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.btn_clickable_bg);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off while a refresh is running so that a page request cannot
                // race with the reset to page 1; onSuccess or basicFailure turns it back on.
                stallAppointmentRecordAdapter.setEnableLoadMore(false);
                page = 1;
                loadData();
            }
        });
        etSearchRecord.setOnEditorActionListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new StallAppointmentPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        StallAppointMentRecordRequest stallAppointMentRecordRequest = new StallAppointMentRecordRequest();
        stallAppointMentRecordRequest.setPageNum(page);
        stallAppointMentRecordRequest.setPageSize(pageSize);
        stallAppointMentRecordRequest.setTrucksLicense(trucksLicense);
        presenter.getStallSubscribeAppMyList(stallAppointMentRecordRequest);


    }

    @Override
    public void onSuccess(StallAppointmentRecordResponse stallAppointmentRecordResponse) {
        if (null != stallAppointmentRecordResponse && stallAppointmentRecordResponse.getData() != null) {
            // Stored for onLoadMoreRequested, which compares it with page to decide whether
            // another page exists.
            totalPage = stallAppointmentRecordResponse.getData().getPages();
            mSwipeRefreshLayout.setRefreshing(false);
            // Turns swipe back on, since onLoadMoreRequested disables it while a next page is
            // loading.
            mSwipeRefreshLayout.setEnabled(true);
            stallAppointmentRecordAdapter.setEnableLoadMore(true);
            // The empty view is set only when the first page comes back with no items; an empty
            // later page just appends nothing.
            if (page == 1 && stallAppointmentRecordResponse.getData().getData().size() <= 0) {
                stallAppointmentRecordAdapter.setEmptyView(getView());
            }
            // Example: after a search, page is 1 and the list is replaced; on page 3 the 20 new
            // items are added after the 40 already shown.
            if (page == 1) {
                stallAppointmentRecordAdapter.setNewData(stallAppointmentRecordResponse.getData().getData());
            } else {
                stallAppointmentRecordAdapter.addData(stallAppointmentRecordResponse.getData().getData());
            }
            stallAppointmentRecordAdapter.notifyDataSetChanged();
            // Marks the current load-more as done so the adapter can ask for the next page when
            // the user scrolls to the end again.
            stallAppointmentRecordAdapter.loadMoreComplete();
        } else {
            // A null response, or one without data, leaves the list as it is and only sets the
            // empty view.
            stallAppointmentRecordAdapter.setEmptyView(getView());
        }
    }

    private View getView() {
        // A new empty view is inflated on each call, with no parent.
        return LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 3, page 2 advances to 3 and loads; at page 3 the adapter is told
        // that no more pages exist.
        if (page < totalPage) {
            // Swipe is disabled so that a refresh cannot reset page while the next page is still
            // loading.
            mSwipeRefreshLayout.setEnabled(false);
            page++;
            loadData();
        } else {
            stallAppointmentRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(activity, message);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // The page that failed is taken back so a retry asks for it again; for example, a failure
        // on page 3 sets page to 2, and the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            stallAppointmentRecordAdapter.loadMoreFail();
        } else {
            // A first-page failure from the initial load, a refresh or a search re-enables the
            // load-more that onRefresh turned off.
            stallAppointmentRecordAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action is reported as handled; only the search action triggers a request.
        doWhichOperation(actionId);
        return true;
    }

    private void doWhichOperation(int actionCode) {
        // Every action other than search is only logged.
        switch (actionCode) {
            case EditorInfo.IME_ACTION_DONE:
                Log.e("BALLACK", "IME_ACTION_DONE");
                break;
            case EditorInfo.IME_ACTION_GO:
                Log.e("BALLACK", "IME_ACTION_GO");
                break;
            case EditorInfo.IME_ACTION_NEXT:
                Log.e("BALLACK", "IME_ACTION_NEXT");
                break;
            case EditorInfo.IME_ACTION_NONE:
                Log.e("BALLACK", "IME_ACTION_NONE");
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                Log.e("BALLACK", "IME_ACTION_PREVIOUS");
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                // Search by truck license, restarting from the first page
                page = 1;
                // Surrounding whitespace is trimmed; an empty box stores an empty string, which
                // later loads also send.
                trucksLicense = etSearchRecord.getText().toString().trim();
                loadData();
                break;
            case EditorInfo.IME_ACTION_SEND:
                Log.e("BALLACK", "IME_ACTION_SEND");
                break;
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                Log.e("BALLACK", "IME_ACTION_UNSPECIFIED");
                break;
        }
    }
}
