/*
 * Lets the user pick one entry from the presenter's park subscription list and hands it back to
 * the caller as an activity result. initVariables creates the presenter, initView binds the list
 * and its row renderer, and loadData starts the request whose response fills the adapter through
 * getParkSubscribeSuccess. A tap sets RESULT_OK with the id, address and business name under the
 * CommonConstant.Args keys, then finishes.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.util.CommonConstant;
import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetParkSubscribeListener;
import com.obrinia.roadport.presenter.GetParkSubscribePresenter;

/**
 * 选择档口：lists the park's stalls; a tap returns RESULT_OK with the stall's id ("id"), its
 * address ("text_content") and its company ("info").
 */
public class CenterSelectActivity extends MutualBaseActivity implements GetParkSubscribeListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GetParkSubscribePresenter presenter;
    private BaseQuickAdapter<ParkSubscribeResponse.DataBean, BaseViewHolder> mAdapter;

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new GetParkSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_center_select);
        ButterKnife.bind(this);
        // Each row shows the entry's address and business name.
        mAdapter = new BaseQuickAdapter<ParkSubscribeResponse.DataBean, BaseViewHolder>(R.layout.item_center_select) {
            @Override
            protected void convert(BaseViewHolder helper, ParkSubscribeResponse.DataBean item) {
                helper.setText(R.id.tv_address, item.getAddress());
                helper.setText(R.id.tv_business_name, item.getBusinessName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The caller reads the choice in onActivityResult. If the user presses back instead, no
        // result is set, so the caller receives RESULT_CANCELED with no data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ParkSubscribeResponse.DataBean item = mAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra(CommonConstant.Args.ID, item.getId());
            intent.putExtra(CommonConstant.Args.TEXT, item.getAddress());
            intent.putExtra(CommonConstant.Args.INFOS, item.getBusinessName());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.getParkSubscribe();
    }

    @Override
    public void getParkSubscribeSuccess(ParkSubscribeResponse response) {
        // A response without data leaves the current list untouched; otherwise the list is
        // replaced whole, with no paging.
        if (response.getData() != null) {
            mAdapter.setNewData(response.getData());
        }
    }
}
