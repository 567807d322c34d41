/*
 * Shows one list screen in either emergency or warning mode. The mode comes from the STATE
 * argument given to newInstance and is matched against two string resources. initVariables creates
 * the presenter and reads the mode, initView binds the views and builds the adapter, and loadData
 * asks the presenter for the matching list. Results return through the EmergencyListener callbacks
 * into dataShow. Tapping an item opens EmergencyDetailActivity in emergency mode or
 * WarningActivity in warning mode, passing the item's title and id. If STATE matches neither
 * string, no request is made and taps do nothing.
 */
package com.obrinia.roadport.ui.emergency;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyListResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.manager.EmptyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 应急
 */

public class EmergencyFragment extends AbstractMutualBaseFragment implements EmergencyListener {
  @BindView(R.id.rv_content)
  RecyclerView mRecyclerView;

  @BindString(R.string.tv_emergency)
  String mEmergency;
  @BindString(R.string.tv_warning)
  String mWarning;
  @BindString(R.string.no_data)
  String noData;

  private EmergencyAdapter mAdapter;
  /**
   * Backing list handed to the adapter. dataShow swaps this reference for the response list, and
   * the warning click path reads rows from it by position.
   */
  private List<EmergencyListResponse.DataBean> mTemp = new ArrayList<>();

  private EmergencyPresenter mPresenter;
  private Unbinder mUnbinder;

  /**
   * Mode string taken from the arguments. It stays null when no arguments are present, and then
   * loadData and the click handler match neither branch.
   */
  private String data;
  private View notDataView;


  /**
   * Stores the mode under the "STATE" key, which initVariables reads back.
   */
  static EmergencyFragment newInstance(String data) {
    EmergencyFragment emergencyFragment = new EmergencyFragment();
    Bundle args = new Bundle();
    args.putString("STATE", data);
    emergencyFragment.setArguments(args);
    return emergencyFragment;
  }


  @Override
  protected void initVariables() {
    super.initVariables();
    mPresenter =
        new EmergencyPresenter(this, Injection.provideUserRepository(Objects.requireNonNull(getContext())));

    Bundle args = getArguments();
    if (args != null) {
      data = args.getString("STATE");
    }

  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_emergency, container, false);

    mUnbinder = ButterKnife.bind(this, view);
    initRecycleView();

    return view;
  }

  @Override
  protected void loadData() {
    super.loadData();

    // The resource string is the receiver of equals, so a null data compares false and does not
    // throw.
    if (mEmergency.equals(data))
      mPresenter.queryEmergencyAll();
    else if (mWarning.equals(data))
      mPresenter.queryAllAlarmRecord();
  }

  /**
   * 初始化RecycleView
   */
  private void initRecycleView() {
    // The adapter is built with the shared mTemp list and the mode string.
    mAdapter = new EmergencyAdapter(mTemp, data);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // Inflated with the list's parent so layout params resolve, but not attached. dataShow
    // installs it as the adapter's empty view.
    notDataView = getLayoutInflater().inflate(R.layout.view_empty, ((ViewGroup) mRecyclerView.getParent()), false);
    EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, noData);

    mRecyclerView.setAdapter(mAdapter);

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mEmergency.equals(data)) {
          openWebActivity(position, mAdapter.getData().get(position).getPlanName());
        } else if (mWarning.equals(data)) {
          // Sends the item's name and id, which WarningActivity reads as its title and record id.
          startActivityForResult(new Intent(getContext(), WarningActivity.class)
              .putExtra("text_content", mTemp.get(position).getName())
              .putExtra("id", mTemp.get(position).getId()), 2000);
        }
      }
    });
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound RecyclerView. A second unbind on the same binder throws
    // IllegalStateException.
    mUnbinder.unbind();
  }

  private void openWebActivity(int position, String title) {
    startActivity(new Intent(getContext(), EmergencyDetailActivity.class)
        .putExtra("text_content", title)
        .putExtra("id", mAdapter.getData().get(position).getId()));
  }


  @Override
  public void basicFailure(String s) {
    DtLog.showMessage(getContext(), s);
  }

  @Override
  public void emergencyListSuccess(EmergencyListResponse emergencyListResponse) {
    dataShow(emergencyListResponse);
  }

  /**
   * 数据展示
   */
  private void dataShow(EmergencyListResponse emergencyListResponse) {
    // A null or empty list clears the adapter and shows the empty view.
    if (emergencyListResponse.getData() == null || emergencyListResponse.getData().isEmpty()) {
      mAdapter.setNewData(null);
      mAdapter.setEmptyView(notDataView);
    } else {
      mTemp = emergencyListResponse.getData();
      // addData appends, so each further successful load adds its rows after the rows already
      // shown.
      mAdapter.addData(mTemp);
      // Turns off load-more when the rows do not fill the visible RecyclerView.
      mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
    }
  }

  @Override
  public void alarmRecordListSuccess(EmergencyListResponse emergencyListResponse) {
    dataShow(emergencyListResponse);
  }
}
