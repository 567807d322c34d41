package com.obrinia.roadport.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AppUserRequest;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.AppUserListener;
import com.obrinia.roadport.presenter.AppUserPresenter;
import com.obrinia.roadport.widget.TitleBar;

/**
 * Edit screen for one profile field. Type "1" edits the name and "2" the phone number. The name is
 * saved to the server, then stored locally, then the screen returns RESULT_OK.
 */
public class UserCenterEditActivity extends MutualBaseActivity implements AppUserListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_resume_number)
    EditText etResumeNumber;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    private String type;
    private String text;
    private AppUserPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center_edit);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays null: no field is shown and the save button does nothing.
        if (bundle != null) {
            type = bundle.getString("type");
            text = bundle.getString("text_content");
            showViewByType(type, text);
            titleBar.setRigntTextViewColor(getResources().getColorStateList(R.color.font_color_D9));
            titleBar.setRigntOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Only type "1" saves. With type "2", pressing save does nothing.
                    if ("1".equals(type)) {
                        // The empty check uses the untrimmed text, so a name made only of spaces
                        // passes here and is sent trimmed as an empty string.
                        if (etName.getText().toString().isEmpty()) {
                            showToastByType(type);
                            return;
                        }
                        intent.putExtra("text_content", etName.getText().toString());
                        AppUserRequest request = new AppUserRequest();
                        request.setId(UserLocalData.getInstance(UserCenterEditActivity.this).getUserLoginId());
                        request.setName(etName.getText().toString().trim());
                        presenter.appUser(request);
                    }
                }

                private void showToastByType(String type) {
                    if ("1".equals(type)) {
                        DtLog.showMessage(UserCenterEditActivity.this, "请输入姓名");
                    } else if ("2".equals(type)) {
                        DtLog.showMessage(UserCenterEditActivity.this, "请输入手机号");
                    }
                }
            });
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new AppUserPresenter(this, Injection.provideUserRepository(this));
    }

    @OnClick(R.id.img_delete)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                showViewByType(type, text);
                etResumeNumber.setText("");
                etName.setText("");
                break;
        }
    }

    public void showViewByType(String type, String text) {
        if ("1".equals(type)) {
            titleBar.setTitle(getResources().getString(R.string.tv_name));
            tvName.setText(getResources().getString(R.string.tv_name));
            etName.setVisibility(View.VISIBLE);
            etResumeNumber.setVisibility(View.GONE);
            // text must not be null. A missing "text_content" extra makes this throw.
            if (!text.isEmpty()) {
                etName.setText(text);
            } else {
                // The name field shows the phone hint resource here.
                etName.setHint(getResources().getString(R.string.hint_input_phone_num));
            }
        } else if ("2".equals(type)) {
            titleBar.setTitle(getResources().getString(R.string.tv_phone_num));
            tvName.setText(getResources().getString(R.string.tv_phone_num));
            etName.setVisibility(View.GONE);
            etResumeNumber.setVisibility(View.VISIBLE);
            if (!text.isEmpty()) {
                etResumeNumber.setText(text);
            } else {
                etResumeNumber.setHint(getResources().getString(R.string.hint_input_phone_num));
            }
        }
    }

    @Override
    public void appUser() {
        DtLog.showMessage(this, "保存成功");
        // Stores the name from the field as it is when the save succeeds. The caller reloads the
        // name from this store.
        UserLocalData.getInstance(this).setName(etName.getText().toString().trim());
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void basicFailure(String string) {
        DtLog.showMessage(this, string);
    }
}
