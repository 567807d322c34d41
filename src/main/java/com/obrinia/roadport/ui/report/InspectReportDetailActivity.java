/*
 * Shows one inspection report's details and, when the report is unresolved, lets the user go on to
 * submit a solution. initVariables must run first: it reads the id, state, title and category name
 * from the "bundle" extra and builds the presenter, and initView needs these. initView chooses
 * between the commit button (state 0) and the solution section (state 1), and loadData asks for
 * the detail that detailSuccess fills in. After SolutionReportActivity returns RESULT_OK, the
 * screen switches to the solution view, posts "true" on EventBus so the list reloads, and fetches
 * the detail again.
 */
package com.obrinia.roadport.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.InspectDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class InspectReportDetailActivity extends MutualBaseActivity implements  InspectReportListener {


  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_upload_title)
  TextView mTvUploadTitle;
  @BindView(R.id.tv_upload_content)
  TextView mTvUploadContent;
  @BindView(R.id.tv_upload_time)
  TextView mTvUploadTime;
  @BindView(R.id.tv_people_name)
  TextView mTvPeopleName;
  @BindView(R.id.tv_solution_content)
  TextView mTvSolutionContent;
  @BindView(R.id.tv_input_name)
  TextView mTvInputName;
  @BindView(R.id.tv_input_time)
  TextView mTvInoutTime;
  @BindView(R.id.tv_upload_type)
  TextView mTvUploadType;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  @BindView(R.id.ll_details_image)
  LinearLayout mDetailsImage;
  @BindView(R.id.ll_solution)
  LinearLayout mLlSolution;
  @BindView(R.id.ll_solution_image)
  LinearLayout mSolutionImage;
  @BindView(R.id.tv_upload_place)
  TextView tvUploadPlace;

  /**
   * type is the state passed by the list screen (0, 1, or -1 when the report had none); id is the
   * report id sent to the presenter.
   */
  private Integer type,id;
  private  String title,nameType;
  private  InspectReportPresenter mPresenter;
  /**
   * Uses the same "bundle" key that getValueFromActivity reads; the list screen builds its own
   * intent so it can get a result back.
   */
  public static void start(Context context,Bundle bundle) {
    Intent starter = new Intent(context, InspectReportDetailActivity.class);
    starter.putExtra("bundle",bundle);
    context.startActivity(starter);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setContentView(R.layout.activity_inspect_report_detail);
    ButterKnife.bind(this);
    titleBar.setTitle(title);
    // A type of -1 matches neither branch, so both views keep the visibility set in the layout.
    if (type==0){
      btnCommit.setVisibility(View.VISIBLE);
      mLlSolution.setVisibility(View.GONE);
    }else if (type==1){
      btnCommit.setVisibility(View.GONE);
      mLlSolution.setVisibility(View.VISIBLE);
    }

  }
  @Override
  protected void initVariables() {
    super.initVariables();
    getValueFromActivity();
    mPresenter = new InspectReportPresenter(this, Injection.provideUserRepository(this));

  }
  /**
   * Leaves every field null when there is no intent or no bundle.
   */
  private void getValueFromActivity() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    Bundle bundle = intent.getBundleExtra("bundle");
    if (bundle == null) {
      return;
    }
    // Bundle.getInt returns 0 when the key is missing.
    id = bundle.getInt("id");
    type = bundle.getInt("type");
    title = bundle.getString("name");
    nameType=bundle.getString("text_content");
  }

  @Override
  protected void loadData() {
    super.loadData();
    mPresenter.inspectDetail(id);
  }
  @OnClick(R.id.btn_commit)
  public void onClick(View view) {
    // The report id goes under "id"; request code 2000 is what onActivityResult checks.
    Intent intent =new Intent(this,SolutionReportActivity.class).putExtra("id",id);
    startActivityForResult(intent,2000);
  }

  @Override
  public void detailSuccess(InspectDetailResponse data) {
    // The category name comes from the bundle, not the reply; null reply fields are shown as empty
    // strings.
    mTvUploadType.setText(nameType);
    mTvUploadTitle.setText(data.getData().getTitle()!=null?data.getData().getTitle():"");
    tvUploadPlace.setText(data.getData().getAddress()!=null?data.getData().getAddress():"");
    mTvUploadContent.setText(data.getData().getReportContent()!=null?data.getData().getReportContent():"");
    mTvUploadTime.setText(data.getData().getReportTime()!=null?data.getData().getReportTime():"");
    mTvPeopleName.setText(data.getData().getPerson()!=null?data.getData().getPerson():"");
    // The solution text is filled when either the passed state or the fetched state is 1.
    if (type==1 || data.getData().getState()==1){
      mTvSolutionContent.setText(data.getData().getSolution()!=null?data.getData().getSolution():"");
      mTvInputName.setText(data.getData().getSolutionPerson()!=null?data.getData().getSolutionPerson():"");
      mTvInoutTime.setText(data.getData().getSolutionTime()!=null?data.getData().getSolutionTime():"");
    }
    // Images are added only while the container is empty, so the second detailSuccess after a
    // reload does not add the report images twice. Empty entries are skipped, and each entry is
    // appended to a fixed base address and given a 32 px right margin.
    if (data.getData().getImgUrlList().size()>0 && mDetailsImage.getChildCount() <=0){
      for (String s:data.getData().getImgUrlList()){
        if (s.length()>0){
          ImageView imageView=new ImageView(getApplicationContext());
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          layoutParams.setMargins(0, 0, 32, 0);
          imageView.setLayoutParams(layoutParams);
          Glide4Engine.loadDefaultRectImage(getApplicationContext(), "http://media.host.example/api/"+s, imageView);
          mDetailsImage.addView(imageView);
        }
      }
    }
    // The solution images are a comma-separated string, and they are shown only when the fetched
    // state is 1 and the section is visible. For example, "a.jpg,,b.jpg" splits into three
    // entries, the empty one is skipped, and two images are added.
    if (data.getData().getState()==1 && mLlSolution.getVisibility()==View.VISIBLE){
      if (data.getData().getSolutionUrl().trim().length()>0) {
        String[] str=data.getData().getSolutionUrl().split(",");
        for (String s:str){
          if (s.length()>0){
            ImageView imageView=new ImageView(getApplicationContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 32, 0);
            imageView.setLayoutParams(layoutParams);
            Glide4Engine.loadDefaultRectImage(getApplicationContext(), "http://media.host.example/api/"+s, imageView);
            mSolutionImage.addView(imageView);
          }
        }
      }

    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode==2000 && resultCode== Activity.RESULT_OK){
      // The visibility changes before loadData, so the reloaded detail finds the solution section
      // visible and loads its images.
      btnCommit.setVisibility(View.GONE);
      mLlSolution.setVisibility(View.VISIBLE);
      EventBus.getDefault().post("true");
      loadData();
    }
  }

  @Override
  public void basicFailure(String message) {

  }
}
