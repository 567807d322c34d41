/*
 * Lists action-center entries page by page through ActionCenterApplyPresenter, with
 * pull-to-refresh and load-more. The paging follows the same steps as DoingFragment, but the
 * request carries no action state. onCreate binds the views, builds the list and registers with
 * the default EventBus, and onDestroy unregisters. Any non-null Integer posted on that bus closes
 * the screen. The shared fields pageNum, pages and isRefresh decide whether actionCenterApply
 * replaces the rows or appends to them.
 */
package com.obrinia.roadport.ui.doing;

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
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterApplyResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ActionCenterApplyListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ActionCenterApplyPresenter;
import com.obrinia.roadport.ui.doing.adapter.DongApplyAdapter;
import com.obrinia.roadport.ui.home.WebActivity;
import com.obrinia.roadport.widget.TitleBar;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoingRegisterActivity extends MutualBaseActivity implements ActionCenterApplyListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ActionCenterApplyPresenter presenter;
    private DongApplyAdapter mAdapter;
    private List<ActionCenterApplyResponse.DataBeanX.DataBean> data = new LinkedList<>();
    /**
     * Total page count from the last non-empty response. It stays 0 until one arrives, so
     * load-more ends at once before that.
     */
    private int pages = 0;
    private int pageNum = 1;
    /**
     * True while the awaited response belongs to a pull-to-refresh, so it replaces rows instead of
     * appending.
     */
    private boolean isRefresh = false;
    private View notDataView;
    public static void openActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, DoingRegisterActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doing_register);
        // Must follow setContentView so the views exist, and precede initRecyclerView, which uses
        // recyclerView and swipeRefreshLayout.
        unbinder= ButterKnife.bind(this);
        initRecyclerView();
        // Registering makes onMessageEvent receive posts; onDestroy must undo it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // getData calls this presenter, so it is null until this method has run.
        presenter=new ActionCenterApplyPresenter(this,Injection.provideUserRepository(this));
    }
    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Inflated with the recycler's parent for layout params but not attached; it is shown when
        // a response carries no items.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "");
        mAdapter = new DongApplyAdapter(data);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The position indexes the adapter's current rows; the tapped entry's id and url open the
        // web detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActionCenterApplyResponse.DataBeanX.DataBean mDataBean = mAdapter.getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putInt("ID", mDataBean.getId());
            mBundle.putString("h5Url", mDataBean.getUrl());
            mBundle.putString("STATIC_JUMP", "active");
            mBundle.putString("TITLE_NAME", "活动详情");
            WebActivity.openActivity(this, mBundle);
        });
    }

    @Override
    public void actionCenterApply(ActionCenterApplyResponse response) {
        // A size of 0 on any page clears every row and shows the empty view.
        if (response.getData().getSize() > 0) {
            pages = response.getData().getPages();
            // The data field is replaced by each page's list; onRefresh empties it and tells the
            // adapter, which may hold that same list.
            data = response.getData().getData();
            if (isRefresh) {
                mAdapter.setNewData(data);
                mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
            } else {
                mAdapter.addData(data);
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(this, msg);
        // Unlike DoingFragment, isRefresh is not checked, so any failure while pageNum is above 1
        // rolls it back. For example, a failed page 4 leaves pageNum at 3, and the next load-more
        // asks for 4 again.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled first so it cannot run while the rows are being cleared.
        mAdapter.setEnableLoadMore(false);
        recyclerView.post(() -> {
            if (data != null) {
                data.clear();
                mAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            isRefresh = true;
            getData();
            // The spinner stops and load-more comes back right after the request is sent, not when
            // it answers.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }

    private void getData() {
        BaseRequest request = new BaseRequest();
        request.setPageNum(pageNum);
        // Fixed page size of 20 rows.
        request.setPageSize(20);
        presenter.actionCenterApply(request);
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().post(() -> {
            // The increment comes first. With pages 2 and pageNum 2, pageNum becomes 3, 3 > 2, and
            // paging ends with loadMoreEnd(true).
            pageNum++;
            if (pageNum <= pages) {
                isRefresh = false;
                getData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate failed before binding.
        if (unbinder!=null)unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any non-null Integer, whatever its value, finishes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer refreshtype) {
        if (refreshtype != null)
            finish();

    }
}
