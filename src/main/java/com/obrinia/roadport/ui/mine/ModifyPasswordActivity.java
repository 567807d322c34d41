/*
 * Runs a password change form in three steps. A shared text watcher keeps the title bar's right
 * action enabled only while every field has text. The click handler validates the three values and
 * compares the two new passwords. The presenter built in initVariables then sends the request and
 * calls back changePasswordSuccess. The only message the activity shows itself is the mismatch
 * toast.
 */
package com.obrinia.roadport.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.common.util.AbstractTextWatcherAdapter;
import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.ChangePasswordRequest;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ChangePswListener;
import com.obrinia.roadport.presenter.ChangePswPresenter;
import com.obrinia.roadport.tool.ToastTools;
import com.obrinia.roadport.tool.VerificationTool;
import com.obrinia.roadport.widget.TitleBar;

/**
 * Password change form. The title bar's right action checks the three fields, sends the old and new
 * password through ChangePswPresenter and closes the screen once the server accepts the change.
 */
public class ModifyPasswordActivity extends MutualBaseActivity implements ChangePswListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_repeat_password)
    EditText mEtRepeatPassword;
    /**
     * Created in initVariables with this activity as its ChangePswListener and with the user
     * repository from Injection.
     */
    private ChangePswPresenter presenter;

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ChangePswPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding must come before the listener setup below, which reads the bound fields.
        ButterKnife.bind(this);
        mEtOldPassword.addTextChangedListener(mTextWatcher);
        mEtNewPassword.addTextChangedListener(mTextWatcher);
        mEtRepeatPassword.addTextChangedListener(mTextWatcher);
        mTitleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String oldPassword = mEtOldPassword.getText().toString();
                String newPassword = mEtNewPassword.getText().toString();
                String repeatPassword = mEtRepeatPassword.getText().toString();
                // If any value fails VerificationTool.isPasswordIllegal, the click ends without a
                // request, and this handler shows no message of its own for that case.
                if (VerificationTool.isPasswordIllegal(oldPassword)
                        || VerificationTool.isPasswordIllegal(newPassword)
                        || VerificationTool.isPasswordIllegal(repeatPassword)) {
                    return;
                }

                // Checked only after all three values pass validation. For example, a new password
                // "abc123" with a repeat of "abc124" shows password_is_unequal and sends nothing.
                if (!newPassword.equals(repeatPassword)) {
                    ToastTools.showToast(getString(R.string.password_is_unequal));
                    return;
                }
                // The request carries only the old and new passwords; the repeated value serves
                // only the comparison above.
                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setOldPassword(oldPassword);
                request.setNewPassword(newPassword);
                presenter.changePassword(request);
            }
        });


    }

    /**
     * Created as a field initializer, so it already exists when initView registers it. Each change
     * in any field re-reads all three, so the enabled state always matches the current contents.
     */
    private TextWatcher mTextWatcher = new AbstractTextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String oldPassword = mEtOldPassword.getText().toString();
            String newPassword = mEtNewPassword.getText().toString();
            String repeatPassword = mEtRepeatPassword.getText().toString();

            boolean enable = !TextUtils.isEmpty(oldPassword)
                    && !TextUtils.isEmpty(newPassword)
                    && !TextUtils.isEmpty(repeatPassword);
            mTitleBar.setRightTextViewEnabled(enable);

        }
    };

    @Override
    public void changePasswordSuccess() {
        // The screen closes only when the presenter calls this success callback.
        finish();
    }

}
