/*
 * Checks the phone number before either button does anything, then either asks LoginPresenter to
 * send an SMS code or sends phone and code as a LoginRequest. The presenter reports back through
 * getSmsCodeSuccess and loginSuccess. On login the returned user fields are copied into
 * UserLocalData, the name also into SpEditor, and MainActivity starts in a fresh task, so this
 * screen and everything beneath it are gone.
 */
package com.obrinia.roadport.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.common.util.CountDownButtonHelper;
import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.SmsResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.obrinia.common.util.DtLog;
import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.LoginListener;
import com.obrinia.roadport.presenter.LoginPresenter;
import com.obrinia.roadport.tool.VerificationTool;
import com.obrinia.roadport.ui.main.MainActivity;

/**
 * Sign-in with the phone number and an SMS code. On success the user's data is stored and the tabs
 * open anew, signed in.
 */
public class LoginActivity extends MutualBaseActivity implements LoginListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    private LoginPresenter presenter;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new LoginPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        // The phone is trimmed and checked once for both buttons, so an illegal number stops the
        // code request as well as the login.
        String phone = etPhone.getText().toString().trim();
        if (VerificationTool.isPhoneIllegal(phone)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                showLoadingProgress();
                presenter.getSmsCode(phone);
                break;
            case R.id.btn_login:
                String code = etCode.getText().toString().trim();
                // Only emptiness is checked here; whether the code is right is left to the login
                // request.
                if (TextUtils.isEmpty(code)) {
                    DtLog.showMessage(this, getString(R.string.hint_input_code));
                    return;
                }
                LoginRequest request = new LoginRequest();
                request.setPhone(phone);
                request.setCode(code);
                showLoadingProgress();
                presenter.login(request);
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess(SmsResponse smsResponse) {
        // The countdown on btnGetCode starts only once the code request has succeeded, not when
        // the button is tapped.
        new CountDownButtonHelper(btnGetCode, getString(R.string.get_code), this, 60, 1).start();
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        LoginResponse.DataBean user = loginResponse.getData();
        UserLocalData userLocalData = UserLocalData.getInstance(this);
        // The token normally arrives in the authorization header, which the interceptor stores.
        if (!TextUtils.isEmpty(user.getToken())) {
            // An empty token is skipped so it does not overwrite the one already stored from the
            // header.
            userLocalData.setAuthorization(user.getToken());
        }
        userLocalData.setBindState(user.getBindState());
        userLocalData.setName(user.getName());
        userLocalData.setPhone(user.getPhone());
        userLocalData.setCompany(user.getCompany());
        userLocalData.setHeadImgUrl(user.getHeadImgUrl());
        userLocalData.setUserLoginId(user.getId());
        // The name is stored twice: in UserLocalData and under the "user_name" key of SpEditor.
        SpEditor.getInstance(this).saveStringInfo("user_name", user.getName());
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back from MainActivity
        // does not return to sign-in; finish() ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
