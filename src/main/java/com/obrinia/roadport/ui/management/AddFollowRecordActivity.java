/*
 * Shows a form for one follow-up record on a project, holding a progress node and follow content,
 * and either submits a new record or shows an existing one read-only. Both launchers put the
 * project id under "id", and the detail launcher also passes a page type and the record bean.
 * initView reads these back and, for a non-empty page type, retitles the screen, fills and locks
 * both inputs and hides submit. In add mode the submit click wraps the trimmed inputs in an
 * AddProjectFollowRecordRequest for the presenter built in initVariables. The listener callbacks
 * show the reply, and on success they set RESULT_OK and close the screen.
 */
package com.obrinia.roadport.ui.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectFollowRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ProjectManageListener;
import com.obrinia.roadport.presenter.ProjectManagePresenter;
import com.obrinia.roadport.widget.TitleBar;

public class AddFollowRecordActivity extends MutualBaseActivity implements ProjectManageListener {
    @BindView(R.id.et_progress_node)
    EditText etProgressNode;
    @BindView(R.id.et_follow_content)
    EditText etFollowContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_progress_node)
    TextView tvProgressNode;
    @BindView(R.id.tv_follow_content)
    TextView tvFollowContent;

    private int id;
    private String progressNode;//工程节点
    private String followContent;

    /**
     * Read from the "id" extra in initView; it is 0 when the extra is absent.
     */
    private int projectManageId;//工程台账id

    ProjectManagePresenter projectManagePresenter;

    ProjectManageDetailsResponse.DataBean.ProjectFollowsBean projectFollowsBean;
    /**
     * Null or empty means add mode.
     */
    private String pageType;//非空时为跟进详情

    /**
     * Request code 1 lets the caller see the RESULT_OK set in onSuccess.
     */
    public static void openActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, AddFollowRecordActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opened without a result; initView reads the record bean back as a Parcelable.
     */
    public static void openActivity(Context context, int projectManageId, String pageType, ProjectManageDetailsResponse.DataBean.ProjectFollowsBean data) {

        Intent intent = new Intent(context, AddFollowRecordActivity.class);
        intent.putExtra("id", projectManageId);
        intent.putExtra("pageType", pageType);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_follow_record);
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        projectManageId = intent.getIntExtra("id", 0);
        pageType = intent.getStringExtra("pageType");
        projectFollowsBean = intent.getParcelableExtra("data");

        // A pageType of, say, "detail" makes the screen read-only. The add launcher sets no
        // pageType, so getStringExtra returns null and the form stays editable.
        if (!TextUtils.isEmpty(pageType)) {
            //pageType 非空即为详情页面，需要隐藏提交按钮，展示数据
            tvSubmit.setVisibility(View.GONE);
            titleBar.setTitle("工程跟进详情");

            if (projectFollowsBean != null) {
                etProgressNode.setText(projectFollowsBean.getProgressNode());
                etFollowContent.setText(projectFollowsBean.getFollowContent());
            } else {
                etProgressNode.setText("");
                etFollowContent.setText("");
            }
            etProgressNode.setFocusable(false);    //设置输入框不可聚集，即不可用
            etProgressNode.setFocusableInTouchMode(false);    //设置输入框中的内容不可被编辑
            etProgressNode.setOnClickListener(null);    //输入框的点击事件置空

            etFollowContent.setFocusable(false);    //设置输入框不可聚集，即不可用
            etFollowContent.setFocusableInTouchMode(false);    //设置输入框中的内容不可被编辑
            etFollowContent.setOnClickListener(null);    //输入框的点击事件置空

        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        projectManagePresenter = new ProjectManagePresenter(this,
                Injection.provideUserRepository(this));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Trimmed, so "  poured base " is sent as "poured base".
        progressNode = etProgressNode.getText().toString().trim();
        followContent = etFollowContent.getText().toString().trim();

        AddProjectFollowRecordRequest request = new AddProjectFollowRecordRequest();
        request.setId(id);
        request.setFollowContent(followContent);
        request.setProgressNode(progressNode);
        request.setProjectManageId(projectManageId);
        // The reply arrives through basicFailure or onSuccess.
        projectManagePresenter.addProjectFollow(request);
    }

    @Override
    public void basicFailure(String msg) {
        // On failure the screen stays open so the input can be sent again.
        DtLog.showMessage(activity, msg);
    }

    @Override
    public void onSuccess(NormalResponse response) {
        DtLog.showMessage(activity, response.getMsg());
        setResult(RESULT_OK);
        finish();
    }
}
