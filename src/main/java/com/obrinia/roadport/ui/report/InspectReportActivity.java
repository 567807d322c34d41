/*
 * Shows a paged list of inspection reports that can be filtered by state and by category through
 * two drop-down popups, and opens a detail screen or an upload screen from it. initVariables must
 * run before initView, because initPopData fills the list that initVariables creates; loadData
 * then asks for the category options and the first page. Every query goes through the one shared
 * InspectRequest. A filter choice, a RESULT_OK from the detail screen or an EventBus "true" resets
 * to page 1 with isRefresh set, while scrolling to the end raises pageNum and clears it.
 * listSuccess and basicFailure read isRefresh to decide whether to replace rows, append them or
 * give the page number back.
 */
package com.obrinia.roadport.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.InspectRequest;
import cn.com.zenvifen.httpclient.network.model.response.InspectReportResponse;
import cn.com.zenvifen.httpclient.network.model.response.QueryTypeResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.roadport.R;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.tool.ListPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectReportActivity extends MutualBaseActivity implements ListPopWindow.OnPopItemSelectedListener, QueryTypeListener, InspectReportListener, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.rl_back)
  RelativeLayout mRlBack;
  @BindView(R.id.tv_upload)
  TextView mTvUpload;
  @BindView(R.id.ll_top)
  LinearLayout mLlTop;
  @BindView(R.id.rl_left)
  RelativeLayout mRlLeft;
  @BindView(R.id.tv_left)
  TextView mTvLeft;
  @BindView(R.id.rl_right)
  RelativeLayout mRlRight;
  @BindView(R.id.tv_right)
  TextView mTvRight;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  // "0": state filter popup (left), "1": category filter popup (right)
  private String type = "0";
  private QueryTypePresenter mTypePresenter;
  /**
   * Fixed options for the state popup, rebuilt by initPopData.
   */
  private List<TopTalentApartResponse> statusFilterOptions;
  /**
   * Options for the category popup, filled from the server reply in queryTypeSuccess.
   */
  private List<TopTalentApartResponse> typeFilterOptions;

  private ListPopWindow mLeftPopWindow;
  /**
   * Stays null until queryTypeSuccess builds it, so every use checks for null; the left popup is
   * built in initView and used without a check.
   */
  private ListPopWindow mRightPopWindow;
  private InspectReportPresenter mPresenter;
  private InspectReportAdapter adapter;

  /**
   * After listSuccess this holds only the most recently received page; the adapter holds the full
   * set of displayed rows.
   */
  private List<InspectReportResponse.DataBeanX.DataBean> inspectReportResponseLists;
  private InspectReportResponse.DataBeanX.DataBean mTempData;
  /**
   * A null value means no filter on that field (the "-1" option); both are copied into request
   * before each query so one filter survives a change to the other.
   */
  private Integer statusId,typeId;
  @BindString(R.string.no_data)
  String noData;
  private View  notDataView;
  /**
   * One request object reused for every query; callers set the page number and filters on it
   * before each inspectList call.
   */
  private InspectRequest request;

  public static void start(Context context) {
    Intent starter = new Intent(context, InspectReportActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setContentView(R.layout.activity_inspect_report);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    // The first query asks for page 1 with 20 rows and no state filter.
    request=new InspectRequest();
    request.setPageNum(1);
    request.setPageSize(20);
    request.setState(null);
    initRecycleView();
    initPopData();
  }

  @Override
  protected void initVariables() {
    super.initVariables();
    mTypePresenter = new QueryTypePresenter(this, Injection.provideUserRepository(this));
    mPresenter = new InspectReportPresenter(this, Injection.provideUserRepository(this));
    statusFilterOptions = new ArrayList<>();
    typeFilterOptions = new ArrayList<>();
  }

  @Override
  protected void loadData() {
    super.loadData();
    // Category options are requested with a one-element list; the reply arrives in
    // queryTypeSuccess.
    List<Integer> list = new ArrayList<>();
    list.add(18);
    mTypePresenter.queryType(list);
    mPresenter.inspectList(request);

  }
  public void initRecycleView() {
    inspectReportResponseLists = new ArrayList<>();
    adapter = new InspectReportAdapter(inspectReportResponseLists);
    // Inflated against the RecyclerView's parent without attaching, so listSuccess can install it
    // as the empty view when a reply has no rows.
    notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
    EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, noData);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The listener is registered with the RecyclerView so that onLoadMoreRequested fires when
    // scrolling reaches the end of the list.
    adapter.setOnLoadMoreListener(this, mRecyclerView);
    mRecyclerView.setAdapter(adapter);
    // Passes id, category name, title and state in a bundle under "bundle"; a null state is sent
    // as -1. Request code 2000 is the one onActivityResult checks before reloading.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      mTempData = (InspectReportResponse.DataBeanX.DataBean) adapter.getData().get(position);
      Bundle bundle = new Bundle();
      bundle.putInt("id", mTempData.getId());
      bundle.putString("text_content",mTempData.getCategoryName());
      bundle.putString("name", mTempData.getTitle());
      bundle.putInt("type",mTempData.getState()!=null?mTempData.getState():-1);
      Intent intent = new Intent(InspectReportActivity.this, InspectReportDetailActivity.class).putExtra("bundle", bundle);
      startActivityForResult(intent,2000);
    });
  }
  @OnClick({R.id.rl_back, R.id.rl_left, R.id.rl_right, R.id.tv_upload})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.rl_left:
        // type records which popup was last opened so popItemSelected knows which filter changed;
        // opening one popup closes the other.
        type = "0";
        if (mLeftPopWindow.isShowing()) {
          mLeftPopWindow.dismiss();
        } else {
          mLeftPopWindow.showAsDropDown(mLlTop);
        }
        if (mRightPopWindow != null && mRightPopWindow.isShowing()) {
          mRightPopWindow.dismiss();
        }
        break;
      case R.id.rl_right:
        type = "1";
        // Until the categories have arrived the right popup does not exist, so the tap only
        // records type.
        if (mRightPopWindow == null) {
          break;
        }
        if (mRightPopWindow.isShowing()) {
          mRightPopWindow.dismiss();
        } else {
          mRightPopWindow.showAsDropDown(mLlTop);
        }
        if (mLeftPopWindow != null && mLeftPopWindow.isShowing()) {
          mLeftPopWindow.dismiss();
        }
        break;
      case R.id.tv_upload:
        // Any open popup is closed before leaving for the upload screen.
        if (mLeftPopWindow.isShowing() || (mRightPopWindow != null && mRightPopWindow.isShowing())) {
          mLeftPopWindow.dismiss();
          if (mRightPopWindow != null) {
            mRightPopWindow.dismiss();
          }
        }
        startActivity(new Intent(this, InspectReportUploadActivity.class));
        break;
    }
  }


  @Override
  public void popItemSelected(TopTalentApartResponse o) {
    // An option id of "-1" clears the filter; any other id is parsed to an Integer. Both branches
    // send both filters, so choosing state "1" while typeId is 5 queries page 1 with state 1 and
    // type 5.
    if ("0".equals(type)) {
      mTvLeft.setText(o.getTitle());
      mLeftPopWindow.dismiss();
      if ("-1" .equals(o.getId())) {
        statusId = null;
      } else {
        statusId = Integer.valueOf(o.getId());
      }
      request.setState(statusId);
      // Page 1 with isRefresh set makes listSuccess replace the rows instead of appending.
      isRefresh=true;
      pageNum=1;
      request.setPageNum(pageNum);
      request.setTypeId(typeId);
      mPresenter.inspectList(request);

    } else if ("1" .equals(type)) {
      mTvRight.setText(o.getTitle());
      mRightPopWindow.dismiss();
      if ("-1" .equals(o.getId())) {
        typeId = null;
      } else {
        typeId = Integer.valueOf(o.getId());
      }
      isRefresh=true;
      request.setState(statusId);
      pageNum=1;
      request.setPageNum(pageNum);
      request.setTypeId(typeId);
      mPresenter.inspectList(request);

    }
  }

  @Override
  public void onListPopWindowDismiss() {

  }

  /**
   * The state option ids -1, 1 and 0 match the values the adapter reads from each row's state (1
   * and 0 get distinct labels there).
   */
  public void initPopData() {
    statusFilterOptions.clear();
    statusFilterOptions.add(new TopTalentApartResponse("-1", "全部", true));
    statusFilterOptions.add(new TopTalentApartResponse("1", "已解决", false));
    statusFilterOptions.add(new TopTalentApartResponse("0", "未解决", false));
    mLeftPopWindow = new ListPopWindow(this, statusFilterOptions);
    mLeftPopWindow.setPictureTitleView(mTvLeft);
    mLeftPopWindow.setOnItemSelectedListener(this);
  }

  @Override
  public void queryTypeSuccess(QueryTypeResponse data) {
    // A non-empty reply gives an "-1" entry followed by one entry per category, its numeric id
    // turned into a string that popItemSelected parses back. An empty or null reply leaves the
    // popup with no options.
    typeFilterOptions.clear();
    if (data.getData() != null && data.getData().size() > 0) {
      typeFilterOptions.add(new TopTalentApartResponse("-1", "全部", true));
      for (int i = 0; i < data.getData().size(); i++) {
        typeFilterOptions.add(new TopTalentApartResponse(Integer.toString(data.getData().get(i).getId()), data.getData().get(i).getCategoryName(), false));
      }
    }
    mRightPopWindow = new ListPopWindow(this, typeFilterOptions);
    mRightPopWindow.setPictureTitleView(mTvRight);
    mRightPopWindow.setOnItemSelectedListener(this);
  }

  @Override
  public void basicFailure(String msg) {
    // A failed load-more gives its page number back so a retry asks for the same page.
    if (!isRefresh) {
      pageNum = pageNum - 1;
      adapter.loadMoreFail();
    }
  }

  /**
   * pages is the total page count from the last reply with rows; it is 0 until then, so a
   * load-more before that ends at once. pageNum is the page last requested.
   */
  private  int  pages=0;
  private  int  pageNum=1;
  /**
   * True for a query that replaces the list from page 1, false for a load-more that appends.
   */
  private  boolean isRefresh=true;
  @Override
  public void listSuccess(InspectReportResponse data) {
    // A refresh replaces the rows with page 1; a load-more appends its page to the earlier ones.
    if (data.getData().getData()!=null &&!data.getData().getData().isEmpty()){
      inspectReportResponseLists = data.getData().getData();
      pages = data.getData().getPages();
      if (isRefresh){
        adapter.setNewData(data.getData().getData());
        // When the first page does not fill the screen, load-more is turned off so no second page
        // is asked for.
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
      }else {
        adapter.addData(inspectReportResponseLists);
        adapter.loadMoreComplete();
      }
      adapter.notifyDataSetChanged();
    }else {
      // A reply without rows clears the list and shows the empty view, whether it was a refresh or
      // a load-more.
      adapter.setNewData(null);
      adapter.setEmptyView(notDataView);
    }

  }

  @Override
  public void onLoadMoreRequested() {
    // After a 500 ms delay the next page is requested if it exists. With pages 3 and pageNum 3,
    // pageNum becomes 4, which exceeds 3, so the adapter is told there is no more data.
    new Handler().postDelayed(() -> {
      pageNum = pageNum + 1;
      isRefresh = false;
      if (pageNum <= pages) {
        queryData();
      } else {
        adapter.loadMoreEnd(true);
      }
    }, 500);
  }

  /**
   * Rebuilds every request field from the activity's state so the query matches the current
   * filters and pageNum.
   */
  private void queryData() {
    request.setPageSize(20);
    request.setState(statusId);
    request.setTypeId(typeId);
    request.setPageNum(pageNum);
    mPresenter.inspectList(request);
  }

  @Override
  protected void onDestroy() {
    // Matches the register call in initView.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 2000 with RESULT_OK comes from the detail screen and reloads from page 1.
    if (requestCode==2000 && resultCode== Activity.RESULT_OK){
      isRefresh=true;
      pageNum=1;
      queryData();
    }else {
      isRefresh=false;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(String msg) {
    if ("true".equals(msg)){
      isRefresh=true;
      pageNum=1;
      queryData();
    }

  }
}
