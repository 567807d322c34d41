/*
 * Builds a sign-up form whose fields come from the server for the action id in the intent extra
 * "id", then submits the typed values. loadData asks ActionCenterTypePresenter for the field list.
 * actionCenterType stores the response and inflates one input row per field into llContent,
 * keeping rows in views and field definitions in responseList at matching indexes. The commit
 * button walks those rows in order, stops at the first empty one with a toast, and otherwise sends
 * an ActionCenterHangUpRequest through ActionCenterHangUpPresenter. On success it returns
 * RESULT_OK and closes.
 */
package com.obrinia.roadport.ui.doing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterHangUpRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterTypeResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ActionCenterHangUpListener;
import com.obrinia.roadport.listener.ActionCenterTypeListener;
import com.obrinia.roadport.presenter.ActionCenterHangUpPresenter;
import com.obrinia.roadport.presenter.ActionCenterTypePresenter;
import com.obrinia.roadport.tool.ToastTools;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：外联人员报名
 */
public class RegisterInformationActivity extends MutualBaseActivity implements ActionCenterHangUpListener, ActionCenterTypeListener {


    Unbinder unbinder;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * presenter submits the filled form; mPresenter fetches the field list that defines it.
     */
    private ActionCenterHangUpPresenter presenter;
    private ActionCenterTypePresenter mPresenter;

    private int applyTypeId;
    private String applyTypeName;
    /**
     * Rows added by actionCenterType; row i holds the input for responseList entry i, and
     * submitApplyData relies on that pairing.
     */
    private List<View> views;



    /**
     * Null until the field list arrives; submitApplyData refuses with a toast while it is null.
     */
    private ActionCenterTypeResponse optionsResponse;
    private List<ActionCenterTypeResponse.DataBean.ApplyNameBean> responseList = new ArrayList<>();


    /**
     * Action id from the intent, 0 when the extra is absent; used both to fetch fields and to tag
     * the submission.
     */
    private int id;
    private int name;
    private int idCard;
    private int phone;


    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, RegisterInformationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openActivityResult(Activity activity, int id) {
        Intent intent = new Intent(activity, RegisterInformationActivity.class);
        intent.putExtra("id", id);
        // Request code 1; the caller gets RESULT_OK from actionCenterHangUp after a successful
        // submit.
        activity.startActivityForResult(intent, 1);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_register_information);
        // Bound after setContentView so the layout's views exist to be found.
        unbinder = ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        // Created here so actionCenterType has a list to fill.
        views = new ArrayList<>();
        presenter = new ActionCenterHangUpPresenter(this, Injection.provideUserRepository(this));
        mPresenter = new ActionCenterTypePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.actionCenterType(id);
    }

    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        // The commit button is the only view routed to this handler.
        if (view.getId() == R.id.btn_commit) {
            submitApplyData();
        }
    }

    private void submitApplyData() {

        // Guards a tap made before the field list has loaded.
        if (optionsResponse == null || optionsResponse.getData() == null) {
            ToastTools.showToast("获取参数失败");
            return;
        }

        List<ActionCenterHangUpRequest.RecordContentVosBean> contentVosBeans = new ArrayList<>();

        // For fields [name, phone] with phone left blank, the toast names the phone field and
        // nothing is sent; with both filled, two beans go out in field order.
        for (int i = 0; i < views.size(); i++) {
            ActionCenterHangUpRequest.RecordContentVosBean vosBean = new ActionCenterHangUpRequest.RecordContentVosBean();
            EditText editText = views.get(i).findViewById(R.id.et_content);
            if (editText.getText().toString().isEmpty()) {
                ToastTools.showToast("请输入" + optionsResponse.getData().getApplyName().get(i).getApplyTypeName());
                return;
            }
            // Each bean copies the field's id and name from its definition and adds the typed
            // text.
            vosBean.setApplyTypeId(responseList.get(i).getApplyTypeId());
            vosBean.setApplyTypeName(responseList.get(i).getApplyTypeName());
            vosBean.setApplyContent(editText.getText().toString());
            contentVosBeans.add(vosBean);
        }

        ActionCenterHangUpRequest request = new ActionCenterHangUpRequest();
        request.setActionId(id);
        request.setRecordContentVos(contentVosBeans);

        presenter.actionCenterHangUp(request);
    }


    /**
     * Shows the server's reason, e.g. when the sign-up is refused.
     */
    @Override
    public void basicFailure(String message) {
        // The form and typed values stay in place, so the user can correct them and submit again.
        DtLog.showMessage(this, message);

    }

    @Override
    public void actionCenterHangUp() {
        DtLog.showMessage(this, "提交成功");
        // RESULT_OK reaches a caller that used openActivityResult; finish then closes the form.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is still null if initView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void actionCenterType(ActionCenterTypeResponse response) {
        this.optionsResponse = response;
        // Both lists are cleared together so a repeated response keeps rows and definitions
        // index-aligned.
        views.clear();
        responseList.clear();
        responseList.addAll(response.getData().getApplyName());
        // One input row per field; a field named exactly 手机号 gets phone input and an 11 character
        // limit, one named exactly 身份证 gets text input and an 18 character limit, the rest stay
        // plain text.
        for (int i = 0; i < response.getData().getApplyName().size(); i++) {
            // Inflated without a parent, then added to llContent in field order, so the on-screen
            // order matches responseList.
            View view = getLayoutInflater().inflate(R.layout.view_single_input, null);
            if (TextUtils.equals(response.getData().getApplyName().get(i).getApplyTypeName(), "手机号")) {
                ((EditText) view.findViewById(R.id.et_content)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((EditText) view.findViewById(R.id.et_content)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if (TextUtils.equals(response.getData().getApplyName().get(i).getApplyTypeName(), "身份证")) {
                ((EditText) view.findViewById(R.id.et_content)).setInputType(InputType.TYPE_CLASS_TEXT);
                ((EditText) view.findViewById(R.id.et_content)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            }
            ((EditText) view.findViewById(R.id.et_content)).setHint(getResources().getString(R.string.please_input));
            ((TextView) view.findViewById(R.id.tv_title)).setText(response.getData().getApplyName().get(i).getApplyTypeName());
            views.add(view);
            llContent.addView(view);
        }
    }
}
