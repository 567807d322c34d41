package com.obrinia.roadport.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AppUserRequest;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrinia.roadport.MainApplication;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.AppUserListener;
import com.obrinia.roadport.listener.UploadFileListener;
import com.obrinia.roadport.manager.PhotoManager;
import com.obrinia.roadport.presenter.AppUserPresenter;
import com.obrinia.roadport.presenter.UploadFilePresenter;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.tool.HttpAppendUrlUtil;
import com.obrinia.roadport.ui.main.MainActivity;
import com.obrinia.roadport.widget.TitleBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile screen: shows the stored name and phone, lets the user change the avatar or name, and
 * signs out. The avatar is changed in two requests: upload the file, then save the returned URL on
 * the user.
 */
public class UserCenterActivity extends MutualBaseActivity implements AppUserListener , UploadFileListener {

    private static int UPLOAD_ID_CARD_CODE = 101;

    @BindView(R.id.img_user_head)
    ImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ll_stall_view)
    RelativeLayout llStallView;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    Unbinder unbinder;
    private AppUserPresenter presenter;
    private UploadFilePresenter mPresenter;
    private List<LocalMedia> temp = new ArrayList<>();
    private ArrayList<MultipartBody.Part> imageList = new ArrayList<>();
    /**
     * URL from the last upload; the avatar is only shown and stored locally once the user update
     * succeeds.
     */
    private String imgPath;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context , UserCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        unbinder = ButterKnife.bind(this);
        tvUserName.setText(UserLocalData.getInstance(this).getName());
        tvUserPhone.setText(UserLocalData.getInstance(this).getPhone());

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Result code 1000 tells the caller this screen was left with the back button.
                setResult(1000 , intent);
                finish();
            }
        });
        // Only load an avatar when one is stored, so an empty URL is never passed to the image
        // loader.
        if (!TextUtils.isEmpty(UserLocalData.getInstance(this).getHeadImgUrl())) {
            Glide4Engine.loadCircleImage(UserCenterActivity.this, HttpAppendUrlUtil.Append(UserLocalData.getInstance(this).getHeadImgUrl()), imgUserHead);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new AppUserPresenter(this, Injection.provideUserRepository(this));
        mPresenter = new UploadFilePresenter(this, Injection.provideUserRepository(this));
    }

    /**
     * rl_phone is wired to this handler but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.rl_user_info, R.id.tv_sign_out, R.id.rl_name, R.id.rl_phone})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_user_info:
                // 选择头像
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits once per permission; all() folds them into one answer, so the
                // picker opens once when both are granted. The list is cleared first so each picker
                // starts with no earlier selection.
                rxPermissions.requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .all((Permission permission) -> permission.granted)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    temp.clear();
                                    PhotoManager.selectAndTakePicture(UserCenterActivity.this, temp, 1);
                                }
                            }
                        });
                break;
            case R.id.tv_sign_out:
                // 退出登录，清理缓存，跳到首页
                UserLocalData.getInstance(MainApplication.app).clearUserInfo();
                Intent intent = new Intent(MainApplication.app, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MainApplication.app.startActivity(intent);
                break;
            case R.id.rl_name:
                bundle.putString("type", "1");
                bundle.putString("text_content", tvUserName.getText().toString());
                Intent nameIntent = new Intent(UserCenterActivity.this, UserCenterEditActivity.class);
                nameIntent.putExtras(bundle);
                // Request code 1 is matched in onActivityResult to reload the edited name.
                startActivityForResult(nameIntent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one without data is ignored, so nothing is reloaded or uploaded.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // The edit screen writes the new name to UserLocalData before returning, so the
                // name is read from there and not from the intent.
                tvUserName.setText(UserLocalData.getInstance(this).getName());
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    temp = localMediaList;
                    if (temp.size() > 0) {
                        // Cleared so a second pick does not upload the earlier files again.
                        imageList.clear();
                        for (LocalMedia localMedia : temp) {
                            File file = new File(localMedia.getPath());
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
// MultipartBody.Part is used to send also the actual file name
                            imageList.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
                        }
                        // All picked files go in one request under the part name "files". The
                        // result comes back through uploadFile.
                        mPresenter.uploadFile("module", imageList);
                    }
                }
            }
        }
    }

    @Override
    public void basicFailure(String string) {
    }

    /**
     * Called after the avatar URL is saved on the server. The image is shown and cached only at
     * this point, so a failed save leaves the old avatar.
     */
    @Override
    public void appUser() {
        if (!TextUtils.isEmpty(imgPath)) {
            Glide4Engine.loadCircleImage(UserCenterActivity.this, HttpAppendUrlUtil.Append(imgPath), imgUserHead);
            UserLocalData.getInstance(UserCenterActivity.this).setHeadImgUrl(imgPath);
        }

    }

    @Override
    public void uploadFile(UploadNewFilesResponse response) {
        // Only the first returned URL is used. An empty or missing list ends the flow without any
        // message.
        if (response.getData() != null && response.getData().size() > 0) {
            imgPath = response.getData().get(0).getUrl();
            AppUserRequest request = new AppUserRequest();
            request.setHeadImgUrl(response.getData().get(0).getUrl());
            request.setId(UserLocalData.getInstance(UserCenterActivity.this).getUserLoginId());
            presenter.appUser(request);
        }

    }
}
