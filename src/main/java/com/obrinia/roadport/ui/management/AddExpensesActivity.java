/*
 * Shows a form for one project expense entry, holding a progress node, a payout amount and a
 * remark, and either submits it or shows an existing entry read-only. Both launchers put the
 * project id under the "id" extra, and the detail launcher also passes a page type and the expense
 * bean. initView reads these back and, when the page type is not empty, fills and locks the inputs
 * and hides submit. In add mode the submit click builds an AddProjectExpensesRequest from the
 * trimmed inputs and hands it to the presenter made in initVariables. The reply comes back through
 * basicFailure or onSuccess.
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
import cn.com.zenvifen.httpclient.network.model.request.AddProjectExpensesRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ProjectManageListener;
import com.obrinia.roadport.presenter.ProjectManagePresenter;

public class AddExpensesActivity extends MutualBaseActivity implements ProjectManageListener {
    @BindView(R.id.tv_Progress_node)
    TextView tvProgressNode;
    @BindView(R.id.et_Renting_unit)
    EditText etRentingUnit;
    @BindView(R.id.tv_amount_payout)
    TextView tvAmountPayout;
    @BindView(R.id.et_amount_payout)
    EditText etAmountPayout;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;

    private int id;
    /**
     * Project the expense belongs to, read from the "id" extra in initView; it is 0 when the extra
     * is absent.
     */
    private int projectManageId;
    private String progressNode;//工程节点
    private String outMoney; //	出金金额
    private String remark; //	备注

    /**
     * Created in initVariables; it must exist before the submit click, which calls it directly.
     */
    ProjectManagePresenter projectManagePresenter;

    ProjectManageDetailsResponse.DataBean.FeeOutsBean feeOutsBean;
    /**
     * Null or empty means add mode; any other value makes initView switch to read-only detail
     * mode.
     */
    private String pageType;//非空时为查看详情

    /**
     * Add-mode launcher: it starts for a result with request code 1, so the caller learns of
     * success through the RESULT_OK set in onSuccess. The int goes under "id", the key that
     * initView reads into projectManageId.
     */
    public static void openActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, AddExpensesActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Detail launcher: it starts without a result and carries the project id, a non-empty pageType
     * and the expense bean to show, which initView reads back as a Parcelable.
     */
    public static void openActivity(Context context, int projectManageId, String pageType, ProjectManageDetailsResponse.DataBean.FeeOutsBean data) {

        Intent intent = new Intent(context, AddExpensesActivity.class);
        intent.putExtra("id", projectManageId);
        intent.putExtra("pageType", pageType);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_add_expenses);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        projectManageId = intent.getIntExtra("id", 0);
        pageType = intent.getStringExtra("pageType");
        feeOutsBean = intent.getParcelableExtra("data");

        // TextUtils.isEmpty treats null and "" alike. The add launcher sets no pageType, so the
        // form stays editable, while a pageType of, say, "detail" makes it read-only.
        if (!TextUtils.isEmpty(pageType)) {
            //pageType 非空即为详情页面，需要隐藏提交按钮，展示数据
            tvSubmit.setVisibility(View.GONE);
            if (feeOutsBean != null) {
                etRentingUnit.setText(feeOutsBean.getProgressNode());
                etAmountPayout.setText(feeOutsBean.getOutMoney());
                etRemarks.setText(feeOutsBean.getRemark());
            } else {
                etRentingUnit.setText("");
                etAmountPayout.setText("");
                etRemarks.setText("");
            }
            etRentingUnit.setFocusable(false);    //设置输入框不可聚集，即不可用
            etRentingUnit.setFocusableInTouchMode(false);    //设置输入框中的内容不可被编辑
            etRentingUnit.setOnClickListener(null);    //输入框的点击事件置空

            etAmountPayout.setFocusable(false);    //设置输入框不可聚集，即不可用
            etAmountPayout.setFocusableInTouchMode(false);    //设置输入框中的内容不可被编辑
            etAmountPayout.setOnClickListener(null);    //输入框的点击事件置空

            etRemarks.setFocusable(false);    //设置输入框不可聚集，即不可用
            etRemarks.setFocusableInTouchMode(false);    //设置输入框中的内容不可被编辑
            etRemarks.setOnClickListener(null);    //输入框的点击事件置空
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        projectManagePresenter = new ProjectManagePresenter(this,
                Injection.provideUserRepository(this));
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Inputs are trimmed before sending, so "  150.00 " goes out as "150.00"; an empty field
        // is sent as an empty string.
        progressNode = etRentingUnit.getText().toString().trim();
        outMoney = etAmountPayout.getText().toString().trim();
        remark = etRemarks.getText().toString().trim();

        AddProjectExpensesRequest request = new AddProjectExpensesRequest();
        request.setId(id);
        request.setOutMoney(outMoney);
        request.setProgressNode(progressNode);
        request.setProjectManageId(projectManageId);
        request.setRemark(remark);
        // The outcome comes back to this activity through the listener callbacks below.
        projectManagePresenter.addProjectManageFeeOut(request);
    }

    @Override
    public void basicFailure(String msg) {
        // Shows the failure message and keeps the form open so the user can submit again.
        DtLog.showMessage(activity, msg);
    }

    @Override
    public void onSuccess(NormalResponse response) {
        DtLog.showMessage(activity, response.getMsg());
        // RESULT_OK reaches a caller only on the add path, which used startActivityForResult.
        setResult(RESULT_OK);
        finish();
    }
}
