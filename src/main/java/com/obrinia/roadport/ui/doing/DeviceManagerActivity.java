/*
 * Lists devices in a pull-to-refresh list that can be filtered by name or reached by scanning a
 * code. Searching from the keyboard stores the typed name and requests page 1. Refresh and
 * loadData request again with the stored name, 20 per page. The presenter answers through
 * propertyAppList, which fills the adapter. A scan result or a tapped row opens
 * DeviceDetailsActivity with the device id.
 */
package com.obrinia.roadport.ui.doing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.generalui.activity.ScanCodeActivity;
import cn.com.zenvifen.httpclient.network.model.request.PropertyAppListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ProPertyAppListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetPropertyAppListListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.GetPropertyAppListPresenter;
import com.obrinia.roadport.ui.doing.adapter.DeviceAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerActivity extends MutualBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GetPropertyAppListListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_search_record)
    EditText etSearchRecord;

    @BindView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    private DeviceAdapter mAdapter;
    private GetPropertyAppListPresenter presenter;

    /**
     * The only assignment sets it back to 1, so every request asks for the first page, and
     * propertyAppList always takes its replace path.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The last searched name; null until a search, so the first load lists every device.
     */
    private String propertyName;
    private int totalPage;

    private List<ProPertyAppListResponse.DataBeanX.DataBean> mData = new ArrayList<>();
    private View notDataView;


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, DeviceManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_device_manager);
        ButterKnife.bind(this);

        // The title bar's right button starts a code scan using ScanCodeActivity as the capture
        // screen, with the orientation unlocked and an empty prompt. The result comes back through
        // onActivityResult.
        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentIntegrator(activity)
                        .setOrientationLocked(false)
                        .setPrompt("")
                        .setCaptureActivity(ScanCodeActivity.class)
                        .initiateScan();
            }
        });

        etSearchRecord.setHint("请输入设备名称");
        etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Any other editor action is ignored.
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Search always restarts at page 1; the typed name is kept for refreshes.
                        page = 1;
                        propertyName = etSearchRecord.getText().toString();
                        PropertyAppListRequest propertyAppListRequest = new PropertyAppListRequest();
                        propertyAppListRequest.setPageNum(page);
                        propertyAppListRequest.setPageSize(pageSize);
                        propertyAppListRequest.setPropertyName(propertyName);
                        presenter.getPropertyList(propertyAppListRequest);
                        break;
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });
        initRecyclerView();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new GetPropertyAppListPresenter(this, Injection.provideUserRepository(this));
    }

    private void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);

        // The parent is passed only so layout params resolve. The view is not attached, because
        // setEmptyView does that later.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无设备");

        mAdapter = new DeviceAdapter(R.layout.item_device_manager);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id of the tapped device, read from the adapter's current list, becomes the
            // detail screen's id extra.
            ProPertyAppListResponse.DataBeanX.DataBean item = mAdapter.getData().get(position);
            DeviceDetailsActivity.openActivity(activity, item.getId());
        });
    }

    @Override
    public void onRefresh() {
        // After a 1 s delay, mData is emptied and the list reloads. The spinner stops as soon as
        // the request is sent, not when the answer arrives, and the null check allows for views
        // that are gone.
        mRecyclerView.postDelayed(() -> {
            if (mData != null) {
                mData.clear();
            }
            // Reloads with propertyName, the last search.
            loadData();
            if(mRefreshLayout != null){
                mRefreshLayout.setRefreshing(false);
            }

        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more never asks for another page. After 0.5 s it shows the end footer, so at most
        // pageSize rows, 20, are listed.
        new Handler().postDelayed(() -> {
            mAdapter.loadMoreEnd(true);
        }, 500);
    }

    @Override
    protected void loadData() {
        super.loadData();
        PropertyAppListRequest propertyAppListRequest = new PropertyAppListRequest();
        propertyAppListRequest.setPageNum(page);
        propertyAppListRequest.setPageSize(pageSize);
        propertyAppListRequest.setPropertyName(propertyName);
        presenter.getPropertyList(propertyAppListRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned device code holds the device id, whose detail opens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult yields null for request codes other than the scanner's, and the
        // contents are null when the scan is cancelled. In both cases nothing opens.
        if (result != null && result.getContents() != null) {
            DeviceDetailsActivity.openActivity(activity, result.getContents());
        }
    }

    @Override
    public void basicFailure(String error) {

    }

    @Override
    public void propertyAppList(ProPertyAppListResponse data) {
        // A missing payload shows the empty view and returns without touching the list or the
        // refresh state.
        if(data == null || data.getData() == null){
            mAdapter.setEmptyView(notDataView);
            return;
        }
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        // An empty first page shows the empty view, and setNewData below then clears any earlier
        // rows.
        if (page == 1 && data.getData().getData().size() <= 0) {
            mAdapter.setEmptyView(notDataView);
        }

        if (page == 1) {
            mAdapter.setNewData(data.getData().getData());
        } else {
            mAdapter.addData(data.getData().getData());
        }
        mAdapter.notifyDataSetChanged();
        // This ends the footer's loading state; the next scroll to the bottom calls
        // onLoadMoreRequested, which ends the list.
        mAdapter.loadMoreComplete();
    }
}
