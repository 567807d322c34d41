/*
 * Runs the contact-customer-service form: the user picks a problem type from tags loaded from the
 * server, writes a description, may attach up to three images and, when bound to a stall, chooses
 * a stall. initVariables builds the presenters and loadData, which needs them, requests the
 * problem types and the park subscriptions; their callbacks fill the tag layout and may prefill
 * the stall. On submit, judgeData validates the form and then either sends the feedback request at
 * once or uploads the images first, with uploadFile sending the request once the URLs come back.
 * selectImgEntityList (grid tiles) and localMediaList (picked media) are kept index-aligned, and a
 * trailing add tile with no path is shown while there is room for more images.
 */
package com.obrinia.roadport.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import cn.com.zenvifen.httpclient.network.model.request.UndistributedAppRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddUndistributeAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.CenterTypeResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.MainApplication;
import com.obrinia.roadport.R;
import com.obrinia.roadport.entity.SelectImgEntity;
import com.obrinia.roadport.listener.GetCenterTypeListener;
import com.obrinia.roadport.listener.GetParkSubscribeListener;
import com.obrinia.roadport.listener.UndistributeListener;
import com.obrinia.roadport.listener.UploadFileListener;
import com.obrinia.roadport.manager.PhotoManager;
import com.obrinia.roadport.presenter.GetCenterTypePresenter;
import com.obrinia.roadport.presenter.GetParkSubscribePresenter;
import com.obrinia.roadport.presenter.UndistributePresenter;
import com.obrinia.roadport.presenter.UploadFilePresenter;
import com.obrinia.roadport.tool.ToastTools;
import com.obrinia.roadport.widget.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 联系客服
 */
public class CustomerServiceActivity extends MutualBaseActivity implements UndistributeListener, GetCenterTypeListener, UploadFileListener, GetParkSubscribeListener {

