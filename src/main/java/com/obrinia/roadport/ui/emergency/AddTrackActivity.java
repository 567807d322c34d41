/*
 * Lets the user write a follow-up record for an alarm and submit it through EmergencyPresenter.
 * initVariables reads the alarm id from the intent and builds the presenter, and initView inflates
 * the layout, binds the views and sets the titles. The commit button fills the shared request and
 * calls addFollowRecord. The presenter answers through the EmergencyListener callbacks: a failure
 * message is shown with DtLog.showMessage, and a successful add returns RESULT_OK and closes the
 * screen.
 */
package com.obrinia.roadport.ui.emergency;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddTrackRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.ToolbarManager;

/***
 * 跟进记录
 */

public class AddTrackActivity extends MutualBaseActivity implements EmergencyListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_solution_title)
    TextView tvSolutionTitle;
    @BindView(R.id.edit_room_solution)
    EditText mSolution;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    private EmergencyPresenter mPresenter;

    /**
     * Alarm id read from the "text_content" extra, or -1 when the extra is absent.
     */
    private Integer id;

    /**
     * A single request object is reused on every submit, and each tap overwrites its two fields.
     */
    private AddTrackRequest request = new AddTrackRequest();

    @OnClick(R.id.btn_commit)
    void solutionRoom() {
        // Only empty input is rejected; the length is checked untrimmed, so whitespace-only text
        // passes.
        if (mSolution.getText().length() < 1) {
            DtLog.showMessage(this, "请填写跟踪记录");
            return;
        }
        request.setAlarmId(id);
        request.setRecord(mSolution.getText().toString());

        mPresenter.addFollowRecord(request);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        id = getIntent().getIntExtra("text_content", -1);
        mPresenter = new EmergencyPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the views being bound exist.
        setContentView(R.layout.activity_room_solution);
        ButterKnife.bind(this);
        tvSolutionTitle.setText("内容填写");
        ToolbarManager.setToolBarCustomize(this, toolbar, "跟进记录填写");
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(this, message);
    }

    @Override
    public void addFollowRecord(AddInfoResponse result) {
        // A null data flag counts as success, the same as true; an explicit false keeps the screen
        // open without a message.
        if (result.isData() == null || result.isData()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
