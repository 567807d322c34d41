/*
 * Shows a paged, pull-to-refresh list of electricity items fetched through ElecListPresenter,
 * which reports back to elecList on success or to basicFailure on error. The refresh and load-more
 * gestures set refreshState and pageNum, then getData sends the request. The reply handler uses
 * refreshState to decide whether to replace or append rows in the list it shares with the adapter,
 * and it turns load more on or off from the server total. Tapping a row opens RechargeActivity
 * with that row's id, and the title bar's right text opens PaymentRecordActivity.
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

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.ElecListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ElecListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ElecListListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ElecListPresenter;
import com.obrinia.roadport.ui.RechargeElectricity.adapter.ElectricityAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ElectricityActivity extends MutualBaseActivity implements ElecListListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * 1-based page number. A refresh resets it to 1 and a load more advances it, so it holds the
     * page that the current or next request asks for.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private View notDataView;
    /**
     * 1 means a refresh or first load, which replaces the rows, and 2 means load more, which
     * appends them. It starts at 1, so the first reply after loadData replaces the list.
     */
    private int refreshState = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ElectricityAdapter adapter;
    private ElecListPresenter mElecListPresenter;
    /**
     * The adapter is built over this same list instance. Rows must therefore be changed in place
     * with clear and addAll, never by assigning a new list, or the adapter and the item-click
     * lookup would stop matching.
     */
    private List<ElecListResponse.DataBeanX.DataBean> list=new ArrayList<>();



    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_electricity);
        ButterKnife.bind(this);
        titleBar.setRigntTextViewColor(getResources().getColorStateList(R.color.font_color_D9));

        initRecycleView();
        initRefreshLayout();

        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentRecordActivity.openActivity(ElectricityActivity.this);
            }
        });

    }

    /**
     * Inflates the empty view against the RecyclerView's parent without attaching it. It stays
     * hidden until elecList or basicFailure hands it to the adapter through setEmptyView.
     */
    private void initRecycleView() {
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        adapter = new ElectricityAdapter(R.layout.item_electricity_list, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into list, which matches the adapter's rows because
                // both use the same list.
                RechargeActivity.openActivity(ElectricityActivity.this,list.get(position).getId());
            }
        });


    }

    /**
     * Both listeners only set paging state and call getData. The spinner they start is stopped
     * later in elecList or basicFailure.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshState = 1;
                pageNum = 1;
                getData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshState = 2;
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Asks for page pageNum with pageSize rows, 20 by default. It calls mElecListPresenter without
     * a null check, so initVariables must have run before any refresh, load more or loadData.
     */
    private void getData() {
        ElecListRequest request=new ElecListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        mElecListPresenter.elecList(request);
    }


    @Override
    protected void loadData() {
        super.loadData();
        getData();

    }

    /**
     * A reply with null data returns at once, before either indicator is stopped. Otherwise both
     * indicators are finished, because either gesture may have started this request.
     */
    @Override
    public void elecList(ElecListResponse elecListResponse) {
        if (elecListResponse.getData()==null)return;
        if (elecListResponse.getData()==null)return;
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
        switch (refreshState){
            case 1:
                // For a refresh, a size of zero clears the rows and shows the empty view.
                // Otherwise the page's rows replace everything loaded so far.
                if (elecListResponse.getData()==null||elecListResponse.getData().getSize()==0){

                    list.clear();
                    adapter.setEmptyView(notDataView);
                    adapter.notifyDataSetChanged();

                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(elecListResponse.getData().getData());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // For load more, the new page is appended after the rows already shown.
                list.addAll(elecListResponse.getData().getData());
                adapter.notifyDataSetChanged();
                break;
        }
        // Load more stays on while fewer rows are loaded than the server total. With pageSize 20
        // and a total of 45, pages 1, 2 and 3 leave 20, 40 and 45 rows, so load more is enabled,
        // enabled, then turned off.
        if (list.size()<elecListResponse.getData().getTotal()){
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
        // A failed refresh empties the list and shows the empty view. A failed load more keeps the
        // rows already loaded, and pageNum steps back so the failed page is requested again.
        if (refreshState==1){
            list.clear();
            adapter.setEmptyView(notDataView);
            adapter.notifyDataSetChanged();
        }else {
            pageNum--;
        }

    }


    /**
     * Creates the presenter with this activity as its listener, so replies arrive at elecList and
     * basicFailure.
     */
    @Override
    protected void initVariables() {
        super.initVariables();
        mElecListPresenter=new ElecListPresenter(this, Injection.provideUserRepository(this));
    }

    public  static void openActivity(Context context){
        Intent intent=new Intent(context,ElectricityActivity.class);
        context.startActivity(intent);

    }
}
