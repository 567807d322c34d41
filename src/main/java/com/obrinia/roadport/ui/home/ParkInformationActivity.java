/*
 * Lists news items in a RecyclerView and opens each one in WebActivity. initVariables creates a
 * NewsAndMessagePresenter with this activity as its listener, and loadData asks it for the first
 * page of 20 items. Results come back through onNewMessageSuccess, which appends the rows or shows
 * an empty view, and failures are shown as a message through DtLog. initView binds the views and
 * wires up the divider, layout manager and click handling, and onDestroy releases the bindings.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.NewsAndMessageListener;
import com.obrinia.roadport.presenter.NewsAndMessagePresenter;
import com.obrinia.roadport.ui.adapter.HomeListAdapter;

import java.util.Objects;

public class ParkInformationActivity extends MutualBaseActivity implements NewsAndMessageListener {
    NewsAndMessagePresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.park_consultation_recyclerView)
    RecyclerView parkConsultationRecyclerView;
    private HomeListAdapter homeActivitiesAdapter;
    private int totalPage;

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ParkInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setContentView(R.layout.activity_park_information);
        unbinder = ButterKnife.bind(this);
        homeActivitiesAdapter = new HomeListAdapter();

        // activity is the context field inherited from the base class; requireNonNull fails fast
        // if it is missing.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(activity), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.shape_record_height_item_bg)));
        parkConsultationRecyclerView.addItemDecoration(itemDecoration);

        LinearLayoutManager wrapper = new LinearLayoutManager(activity);
        wrapper.setOrientation(OrientationHelper.VERTICAL);
        parkConsultationRecyclerView.setLayoutManager(wrapper);
        parkConsultationRecyclerView.setAdapter(homeActivitiesAdapter);
        homeActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsAndMessageReponse.DataBeanX.DataBean dataBean = (NewsAndMessageReponse.DataBeanX.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Content type 0 passes contentUrl with STATIC_JUMP "newsUrl", and any other value
                // passes url with "news"; both carry the item id under "ID".
                if (dataBean.getContentType() == 0) {
                    bundle.putInt("ID", dataBean.getId());
                    bundle.putString("h5Url", dataBean.getContentUrl());
                    bundle.putString("STATIC_JUMP", "newsUrl");
                    WebActivity.openActivity(activity, bundle);
                } else {
                    bundle.putInt("ID", dataBean.getId());
                    bundle.putString("h5Url", dataBean.getUrl());
                    bundle.putString("STATIC_JUMP", "news");
                    WebActivity.openActivity(activity, bundle);
                }
            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new NewsAndMessagePresenter(this, Injection.provideUserRepository(activity));
    }

    @Override
    protected void loadData() {
        super.loadData();
        BaseRequest baseRequest = new BaseRequest();
        // Always requests page 1 with 20 items; no later page is fetched from this screen.
        baseRequest.setPageSize(20);
        baseRequest.setPageNum(1);
        presenter.newsAndMessageAppList(baseRequest);
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
    }

    /**
     * Inflates a new empty-state view on every call, with no parent, so layout params from its
     * root are not applied.
     */
    private View getView() {
        return LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy when initView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onNewMessageSuccess(NewsAndMessageReponse result) {
        // The inner list is read only when the outer data is non-null. addData appends to whatever
        // the adapter already holds, and a null or empty result shows the empty view instead.
        if (result.getData() != null && result.getData().getData().size() > 0) {
            homeActivitiesAdapter.addData(result.getData().getData());
            homeActivitiesAdapter.notifyDataSetChanged();
        } else {
            homeActivitiesAdapter.setEmptyView(getView());
        }
    }
}
