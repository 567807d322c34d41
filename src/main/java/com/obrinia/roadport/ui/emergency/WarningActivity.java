/*
 * Shows one warning record, fetched by id through EmergencyPresenter: its time, address, reporting
 * person, company and follow-up records. The id and toolbar title come from the launching intent.
 * initVariables starts the request, initView binds the views and sets the toolbar action that
 * opens AddTrackActivity, and alarmRecordSuccess fills the fields and the list. When adding a
 * follow-up returns RESULT_OK, the record is fetched again and RESULT_OK is passed on to this
 * activity's caller.
 */
package com.obrinia.roadport.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.WarningResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.ToolbarManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警
 */

public class WarningActivity extends MutualBaseActivity implements EmergencyListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_toolbar_menu)
  TextView tvToolbarMenu;
  @BindView(R.id.tv_warning_time)
  TextView tvWarningTime;
  @BindView(R.id.tv_warning_address)
  TextView tvWarningAddress;
  @BindView(R.id.tv_warning_alarm_person)
  TextView tvWarningAlarmPerson;
  @BindView(R.id.tv_warning_affiliated_company)
  TextView tvWarningAffiliatedCompany;
  @BindView(R.id.rv_content)
  RecyclerView mRecyclerView;

  /**
   * Initial empty list for the adapter. Results replace the adapter's data through setNewData
   * instead of editing this list.
   */
  private List<WarningResponse.DataBean.FollowRecordVoListBean> mTemp = new ArrayList<>();
  private WarningAdapter mAdapter;

  private EmergencyPresenter mPresenter;
  private int id;
  private String title;

  @Override
  protected void initVariables() {
    super.initVariables();

    mPresenter = new EmergencyPresenter(this, Injection.provideUserRepository(this));
    title = getIntent().getStringExtra("text_content");
    // Falls back to -1 when the extra is missing, and that value is still sent as the query id.
    id = getIntent().getIntExtra("id", -1);

    // The request starts here. alarmRecordSuccess writes to bound views, so they must be bound by
    // the time the result arrives on the main thread.
    mPresenter.queryAlarmRecordById(id);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setContentView(R.layout.activity_warning);
    ButterKnife.bind(this);

    tvToolbarMenu.setText("添加跟进记录");

    ToolbarManager.setToolBarCustomize(this, toolbar, title, tvToolbarMenu, v -> {
      // The record id goes under the "text_content" key, not "id". Request code 2000 matches the
      // check in onActivityResult.
      startActivityForResult(new Intent(WarningActivity.this, AddTrackActivity.class).putExtra("text_content", id), 2000);
    });

    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new WarningAdapter(mTemp);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
  }


  @Override
  public void basicFailure(String s) {
    DtLog.showMessage(this, s);
  }

  @Override
  public void alarmRecordSuccess(WarningResponse warningResponse) {
    if (warningResponse.getData() != null) {
      tvWarningTime.setText(warningResponse.getData().getCreateTime());
      tvWarningAddress.setText(warningResponse.getData().getAddress());
      tvWarningAlarmPerson.setText(warningResponse.getData().getPeople());
      tvWarningAffiliatedCompany.setText(warningResponse.getData().getEnterprise());

      // Only a non-empty follow-up list replaces the adapter data. A null or empty list after a
      // refresh leaves the earlier rows showing.
      if (warningResponse.getData().getFollowRecordVoList() != null && !warningResponse.getData().getFollowRecordVoList().isEmpty() && warningResponse.getData().getFollowRecordVoList().size() > 0)
        mAdapter.setNewData(warningResponse.getData().getFollowRecordVoList());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reacts only to the follow-up screen started with code 2000 that returns RESULT_OK.
    // Cancelling causes no refetch.
    if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
      mPresenter.queryAlarmRecordById(id);
      // Marks this activity's own result as OK so its caller can learn that a follow-up was added.
      setResult(Activity.RESULT_OK);
    }
  }
}
