/*
 * Loads the user's stalls and the stall managers at start, the first page of 20 of each, and keeps
 * a form for adding a manager. Picking a stall from a dialog of the loaded addresses sets stallId.
 * Save then sends stallId with the typed name and phone through SaveStallManagerPresenter. On
 * success the inputs are cleared and the manager list is fetched again, so the new entry shows.
 * Each of the three presenters reports back through one of the listener interfaces this activity
 * implements.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.request.ExamineStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.request.SaveStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.response.ExamineStallManagerResponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ExamineStallManagerListener;
import com.obrinia.roadport.listener.SaveStallManagerListener;
import com.obrinia.roadport.listener.StallManageListener;
import com.obrinia.roadport.presenter.ExamineStallManagerPresenter;
import com.obrinia.roadport.presenter.SaveStallManagerPresenter;
import com.obrinia.roadport.presenter.StallManagePresenter;

import java.util.List;

/**
 * 档口管理：the user's stalls (a row opens its detail), the managers of those stalls, and a form
 * that adds a manager to a stall chosen from the list.
 */
public class StallManagerActivity extends MutualBaseActivity implements StallManageListener, ExamineStallManagerListener, SaveStallManagerListener {

    @BindView(R.id.rv_stall)
    RecyclerView rvStall;
    @BindView(R.id.rv_manager)
    RecyclerView rvManager;
    @BindView(R.id.tv_manager_stall)
    TextView tvManagerStall;
    @BindView(R.id.et_manager_name)
    EditText etManagerName;
    @BindView(R.id.et_manager_phone)
    EditText etManagerPhone;

    private StallManagePresenter stallManagePresenter;
    private ExamineStallManagerPresenter examinePresenter;
    private SaveStallManagerPresenter savePresenter;
    private StallAdapter stallAdapter;
    private BaseQuickAdapter<ExamineStallManagerResponse.DataBeanX.DataBean, BaseViewHolder> managerAdapter;
    /** The stall the new manager is added to; 0 until one is chosen. */
    private int stallId;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, StallManagerActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // All three presenters share the user repository and this activity as listener; their
        // results land in onListSuccess, examineStallManagerSuccess and saveStallManagerSuccess.
        stallManagePresenter = new StallManagePresenter(this, Injection.provideUserRepository(this));
        examinePresenter = new ExamineStallManagerPresenter(this, Injection.provideUserRepository(this));
        savePresenter = new SaveStallManagerPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stall_manager);
        ButterKnife.bind(this);
        stallAdapter = new StallAdapter();
        rvStall.setLayoutManager(new LinearLayoutManager(this));
        rvStall.setNestedScrollingEnabled(false);
        rvStall.setAdapter(stallAdapter);
        // A tap reads the stall at the tapped position from the adapter's current data and opens
        // its detail screen with that stall's id.
        stallAdapter.setOnItemClickListener((adapter, view, position) ->
                StallDetailsActivity.openActivity(activity, stallAdapter.getData().get(position).getId()));

        // Each manager row shows the address, name and phone of one DataBean.
        managerAdapter = new BaseQuickAdapter<ExamineStallManagerResponse.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_stall_manager) {
            @Override
            protected void convert(BaseViewHolder helper, ExamineStallManagerResponse.DataBeanX.DataBean item) {
                helper.setText(R.id.tv_manager_address, item.getAddress());
                helper.setText(R.id.tv_manager_name, item.getName());
                helper.setText(R.id.tv_manager_phone, item.getPhone());
            }
        };
        rvManager.setLayoutManager(new LinearLayoutManager(this));
        rvManager.setNestedScrollingEnabled(false);
        rvManager.setAdapter(managerAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only page 1 with 20 rows is asked for, so entries after the twentieth are not listed.
        BaseRequest request = new BaseRequest();
        request.setPageNum(1);
        request.setPageSize(20);
        stallManagePresenter.getStallList(request);
        // The manager list goes through the same helper that runs again after each save.
        loadManagers();
    }

    /**
     * Builds the first-page request for the manager list; it runs at load time and after every
     * successful save.
     */
    private void loadManagers() {
        ExamineStallManagerRequest request = new ExamineStallManagerRequest();
        request.setPageNum(1);
        request.setPageSize(20);
        examinePresenter.examineStallManager(request);
    }

    @OnClick({R.id.tv_manager_stall, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_manager_stall:
                // The dialog offers only the stalls loaded so far; before onListSuccess fills the
                // adapter the list, and so the dialog, is empty.
                List<StallListResponse.DataBeanX.DataBean> stalls = stallAdapter.getData();
                // addresses[i] and stalls.get(i) share an index, so the picked position maps
                // straight back to its stall, e.g. picking the third address sets stallId to the
                // third stall's id.
                String[] addresses = new String[stalls.size()];
                for (int i = 0; i < stalls.size(); i++) {
                    addresses[i] = stalls.get(i).getAddress();
                }
                new AlertDialog.Builder(this).setTitle("选择档口").setItems(addresses, (dialog, which) -> {
                    stallId = stalls.get(which).getId();
                    tvManagerStall.setText(addresses[which]);
                }).show();
                break;
            case R.id.btn_save:
                SaveStallManagerRequest request = new SaveStallManagerRequest();
                request.setStallId(stallId);
                // Name and phone are sent as typed, with no trimming or checks here.
                request.setName(etManagerName.getText().toString());
                request.setPhone(etManagerPhone.getText().toString());
                savePresenter.saveStallManager(request);
                break;
        }
    }

    @Override
    public void onListSuccess(StallListResponse response) {
        // Both data levels are checked; a null at either keeps the current stall list.
        if (response.getData() != null && response.getData().getData() != null) {
            stallAdapter.setNewData(response.getData().getData());
        }
    }

    @Override
    public void examineStallManagerSuccess(ExamineStallManagerResponse response) {
        // A missing page at either level leaves the manager list unchanged.
        if (response.getData() != null && response.getData().getData() != null) {
            managerAdapter.setNewData(response.getData().getData());
        }
    }

    @Override
    public void saveStallManagerSuccess(NormalResponse response) {
        DtLog.showMessage(this, "保存成功");
        // Only the two inputs are cleared; stallId and the picked stall text stay, so another
        // manager can be added to the same stall.
        etManagerName.setText("");
        etManagerPhone.setText("");
        // Reloading page 1 brings in the manager just saved.
        loadManagers();
    }
}
