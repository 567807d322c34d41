/*
 * Shows one stall's details. openActivity puts the stall id in the intent, initVariables reads it
 * back and builds the presenter, and initView binds the views and attaches the contact list
 * adapter. loadData then asks the presenter for the detail, which arrives in onDetailSuccess; that
 * callback fills the five rows and the contact list. loadData needs the id and presenter from
 * initVariables, and onDetailSuccess needs the views bound in initView.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.StallDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.StallManageListener;
import com.obrinia.roadport.manager.ItemManager;
import com.obrinia.roadport.presenter.StallManagePresenter;
import com.obrinia.roadport.ui.adapter.StallDetailListAdapter;

/**
 * 档口详情：one stall's address, company, contract and rent, and its managers (contact people).
 */
public class StallDetailsActivity extends MutualBaseActivity implements StallManageListener {

    @BindView(R.id.ll_stall_address)
    LinearLayout llStallAddress;
    @BindView(R.id.ll_stall_company)
    LinearLayout llStallCompany;
    @BindView(R.id.ll_stall_start)
    LinearLayout llStallStart;
    @BindView(R.id.ll_stall_end)
    LinearLayout llStallEnd;
    @BindView(R.id.ll_stall_rent)
    LinearLayout llStallRent;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;

    private int id;
    private StallManagePresenter presenter;
    private StallDetailListAdapter mAdapter;

    /**
     * The id travels under the key "id", the same key initVariables reads, e.g. the tapped row's
     * getId() in StallManagerActivity.
     */
    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, StallDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // A missing extra reads as 0, and that 0 is what getStallDetail then receives.
        id = getIntent().getIntExtra("id", 0);
        // The activity is passed as the StallManageListener, so the result comes back to
        // onDetailSuccess.
        presenter = new StallManagePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stall_details);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; before it the @BindView fields are null.
        ButterKnife.bind(this);
        mAdapter = new StallDetailListAdapter();
        rvContact.setLayoutManager(new LinearLayoutManager(this));
        rvContact.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.getStallDetail(id);
    }

    @Override
    public void onDetailSuccess(StallDetailResponse response) {
        StallDetailResponse.DataBean data = response.getData();
        // A response without data leaves the rows and the list as they were.
        if (data == null) {
            return;
        }
        ItemManager.initLinearMagic(llStallAddress, "档口地址", data.getAddress(), false);
        ItemManager.initLinearMagic(llStallCompany, "企业名称", data.getBusinessName(), false);
        ItemManager.initLinearMagic(llStallStart, "合同开始时间", data.getContractStartTime(), false);
        ItemManager.initLinearMagic(llStallEnd, "合同结束时间", data.getContractEndTime(), false);
        // The year count gets the 年 suffix as text, e.g. 3 becomes "3年".
        ItemManager.initLinearMagic(llStallRent, "租赁年限", data.getRentYear() + "年", false);
        // setNewData replaces the whole contact list with the stall's linkman list.
        mAdapter.setNewData(data.getLinkmanList());
    }
}
