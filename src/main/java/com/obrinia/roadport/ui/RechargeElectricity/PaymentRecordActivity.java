/*
 * Shows a paged, pull-to-refresh list of payment records from RecordListPresenter. The gestures
 * set refreshState and mPageNum, getData sends the request, and recordList or basicFailure handles
 * the reply. Rows live in a list shared with the adapter, so they are replaced or appended in
 * place, never reassigned. The view bindings made in initView are kept in unbinder and released in
 * onDestroy.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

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
import cn.com.zenvifen.httpclient.network.model.request.ElecListRequest;
import cn.com.zenvifen.httpclient.network.model.response.PaymentRecordModel;
import cn.com.zenvifen.repository.Injection;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.RecordListListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.RecordListPresenter;
import com.obrinia.roadport.ui.RechargeElectricity.adapter.PaymentRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends MutualBaseActivity implements RecordListListener {

    private View notDataView;
    /**
     * 1-based page number. Refresh resets it to 1 and load more advances it, so it names the page
     * that the current or next request asks for.
     */
    private int mPageNum = 1;
    private int pageSize = 20;
    /**
     * 1 means a refresh or first load, which replaces the rows, and 2 means load more, which
     * appends them. Starting at 1 makes the first reply after loadData replace the list.
     */
    private int refreshState = 1;

    private PaymentRecordAdapter adapter;
    private RecordListPresenter mRecordListPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null if initView never bound the views, which is why onDestroy checks it before
     * unbinding.
     */
    Unbinder unbinder;
    private List<PaymentRecordModel.DataBeanX.DataBean> list=new ArrayList<>();

    @Override
    protected void initVariables() {
        super.initVariables();
        // getData calls this presenter without a null check, so it must exist before the first
        // refresh, load more or loadData.
        mRecordListPresenter=new RecordListPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        unbinder = ButterKnife.bind(this);
        initRecycleView();
        initRefreshLayout();

    }
    private void initRecycleView() {
        // Inflated against the RecyclerView's parent but not attached. The adapter shows it only
        // after setEmptyView is called.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        // The adapter reads this same list instance, so later clear and addAll calls followed by
        // notifyDataSetChanged are what update the screen.
        adapter=new PaymentRecordAdapter(R.layout.item_payment_record,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }
    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshState = 1;
                mPageNum = 1;
                getData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshState = 2;
                // The page is incremented before the request and rolled back if the request
                // fails.
                mPageNum++;
                getData();
            }
        });
    }
    /**
     * The request carries only the page number and the page size, 20 by default.
     */
    private void getData() {
        ElecListRequest request=new ElecListRequest();
        request.setPageNum(mPageNum);
        request.setPageSize(pageSize);
        mRecordListPresenter.recordList(request);
    }


    @Override
    protected void loadData() {
        super.loadData();
        getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }

    }
    public  static void openActivity(Context context){
        Intent intent=new Intent(context,PaymentRecordActivity.class);
        context.startActivity(intent);

    }

    /**
     * A reply with null data returns before the indicators are stopped. Otherwise both are
     * finished, since either gesture could have started the request.
     */
    @Override
    public void recordList(PaymentRecordModel paymentRecordModel) {

        if (paymentRecordModel.getData()==null)return;
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        switch (refreshState){
            case 1:
                // On refresh, a size of zero empties the list and sets the empty view. Any other
                // size replaces all rows with this page.
                if (paymentRecordModel.getData()==null||paymentRecordModel.getData().getSize()==0){

                    list.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(notDataView);

                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(paymentRecordModel.getData().getData());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Load more appends the page to the rows already shown.
                list.addAll(paymentRecordModel.getData().getData());
                adapter.notifyDataSetChanged();
                break;
        }
        // Load more stays enabled only while fewer rows are loaded than the total. With pageSize
        // 20 and a total of exactly 20, the first page fills the list to 20, which is not less
        // than 20, so load more turns off.
        if (list.size()<paymentRecordModel.getData().getTotal()){
            mSmartRefreshLayout.setEnableLoadMore(true);
        }else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void basicFailure(String error) {
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        // Only a failed refresh clears the rows. A failed load more keeps what is already loaded
        // and steps mPageNum back.
        if (refreshState==1){
            list.clear();
            adapter.setEmptyView(notDataView);
            adapter.notifyDataSetChanged();
        }else {
            mPageNum--;
        }


    }
}
