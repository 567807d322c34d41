/*
 * Shows the weighing appointment records as a paged, pull-to-refresh list that can be filtered by
 * truck plate, and opens a record's detail screen on tap. loadData builds a request from the
 * current page, page size and plate filter and hands it to the presenter created in initVariables.
 * The presenter answers through onRecordSuccess or basicFailure. Refresh and search reset page to
 * 1 so the reply replaces the list, while load-more advances page and the reply is appended. The
 * page counter, totalPage and the adapter's load-more state are shared across these callbacks, and
 * a failed load-more steps page back so it can be retried.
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
import cn.com.zenvifen.httpclient.network.model.request.WeightSubscribeListRequest;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.WeightSubscribeListener;
import com.obrinia.roadport.presenter.WeightSubscribePresenter;
import com.obrinia.roadport.ui.adapter.WeightSubscribeRecordAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.Objects;

public class WeightAppointmentRecordActivity extends MutualBaseActivity  implements BaseQuickAdapter.RequestLoadMoreListener, WeightSubscribeListener ,TextView.OnEditorActionListener{
    /**
     * Plain start with no result expected; the overload below uses startActivityForResult with the
     * caller's request code.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, WeightAppointmentRecordActivity.class));
    }

    public static void newInstance(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WeightAppointmentRecordActivity.class), requestCode);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * page is 1-based and names the page the latest request asks for; pageSize is fixed at 20
     * rows.
     */
    private int page = 1;
    private int pageSize = 20;

    WeightSubscribeRecordAdapter adapter;
    WeightSubscribePresenter presenter;
    /**
     * Page count from the last successful reply; load-more stops once page reaches it.
     */
    private int totalPage;
    Unbinder unbinder;
    /**
     * Plate filter sent with every request; set only by a search action and kept for later
     * refreshes and load-more pages.
     */
    private String trucksLicense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

    }




    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stall_appointment_record);
        unbinder = ButterKnife.bind(this);
        titleBar.setRightText("");

        adapter = new WeightSubscribeRecordAdapter(R.layout.adapter_weight_subscribe_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);


        DividerItemDecoration decoration = new DividerItemDecoration(Objects.requireNonNull(this), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_record_height_item_bg)));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to the response's row type, so the adapter must only hold rows
                // from WeightSubscribeListResponse; the row's id selects which appointment the
                // detail screen shows.
                WeightSubscribeListResponse.DataBeanX.DataBean bean = (WeightSubscribeListResponse.DataBeanX.DataBean)adapter.getData().get(position);
                WeighingAppointMentDedtailActivity.openActivity(activity,bean.getId());

            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.btn_clickable_bg);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh so a later-page request cannot start
                // while page 1 reloads; onRecordSuccess or basicFailure switches it back on.
                adapter.setEnableLoadMore(false);
                page = 1;
                loadData();
            }
        });

        etSearchRecord.setOnEditorActionListener(this);



    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new WeightSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Uses the presenter, so initVariables must have run before the first load.
        WeightSubscribeListRequest request = new WeightSubscribeListRequest();
        request.setPageNum(page);
        request.setPageSize(pageSize);
        request.setTrucksLicense(trucksLicense);
        presenter.getWeighSubscribeAppList(request);
    }





    @Override
    public void onRecordSuccess(WeightSubscribeListResponse weightSubscribeListResponse) {
        if (weightSubscribeListResponse!=null&& weightSubscribeListResponse.getData()!=null) {
            // For example, if getPages returns 3, load-more fetches pages 2 and 3 and then ends.
            totalPage = weightSubscribeListResponse.getData().getPages();
            // Stops any refresh spinner and re-enables the pull-to-refresh that
            // onLoadMoreRequested disabled.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            adapter.setEnableLoadMore(true);
            // The empty placeholder is set only for an empty first page; an empty later page just
            // appends nothing.
            if (page == 1 && weightSubscribeListResponse.getData().getData().size() <= 0) {
                adapter.setEmptyView(getView());
            }
            // Page 1 (initial load, refresh or search) replaces the list; later pages are
            // appended.
            if (page == 1) {
                adapter.setNewData(weightSubscribeListResponse.getData().getData());
            } else {
                adapter.addData(weightSubscribeListResponse.getData().getData());
            }

            adapter.notifyDataSetChanged();
            // Marks the current load-more as finished so the adapter can request the next page on
            // further scrolling.
            adapter.loadMoreComplete();
        }else {
            // A null reply or null data shows the empty placeholder without changing page or the
            // list.
            adapter.setEmptyView(getView());
        }

    }

    private View getView() {
        // Inflates a new view with no parent on each call, so each setEmptyView gets its own
        // instance.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 3 and page 2, page becomes 3 and is fetched; at page 3
        // loadMoreEnd marks the end of the list and no request is sent.
        if (page < totalPage){
            // Pull-to-refresh is disabled while a later page loads so a refresh cannot reset page
            // mid-request.
            mSwipeRefreshLayout.setEnabled(false);
            page +=1;
            loadData();

        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbinder stays null if initView never ran.
        if (null != unbinder)
            unbinder.unbind();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action is consumed by returning true, including those that only log.
        doWhichOperation(actionId);
        return true;
    }

    private void doWhichOperation(int actionId) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                Log.e("BALLACK","IME_ACTION_GO");
                break;
            // Only search runs a query: it trims the typed plate, stores it as the filter and
            // reloads from page 1 so the result replaces the list.
            case EditorInfo.IME_ACTION_SEARCH:
                page = 1;
                trucksLicense = etSearchRecord.getText().toString().trim();
                loadData();
                break;
            case EditorInfo.IME_ACTION_SEND:
                Log.e("BALLACK","IME_ACTION_SEND");
                break;
            case EditorInfo.IME_ACTION_NEXT:
                Log.e("BALLACK","IME_ACTION_NEXT");
                break;
            case EditorInfo.IME_ACTION_DONE:
                Log.e("BALLACK","IME_ACTION_DONE");
                break;
            case EditorInfo.IME_ACTION_NONE:
                Log.e("BALLACK","IME_ACTION_NONE");
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                Log.e("BALLACK","IME_ACTION_PREVIOUS");
                break;
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                Log.e("BALLACK","IME_ACTION_UNSPECIFIED");
                break;

            default:
                break;

        }
    }

    @Override
    public void basicFailure(String errorMessage) {
        DtLog.showMessage(activity,errorMessage);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Example: if fetching page 3 fails, page goes back to 2 and loadMoreFail lets the user
        // retry, which increments it to 3 again; a first-page failure only turns load-more back
        // on.
        if (page > 1) {
            page -= 1;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }
}