    /**
     * Holds -1 until a problem-type tag is clicked; judgeData refuses to submit while it is still
     * -1.
     */
    private int feedbackId = -1;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_input_maximum)
    TextView tvInputMaximum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.stall)
    TextView stall;
    @BindView(R.id.tv_stall)
    TextView tvStall;
    @BindView(R.id.ll_stall)
    LinearLayout llStall;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    private ImageEquipAdapter imageEquipAdapter;

    @BindView(R.id.select_flow_layout)
    TagFlowLayout selectFlowLayout;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * Set by ButterKnife.bind in initView and released in onDestroy.
     */
    Unbinder unbinder;

    private GetCenterTypePresenter getCenterTypePresenter;
    /**
     * Problem types from the last getCenterTypeSuccess; the tag click handler reads it by
     * position, so its order must match the tag adapter's.
     */
    private List<CenterTypeResponse.DataBean> dataBeans;

    private UploadFilePresenter mPresenter;

    /**
     * Stall id sent as stallId; set by a stall-selection result or by a single park subscription,
     * otherwise it keeps the int default 0.
     */
    private int id;
    private String name;
    //绑定车位状态  0：未绑定车位，1：绑定车位
    private int bindState;
    private String company;
    private List<ParkSubscribeResponse.DataBean> parklist = new ArrayList<>();
    /**
     * Tiles shown in the image grid: an entry with a path is a chosen image, and an entry with
     * only a drawable and an empty path is the add tile.
     */
    private List<SelectImgEntity> selectImgEntityList = new ArrayList<>();
    /**
     * Picked media, index-aligned with the image tiles; passed to the picker as the current
     * selection and replaced by each picker result.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Multipart parts for the upload, rebuilt on every submit.
     */
    private ArrayList<MultipartBody.Part> imageList = new ArrayList<>();
    private String phone;
    private UndistributePresenter presenter;

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Binding runs after setContentView because the views are looked up in the content that
        // was just set.
        unbinder = ButterKnife.bind(this);
        // A bind state of 0 hides the stall and company rows, and judgeData then skips the stall
        // check.
        bindState = UserLocalData.getInstance(MainApplication.getApp()).getBindState();
        if (bindState == 0) {
            llStall.setVisibility(View.GONE);
            llCompany.setVisibility(View.GONE);
        } else {
            llStall.setVisibility(View.VISIBLE);
            llCompany.setVisibility(View.VISIBLE);
        }
        initImgRv();
        initImgData();
        titleBar.setRigntTextViewColor(getResources().getColorStateList(R.color.font_color_D9));
        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.openActivity(CustomerServiceActivity.this);
            }
        });

        // Shows the current text length through the input_maximum format, and the watcher below
        // refreshes it on every change.
        tvInputMaximum.setText(String.format(getString(R.string.input_maximum), editContent.length()));
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputMaximum.setText(String.format(getString(R.string.input_maximum), editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initImgRv() {
        //初始化添加图片的列表
        imageEquipAdapter = new ImageEquipAdapter(getBaseContext(), selectImgEntityList);
        rvImage.setAdapter(imageEquipAdapter);
        // Three columns, matching the three-image limit passed to the picker.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageEquipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile, which has an empty path, opens the picker with the current
                // selection and a limit of 3; tapping an image tile does nothing here.
                if (TextUtils.isEmpty(selectImgEntityList.get(position).getPath())) {
                    PhotoManager.selectAndTakePicture(CustomerServiceActivity.this, localMediaList, 3);
                }
            }
        });
        imageEquipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the image at the same index from both lists, then re-adds the add tile
                // if the new last entry is an image. For example, with 3 images and no add tile,
                // removing one leaves 2 images, so the add tile comes back; with 2 images plus the
                // add tile, the last entry is already the add tile, so nothing is added.
                if (!TextUtils.isEmpty(selectImgEntityList.get(position).getPath())) {
                    selectImgEntityList.remove(position);
                    localMediaList.remove(position);
                    if (!TextUtils.isEmpty(selectImgEntityList.get(selectImgEntityList.size() - 1).getPath())) {
                        SelectImgEntity selectImgEntity = new SelectImgEntity();
                        selectImgEntity.setRes(R.drawable.img_mine_company_add_n);
                        selectImgEntityList.add(selectImgEntity);
                    }
                    imageEquipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //初始化添加图片的列表
    private void initImgData() {
        // The grid starts with just the add tile.
        SelectImgEntity selectImgEntity = new SelectImgEntity();
        selectImgEntity.setRes(R.drawable.img_mine_company_add_n);
        selectImgEntityList.add(selectImgEntity);
        imageEquipAdapter.setNewData(selectImgEntityList);
        imageEquipAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // All four presenters share the user repository and report back to this activity through
        // the listener interfaces it implements.
        presenter = new UndistributePresenter(this, Injection.provideUserRepository(this));
        getCenterTypePresenter = new GetCenterTypePresenter(this, Injection.provideUserRepository(this));
        getParkSubscribePresenter = new GetParkSubscribePresenter(this, Injection.provideUserRepository(this));
        mPresenter = new UploadFilePresenter(this, Injection.provideUserRepository(this));
    }

    private GetParkSubscribePresenter getParkSubscribePresenter;

    @Override
    protected void loadData() {
        super.loadData();
        // Both requests start together and report back independently to getCenterTypeSuccess and
        // getParkSubscribeSuccess.
        getCenterTypePresenter.getCenterType();
        getParkSubscribePresenter.getParkSubscribe();
    }


    @OnClick({R.id.tv_stall, R.id.btn_submit, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_stall:
                Intent intent = new Intent(this, CenterSelectActivity.class);
                // Request code 1000 is matched in onActivityResult to read the chosen stall.
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_submit:
                //提交内容
                judgeData();
                break;
            case R.id.tv_phone:
                //打电话
                phone = tvPhone.getText().toString();
                callPhone();
                break;
        }
    }

    private void judgeData() {
        // Checks run in a fixed order: stall (only when bound), then problem type, then
        // description; the first one that fails shows a toast and stops the submit.
        if (bindState == 1 && tvStall.getText().toString().isEmpty()) {
            ToastTools.showToast("请选择档口");
            return;
        }
        if (feedbackId == -1) {
            ToastTools.showToast("请选择问题类型");
            return;
        }
        if (editContent.getText().toString().isEmpty()) {
            ToastTools.showToast("请输入问题描述");
            return;
        }
        // Cleared so that a repeated submit does not send parts left over from the previous one.
        imageList.clear();
        // With no images, the request goes out with an empty URL list; otherwise the files are
        // uploaded first and uploadFile builds the same request from the returned URLs.
        if (localMediaList.size() == 0) {
            List<String> list = new ArrayList<>();
            UndistributedAppRequest request = new UndistributedAppRequest();
            request.setFeedbackId(feedbackId);
            request.setStallId(id);
            request.setUrls(list);
            request.setContent(editContent.getText().toString());
            presenter.addUndistributedApp(request);
        } else {
            for (int i = 0; i < localMediaList.size(); i++) {
                File file = new File(localMediaList.get(i).getPath());
                // Each image becomes a part named "files" that carries its own file name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                        file);
                imageList.add(MultipartBody.Part.createFormData("files",
                        file.getName(), requestFile));
            }
            mPresenter.uploadFile("module", imageList);
        }
    }


    private void callPhone() {
        // The confirm label sits on the negative button, which opens the dialer with a tel: URI
        // (ACTION_DIAL only fills in the number), and the cancel label sits on the positive
        // button, which closes the dialog.
        new AlertDialog.Builder(this).setMessage("确定拨打该电话？").setNegativeButton("确定", (di, i) -> {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);

        }).setPositiveButton("取消", (di, i) -> {

            di.cancel();
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because only initView assigns the unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSuccess(AddUndistributeAppResponse response) {
        //提交成功，跳转详情页面
        if (response.getData() != null) {
            FeedbackDetailActivity.openActivity(CustomerServiceActivity.this, response.getData().getId());
            CustomerServiceActivity.this.finish();
        }
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
    }

    @Override
    public void getCenterTypeSuccess(CenterTypeResponse response) {

        List<String> listArray = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);

        if (response != null && response.getData() != null) {
            for (int i = 0; i < response.getData().size(); i++) {
                listArray.add(response.getData().get(i).getName());
            }
        }

        if (response != null && response.getData() != null) {
            dataBeans = response.getData();
            // Each problem type is shown as an item_center_reason TextView labelled with its name.
            selectFlowLayout.setAdapter(new TagAdapter<CenterTypeResponse.DataBean>(response.getData()) {
                @Override
                public View getView(FlowLayout parent, int position, CenterTypeResponse.DataBean response) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_center_reason, selectFlowLayout, false);
                    tv.setText(response.getName());
                    return tv;
                }
            });
        }
        selectFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the id of the type at the tapped position, which judgeData and both
                // request builders send as feedbackId.
                feedbackId = dataBeans.get(position).getId();
                return true;
            }
        });

        selectFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 图片选择结果回调
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {

                    // The picker returns the whole selection, so the tiles are rebuilt from it.
                    // For example, picking 2 images gives 2 image tiles plus the add tile, and
                    // picking 3 gives 3 image tiles with no add tile.
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList != null && localMediaList.size() > 0) {
                        selectImgEntityList.clear();
                        for (int i = 0; i < localMediaList.size(); i++) {
                            SelectImgEntity selectImgEntity = new SelectImgEntity();
                            selectImgEntity.setPath(localMediaList.get(i).getPath());
                            selectImgEntityList.add(selectImgEntity);
                        }

                        if (selectImgEntityList.size() < 3) {
                            SelectImgEntity selectImgEntity2 = new SelectImgEntity();
                            selectImgEntity2.setRes(R.drawable.img_mine_company_add_n);
                            selectImgEntityList.add(selectImgEntity2);
                        }
                        imageEquipAdapter.notifyDataSetChanged();
                    }
                }

                if (requestCode == 1000) {
                    // The stall screen returns the id (0 if missing), the display name and the
                    // company info.
                    id = data.getIntExtra("id", 0);
                    name = data.getStringExtra("text_content");
                    company = data.getStringExtra("info");
                    tvCompany.setText(company);
                }
                // This runs for every successful result that carries data, not only for request
                // code 1000.
                tvStall.setText(name);
            }
        }
    }


    @Override
    public void uploadFile(UploadNewFilesResponse response) {
        List<String> list = new ArrayList<>();
        // URLs are collected in response order and sent with the same fields as the no-image path.
        for (int i = 0; i < response.getData().size(); i++) {
            list.add(response.getData().get(i).getUrl());
        }
        UndistributedAppRequest request = new UndistributedAppRequest();
        request.setFeedbackId(feedbackId);
        request.setUrls(list);
        request.setStallId(id);
        request.setContent(editContent.getText().toString());
        presenter.addUndistributedApp(request);
    }


    @Override
    public void getParkSubscribeSuccess(ParkSubscribeResponse response) {
        parklist.clear();
        // Only a list of exactly one subscription prefills the stall and company; with none or
        // several, the user picks through tv_stall.
        if (response.getData() != null && response.getData().size() == 1) {
            name = response.getData().get(0).getAddress();
            id = response.getData().get(0).getId();
            company = response.getData().get(0).getBusinessName();
            tvStall.setText(name);
            tvCompany.setText(company);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
