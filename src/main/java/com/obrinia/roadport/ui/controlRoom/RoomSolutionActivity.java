/*
 * Screen where the user writes a solution for the record whose id came in the launching Intent,
 * then submits it through the presenter. solutionSuccess sets RESULT_OK and closes the screen,
 * which makes RoomFragment reload its list. Failures are shown as a message and the screen stays
 * open.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.InspectSolutionRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ControlRoomListener;
import com.obrinia.roadport.presenter.ControlRoomPresenter;
import com.obrinia.roadport.tool.ToolbarManager;

public class RoomSolutionActivity extends MutualBaseActivity implements ControlRoomListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_room_solution)
    EditText mSolution;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private ControlRoomPresenter mPresenter;
    private InspectSolutionRequest mRequest = new InspectSolutionRequest();
    /**
     * Holds -1 when the Intent carries no id.
     */
    private Integer id;

    @OnClick(R.id.btn_commit)
    void solutionRoom() {
        // Rejects only an empty field; the text is trimmed only after this check, when it is sent.
        if (mSolution.getText().length() < 1) {
            DtLog.showMessage(this, "请填写解决方案");
        } else {
            mRequest.setId(id);
            // State and solutionId are always sent as 1 from this screen.
            mRequest.setState(1);
            mRequest.setSolutionId(1);
            mRequest.setSolution(mSolution.getText().toString().trim());
            mPresenter.controlRoomAppSolution(mRequest);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        id = getIntent().getIntExtra("id", -1);
        mPresenter = new ControlRoomPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_room_solution);
        ButterKnife.bind(this);
        ToolbarManager.setToolBarCustomize(this, toolbar, "填写解决方案");

    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(this, message);
    }

    @Override
    public void solutionSuccess(AddInfoResponse model) {
        // A null flag counts as success, the same as true. False keeps the screen open and shows
        // nothing.
        if (model.isData() == null || model.isData()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
