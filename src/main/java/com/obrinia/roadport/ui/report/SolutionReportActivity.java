/*
 * Screen where the user enters a solution for a report, optionally attaches photos, and submits.
 * On commit, an InspectSolutionRequest is filled with the intent's id, the text, and state and
 * solution id 3. If photos are selected, they are uploaded first as multipart parts. The
 * uploadFile callback then joins the returned URLs into solutionUrl before calling updateByState;
 * without photos, the update is sent directly. The temp list is shared by the picker, the adapter
 * and the upload step. A response whose data is true finishes the screen with RESULT_OK.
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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.InspectSolutionRequest;
import cn.com.zenvifen.httpclient.network.model.response.InspectSolutionResponse;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.UploadFileListener;
import com.obrinia.roadport.manager.PhotoManager;
import com.obrinia.roadport.presenter.UploadFilePresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SolutionReportActivity extends MutualBaseActivity implements UploadFileListener, InspectReportListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_deal_quick_content)
    EditText mEtContent;

    @BindView(R.id.rl_business_license)
    RelativeLayout rlPicture;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindString(R.string.toast_input_solution)
    String mSolution;


    /**
     * The report's id, from the launching intent's "id" extra; -1 when it has none.
     */
    private Integer id;
    /**
     * Joins uploaded file URLs into the single solutionUrl string; uploadFile trims the trailing
     * separator.
     */
    private static final String SEPARATOR = ",";

    /**
     * Current photo selection. It is passed to the picker to preselect items, shown by mAdapter,
     * and read on commit to build upload parts. It is reassigned on picker results and deletions,
     * so afterwards it is the adapter's own list.
     */
    private List<LocalMedia> temp = new ArrayList<>();
    private lugangImageEquipAdapter mAdapter;

    private InspectSolutionRequest mRequest = new InspectSolutionRequest();
    private UploadFilePresenter mUploadFilePresenter;
    private InspectReportPresenter mPresenter;
    /**
     * Reused across commits; it is cleared before each rebuild so that a repeated tap does not
     * upload earlier parts twice.
     */
    private ArrayList<MultipartBody.Part> imageList = new ArrayList<>(); //文件List

    /**
     * Starts the screen with the report id stored under the "id" extra, which initVariables reads
     * back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, SolutionReportActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.rl_business_license, R.id.btn_commit})
    void onClick(View view) {
        File file;
        switch (view.getId()) {
            case R.id.btn_commit:
                mRequest.setId(id);
                mRequest.setSolution(mEtContent.getText().toString());
                // State and solution id are both fixed to 3 for every submission from this screen.
                mRequest.setState(3);
                mRequest.setSolutionId(3);
                // Empty text shows the mSolution toast and stops before any upload or update; the
                // text is not trimmed before this check.
                if (mRequest.getSolution().length() < 1) {
                    DtLog.showMessage(this, mSolution);
                    return;
                }
                // With photos, each path becomes a "files" form part, and the update waits for the
                // uploadFile callback. Otherwise the request goes out at once without setting
                // solutionUrl here.
                if (temp.size() > 0) {
                    imageList.clear();
                    for (LocalMedia localMedia : temp) {
                        file = new File(localMedia.getPath());
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        //MultipartBody.Part is used to send also the actual file name
                        imageList.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));
                    }
                    mUploadFilePresenter.uploadFile("module", imageList);
                } else {
                    mPresenter.updateByState(mRequest);
                }
                break;
            case R.id.rl_business_license:
                // 3 is passed with the current selection; the result arrives in onActivityResult
                // under PictureConfig.CHOOSE_REQUEST.
                PhotoManager.selectAndTakePicture(this, temp, 3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_solution_report);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // A missing extra yields -1, which commit sends unchanged as the request id.
        id = getIntent().getIntExtra("id", -1);
        mUploadFilePresenter = new UploadFilePresenter(this, Injection.provideUserRepository(this));
        mPresenter = new InspectReportPresenter(this, Injection.provideUserRepository(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mAdapter = new lugangImageEquipAdapter(this, temp);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the delete icon registered in the adapter. Removing the
                // item and re-reading getData keeps temp in step with what is displayed.
                mAdapter.remove(position);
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
        // Cancelled picks, or results without data, leave the current selection untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<LocalMedia> selectList;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // An empty pick keeps the previous selection rather than clearing it.
                if (selectList != null && selectList.size() > 0) {
                    temp = selectList;
                    mAdapter.setNewData(temp);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSolution(InspectSolutionResponse response) {
        // Only a true data flag closes the screen; a false one leaves the user here with no
        // message.
        if (response.isData()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void basicFailure(String errorMsg) {
        DtLog.showMessage(this, errorMsg);
    }

    @Override
    public void uploadFile(UploadNewFilesResponse data) {
        // Example: URLs a and b build "a,b," and the last comma is cut to give "a,b". A null data
        // list skips the update, so nothing is submitted.
        if (data.getData() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (UploadNewFilesResponse.DataBean urlBean : data.getData()) {
                stringBuilder.append(urlBean.getUrl()).append(SEPARATOR);
            }
            String string = stringBuilder.toString();
            if (string.endsWith(SEPARATOR)) {
                string = string.substring(0, string.length() - 1);
            }
            mRequest.setSolutionUrl(string);
            mPresenter.updateByState(mRequest);
        }
    }
}
