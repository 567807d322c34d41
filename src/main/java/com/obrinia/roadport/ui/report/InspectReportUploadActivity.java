/*
 * Screen for filing a new inspection report: the user enters a title, picks a report type, enters
 * an address and content, adds photos, then submits. Report types load at start through
 * QueryTypePresenter into two parallel lists that feed the type picker. Submitting first validates
 * the fields, then uploads the selected photos through UploadFilePresenter. Its uploadFile
 * callback writes the returned image URLs into the shared mRequest and hands it to
 * InspectReportPresenter.addPatrol, whose sendSolution callback closes the screen. mRequest is
 * built up across these steps, so the report is sent only after the upload succeeds.
 */
package com.obrinia.roadport.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddInspectRequest;
import cn.com.zenvifen.httpclient.network.model.response.InspectSolutionResponse;
import cn.com.zenvifen.httpclient.network.model.response.QueryTypeResponse;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.UploadFileListener;
import com.obrinia.roadport.manager.IPickerView;
import com.obrinia.roadport.manager.PhotoManager;
import com.obrinia.roadport.manager.PickerViewManager;
import com.obrinia.roadport.presenter.UploadFilePresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class InspectReportUploadActivity extends MutualBaseActivity implements UploadFileListener, QueryTypeListener, InspectReportListener {
    private UploadFilePresenter mUploadFilePresenter;
    private InspectReportPresenter mPresenter;
    private QueryTypePresenter mTypePresenter;
    /**
     * Joins the uploaded image URLs into the single imgUrl string.
     */
    private static final String SEPARATOR = ",";

    public static void start(Context context) {
        Intent intent = new Intent(context, InspectReportUploadActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rl_upload)
    RelativeLayout mRlUpload;
    @BindView(R.id.tv_upload_type)
    TextView mTvUploadType;
    @BindView(R.id.et_place)
    EditText mEtPlace;
    @BindView(R.id.et_deal_quick_content)
    EditText mEtContent;
    @BindView(R.id.rl_business_license)
    RelativeLayout mRlPicture;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upload_name)
    TextView tvUploadName;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindString(R.string.toast_inspect_title)
    String mTitle;
    @BindString(R.string.toast_inspect_type)
    String mType;
    @BindString(R.string.toast_inspect_address)
    String mAddress;
    @BindString(R.string.toast_inspect_content)
    String mContent;
    @BindString(R.string.toast_inspect_picture)
    String mPicture;

    /**
     * One request object reused across taps: fields set by earlier attempts or by the type picker
     * stay until they are overwritten.
     */
    private AddInspectRequest mRequest = new AddInspectRequest();

    private lugangImageEquipAdapter mAdapter;
    /**
     * Photos chosen for the report: replaced by picker results, shrunk by item removal, and read
     * by sendData to build the upload parts.
     */
    private List<LocalMedia> temp = new ArrayList<>();

    private OptionsPickerView mSelectType;
    /**
     * options1Items and selectData are filled in step, so picker index n shows selectData entry n
     * and maps to the code in options1Items entry n.
     */
    private List<SelectTempBean> options1Items = new ArrayList<>();
    private List<String> selectData = new ArrayList<>();
    /**
     * Multipart parts for the current upload; cleared before each rebuild so a retry does not
     * resend earlier parts.
     */
    private ArrayList<MultipartBody.Part> imageList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceStates) {
        super.initView(savedInstanceStates);
        setContentView(R.layout.activity_inspect_report_upload);
        ButterKnife.bind(this);
        tvUploadName.setText(UserLocalData.getInstance(this).getName());

        initRecyclerView();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // All three presenters report back to this activity, which implements each of their
        // listener interfaces.
        mUploadFilePresenter = new UploadFilePresenter(this, Injection.provideUserRepository(this));
        mTypePresenter = new QueryTypePresenter(this, Injection.provideUserRepository(this));
        mPresenter = new InspectReportPresenter(this, Injection.provideUserRepository(this));
    }

    @OnClick({R.id.rl_upload, R.id.rl_business_license, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_upload:
                showTypePicker();
                break;
            case R.id.rl_business_license:
                // Passes the current photo list to PhotoManager; onActivityResult handles the
                // PictureSelector results.
                PhotoManager.selectAndTakePicture(this, temp, 3);
                break;
            case R.id.btn_commit:
                sendData();
                break;
        }
    }

    /**
     * Validates title, type, address, content and photos in that order, shows the prompt for the
     * first one missing and stops there. Valid values are copied into mRequest as each check
     * passes; the type id was already stored when it was picked. Nothing is posted as a report
     * here: the photos go to the upload call, and the report follows in uploadFile.
     */
    private void sendData() {
        if (mEtTitle.getText().length() > 0) {
            mRequest.setTitle(mEtTitle.getText().toString().trim());
            // The type label stays empty until a picker selection sets it, and that selection is
            // also the only place mRequest's type id is set.
            if (mTvUploadType.getText().length() == 0) {
                DtLog.showMessage(this, mType);
                return;
            }
            if (mEtPlace.getText().length() > 0) {
                mRequest.setAddress(mEtPlace.getText().toString().trim());

                if (mEtContent.getText().length() > 0) {
                    mRequest.setReportContent(mEtContent.getText().toString().trim());

                    // At least one photo is required, so a report can only go out after an upload.
                    if (temp.size() > 0) {
                        imageList.clear();
                        for (LocalMedia localMedia:temp) {
                            File file = new File(localMedia.getPath());
                            // Each photo becomes a part named "files" carrying the file's own
                            // name; two photos give two parts under the same field name.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            imageList.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
                        }
                        mUploadFilePresenter.uploadFile("module", imageList);
                    }else {
                        DtLog.showMessage(this, mPicture);
                    }

                } else {
                    DtLog.showMessage(this, mContent);
                }

            } else {
                DtLog.showMessage(this, mAddress);
            }
        } else {
            DtLog.showMessage(this, mTitle);
        }
    }

    @Override
    public void sendSolution(InspectSolutionResponse response) {
            // Marks success for the caller, posts the string "true" on the default EventBus for
            // any subscribers, then closes the screen.
            setResult(RESULT_OK);
            EventBus.getDefault().post("true");
            finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests report types for the single category 18. This relies on initVariables having
        // already created mTypePresenter.
        List<Integer> categories = new ArrayList<>();
        categories.add(18);
        mTypePresenter.queryType(categories);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new lugangImageEquipAdapter(this, temp);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.remove(position);
                // temp is re-read from the adapter, so the photos that get uploaded match the ones
                // still shown.
                temp = mAdapter.getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            // picture selection result
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // A new non-empty selection replaces the whole list rather than appending to
                    // it; an empty selection leaves the current photos.
                    temp = localMedia;
                    mAdapter.setNewData(temp);
                }
            }
        }

    }

    private void showTypePicker() {

        // Builds a new picker on each tap from selectData; if the type query has not returned yet,
        // the picker has no options.
        mSelectType = new PickerViewManager(this, "上报类型", 0, new IPickerView.IPickerViewOptions() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes options1Items, which follows selectData's order: the label
                // shows the name and mRequest receives the matching code.
                mTvUploadType.setText(options1Items.get(options1).getName());
                mRequest.setTypeId(options1Items.get(options1).getCode());
            }

            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        }).getPickerView();
        mSelectType.setPicker(selectData);
        mSelectType.show();
    }

    @Override
    public void queryTypeSuccess(QueryTypeResponse response) {
        // The lists are cleared and rebuilt only for a non-empty response, so an empty or null
        // result keeps any earlier options.
        if (response.getData() != null && !response.getData().isEmpty()) {
            options1Items.clear();
            selectData.clear();
            for (QueryTypeResponse.DataBean bean : response.getData()) {
                // This local temp is a SelectTempBean and hides the photo-list field inside the
                // loop.
                SelectTempBean temp = new SelectTempBean();
                temp.setCode(bean.getId());
                temp.setName(bean.getCategoryName());
                selectData.add(bean.getCategoryName());
                options1Items.add(temp);
            }
        }
    }

    @Override
    public void basicFailure(String message) {
        // Shows any failure message passed to basicFailure, such as the prompts from
        // InspectReportPresenter's error handlers.
        DtLog.showMessage(this, message);
    }

    @Override
    public void uploadFile(UploadNewFilesResponse response) {
        List<String> urls = new ArrayList<>();
        // With no data, nothing is submitted and no message is shown, so the user stays on the
        // screen.
        if (response.getData() != null) {

            StringBuilder imgUrl = new StringBuilder();
            for (UploadNewFilesResponse.DataBean data : response.getData()) {
                // image URLs are joined with ','
                imgUrl.append(data.getUrl()).append(SEPARATOR);
                urls.add(data.getUrl());
            }
            String url = imgUrl.toString();
            // Removes the trailing separator: URLs a and b build "a,b," and end as "a,b".
            if (url.endsWith(SEPARATOR)) {
                url = url.substring(0, url.length() - 1);
            }
            mRequest.setImgUrl(url);
            mRequest.setImgUrlList(urls);
            // The source id and state are fixed values set on every submission.
            mRequest.setSourceId(1);
            mRequest.setState(0);
            // The report goes out only after the images are stored, so its URLs point at uploaded
            // files.
            mPresenter.addPatrol(mRequest);
        }
    }

}
