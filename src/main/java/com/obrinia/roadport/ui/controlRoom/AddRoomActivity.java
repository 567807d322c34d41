/*
 * Collects a control-room duty handover form and sends it through ControlRoomPresenter as one
 * AddControlRoomRequest. Time pickers and the problem radio buttons write into mRequest as soon as
 * the user chooses, while typed fields are read only when send is pressed. sendForm checks
 * required fields in a fixed order and stops at the first missing one with a message. The
 * presenter reports back through basicFailure and addRoomSuccess, and any success that is not an
 * explicit false closes the screen with RESULT_OK. Click handlers rely on initView having bound
 * the views and initVariables having created the presenter.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.common.util.TimeUtil;
import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddControlRoomRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ControlRoomListener;
import com.obrinia.roadport.manager.ItemManager;
import com.obrinia.roadport.manager.PickerViewManager;
import com.obrinia.roadport.presenter.ControlRoomPresenter;
import com.obrinia.roadport.tool.ToolbarManager;

import java.util.Calendar;

public class AddRoomActivity extends MutualBaseActivity implements ControlRoomListener {
    /**
     * 时间选择器默认时间
     */
    final Calendar defaultDate = Calendar.getInstance();

    /**
     * 接口请求信息
     */
    private AddControlRoomRequest mRequest = new AddControlRoomRequest();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_room_duty_time_star)
    LinearLayout mDutyTimeStar;
    @BindView(R.id.ll_room_duty_time_end)
    LinearLayout mDutyTimeEnd;
    @BindView(R.id.rl_room_positive_duty_person)
    RelativeLayout mPositiveDutyPerson;
    @BindView(R.id.rl_room_vice_duty_person)
    RelativeLayout mViceDutyPerson;
    @BindView(R.id.edit_room_run_stats)
    EditText mRunStats;
    @BindView(R.id.rb_room_question_no)
    RadioButton mQuestionNo;
    @BindView(R.id.rb_room_question_yes)
    RadioButton mQuestionYes;
    @BindView(R.id.edit_room_handler)
    EditText mRoomHandler;
    @BindView(R.id.edit_room_event)
    EditText mRoomEvent;
    @BindView(R.id.rg_room_question)
    RadioGroup mRoomQuestion;
    @BindView(R.id.ll_room_successor)
    RelativeLayout mSuccessor;
    @BindView(R.id.ll_room_handover)
    LinearLayout mHandover;
    @BindView(R.id.ll_room_handover_time)
    LinearLayout mHandoverTime;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_room_one_time)
    LinearLayout mOneTime;
    @BindView(R.id.rl_room_one_number)
    RelativeLayout mOneNumber;
    @BindView(R.id.rl_room_one_address)
    RelativeLayout mOneAddress;
    @BindView(R.id.ll_room_two_time)
    LinearLayout mTwoTime;
    @BindView(R.id.rl_room_two_number)
    RelativeLayout mTwoNumber;
    @BindView(R.id.rl_room_two_address)
    RelativeLayout mTwoAddress;
    @BindView(R.id.tv_add_room_handler)
    TextView mRoomHandlerTitle;
    @BindView(R.id.edit_room_one_reason)
    EditText mOneReson;
    @BindView(R.id.edit_room_one_handler)
    EditText mOneHandler;
    @BindView(R.id.edit_room_two_reason)
    EditText mTwoReson;
    @BindView(R.id.edit_room_two_handler)
    EditText mTwoHandler;


    private ControlRoomPresenter mPresenter;


    /**
     * Shows the handling-notes field and its title only for yes. The same two radio buttons are
     * also bound to the overload below, which records the choice in mRequest.
     */
    @OnClick({R.id.rb_room_question_yes, R.id.rb_room_question_no})
    void selectQuestion() {
        if (mQuestionYes.isChecked()) {
            mRoomHandler.setVisibility(View.VISIBLE);
            mRoomHandlerTitle.setVisibility(View.VISIBLE);

        } else if (mQuestionNo.isChecked()) {
            mRoomHandler.setVisibility(View.GONE);
            mRoomHandlerTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Set by the duty-start picker and also overwritten by the alarm and handover pickers; the
     * end-time picker opens at whatever it holds last and does not open while it is null.
     */
    private Calendar startDate;

    @OnClick(R.id.ll_room_duty_time_star)
    void selectStarTime() {
        PickerViewManager.getInstance().selectorHourAndMinuteDate(this, defaultDate, "选择值班开始时间",
                (date, v) -> {
                    // A fresh Calendar per pick, so the end picker's starting date is independent
                    // of defaultDate.
                    startDate = Calendar.getInstance();
            startDate.setTime(date);
                    // The same formatted string is stored in the request and shown in the row, so
                    // the value sent matches what is displayed.
                    String s = TimeUtil.convertDateToString(date, TimeUtil.MYYYYM_MDDHHMM_FORMAT);
            mRequest.setDutyTimeBegin(s);
            ItemManager.initLinearMagic(mDutyTimeStar, "值班开始时间", s, true);

        });
    }
    @OnClick(R.id.ll_room_duty_time_end)
    void selectEndTime() {
        // The end picker needs a start first; with none chosen it only shows a message.
        if (startDate != null) {
            PickerViewManager.getInstance().selectorHourAndMinuteDate(this, startDate, "选择值班结束时间",
                    (date, v) -> {
                        String s = TimeUtil.convertDateToString(date, TimeUtil.MYYYYM_MDDHHMM_FORMAT);
                        mRequest.setDutyTimeEnding(s);
                        ItemManager.initLinearMagic(mDutyTimeEnd, "值班结束时间", s, true);

                    });
        } else {
            DtLog.showMessage(this, "请先选择值班开始时间");
        }
    }

    /**
     * One handler for the three optional time rows, told apart by view id; each pick stores its
     * string in the matching request field and refreshes that row's text.
     */
    @OnClick({R.id.ll_room_handover_time, R.id.ll_room_two_time, R.id.ll_room_one_time})
    void selectTime(View view) {
        switch (view.getId()) {
            case R.id.ll_room_one_time:
                PickerViewManager.getInstance().selectorHourAndMinuteDate(this, defaultDate, "报警时间",
                        (date, v) -> {
                            startDate = Calendar.getInstance();
                            startDate.setTime(date);
                            String s = TimeUtil.convertDateToString(date, TimeUtil.MYYYYM_MDDHHMM_FORMAT);
                            mRequest.setFirstHostTime(s);
                            ItemManager.initLinearMagic(mOneTime, "报警时间", s, true);

                        });
                break;
            case R.id.ll_room_two_time:
                PickerViewManager.getInstance().selectorHourAndMinuteDate(this, defaultDate, "报警时间",
                        (date, v) -> {
                            startDate = Calendar.getInstance();
                            startDate.setTime(date);
                            String s = TimeUtil.convertDateToString(date, TimeUtil.MYYYYM_MDDHHMM_FORMAT);
                            mRequest.setSecondHostTime(s);
                            ItemManager.initLinearMagic(mTwoTime, "报警时间", s, true);

                        });
                break;
            case R.id.ll_room_handover_time:
                PickerViewManager.getInstance().selectorHourAndMinuteDate(this, defaultDate, "交接时间",
                        (date, v) -> {
                            startDate = Calendar.getInstance();
                            startDate.setTime(date);
                            String s = TimeUtil.convertDateToString(date, TimeUtil.MYYYYM_MDDHHMM_FORMAT);
                            mRequest.setHandoverTime(s);
                            ItemManager.initLinearMagic(mHandoverTime, "交接时间", s, true);

                        });
                break;
        }

    }

    @OnClick({R.id.rb_room_question_yes, R.id.rb_room_question_no})
    void selectQuestion(View view) {
        if (mQuestionYes.isChecked()) {
            mRequest.setProblemId(1);

        } else if (mQuestionNo.isChecked()) {
            mRequest.setProblemId(0);

        }

    }


    @OnClick(R.id.btn_send)
    void sendForm() {
        // Start and end times guard everything else, and their messages come from the two else
        // branches at the bottom. A field counts as filled when its text has at least one
        // character, so a single space passes.
        if (mRequest.getDutyTimeBegin() != null && mRequest.getDutyTimeBegin().length() >= 1) {
            if (mRequest.getDutyTimeEnding() != null && mRequest.getDutyTimeEnding().length() >= 1) {
                //正值班人
                if (ItemManager.getLinearEdit(mPositiveDutyPerson).length() >= 1) {
                    mRequest.setRegularDuty(ItemManager.getLinearEdit(mPositiveDutyPerson));
                } else {
                    DtLog.showMessage(this, "请填写正值班人");
                    return;
                }
                //副值班人
                if (ItemManager.getLinearEdit(mViceDutyPerson).length() >= 1) {
                    mRequest.setAssistantDuty(ItemManager.getLinearEdit(mViceDutyPerson));
                } else {
                    DtLog.showMessage(this, "请填写副值班人");
                    return;
                }
                //设备运行情况
                if (mRunStats.getText().length() >= 1) {
                    mRequest.setEquipmentRunning(mRunStats.getText().toString());
                } else {
                    DtLog.showMessage(this, "请填写设备运行情况");
                    return;
                }
                // Requires a problem choice. Handling notes are mandatory only for yes, yet they
                // are copied into the request in both cases, so a no answer sends whatever text is
                // in that field.
                if (mRequest.getProblemId() != null) {
                    if (mQuestionYes.isChecked()) {
                        //处理情况
                        if (mRoomHandler.getText().length() < 1) {
                            DtLog.showMessage(this, "请填写处理情况");
                            return;
                        }
                    }
                    mRequest.setEquipmentSituation(mRoomHandler.getText().toString());
                    //交接事项
                    if (mRoomEvent.getText().length() >= 1) {
                        mRequest.setHandoverMatters(mRoomEvent.getText().toString());
                    } else {
                        DtLog.showMessage(this, "请填写交接事项");
                        return;
                    }
                } else {
                    DtLog.showMessage(this, "请选择是否发现问题");
                    return;
                }
                //交接时间
                if (mRequest.getHandoverTime() != null && mRequest.getHandoverTime().length() >= 1) {
                } else {
                    DtLog.showMessage(this, "请选择交接时间");
                    return;
                }
                //接班人
                if (ItemManager.getLinearEdit(mSuccessor).length() >= 1) {
                    mRequest.setSuccessor(ItemManager.getLinearEdit(mSuccessor));
                } else {
                    DtLog.showMessage(this, "请填写接班人");
                    return;
                }
                //塞入数据
                mRequest.setFirstHostNum(ItemManager.getLinearEdit(mOneNumber));
                mRequest.setFirstHostAddress(ItemManager.getLinearEdit(mOneAddress));
                mRequest.setFirstHostReason(mOneReson.getText().toString());
                mRequest.setFirstHostSituation(mOneHandler.getText().toString());
                mRequest.setSecondHostNum(ItemManager.getLinearEdit(mTwoNumber));
                mRequest.setSecondHostAddress(ItemManager.getLinearEdit(mTwoAddress));
                mRequest.setSecondHostReason(mTwoReson.getText().toString());
                mRequest.setSecondHostSituation(mTwoHandler.getText().toString());
                // The handing-over person is the saved user name, the same value initView shows in
                // the handover row; the source id is fixed at 1.
                mRequest.setHandoverMan(SpEditor.getInstance(this).loadStringInfo("user_name"));
                mRequest.setSourceId(1);
                //根据是否发现问题设置状态
                if (mRequest.getProblemId() == 0) {
                    mRequest.setState(2);
                } else if (mRequest.getProblemId() == 1) {
                    mRequest.setState(0);
                }
                // The outcome comes back through addRoomSuccess or basicFailure.
                mPresenter.addControlRoomApp(mRequest);
            } else {
                DtLog.showMessage(this, "请选择值班结束时间");
                return;
            }
        } else {
            DtLog.showMessage(this, "请选择值班开始时间");
            return;
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Creates the presenter with this activity as its listener; sendForm dereferences it, so
        // it must exist before the send button is used.
        mPresenter = new ControlRoomPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout has to be set before ButterKnife binds, since binding looks up every
        // @BindView id in the current layout.
        setContentView(R.layout.activity_add_room);
        ButterKnife.bind(this);
        ToolbarManager.setToolBarCustomize(this, toolbar, "填写交接表");
        // Date rows start with empty text, and the pickers later refill them with the chosen time.
        ItemManager.initLinearMagic(mDutyTimeStar, "值班开始时间", "", true);
        ItemManager.initLinearMagic(mDutyTimeEnd, "值班结束时间", "", true);
        ItemManager.initLinearEdit(mPositiveDutyPerson, "正值班人", 1);
        ItemManager.initLinearEdit(mViceDutyPerson, "副值班人", 1);
        ItemManager.initLinearMagic(mOneTime, "报警时间", "", true);
        ItemManager.initLinearEdit(mOneNumber, "报警号码", 1);
        ItemManager.initLinearEdit(mOneAddress, "报警位置", 1);
        ItemManager.initLinearMagic(mTwoTime, "报警时间", "", true);
        ItemManager.initLinearEdit(mTwoNumber, "报警号码", 1);
        ItemManager.initLinearEdit(mTwoAddress, "报警位置", 1);
        ItemManager.initLinearMagic(mHandoverTime, "交接时间", "", true);
        ItemManager.initLinearEdit(mSuccessor, "接班人", 1);
        // Shows the stored user name, the same value sendForm puts in the request as the
        // handing-over person.
        ItemManager.initLinearMagic(mHandover, "交班人", SpEditor.getInstance(this).loadStringInfo("user_name"), false);

    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(this, msg);
    }

    @Override
    public void addRoomSuccess(AddInfoResponse response) {
        // A null data flag counts as success; only an explicit false keeps the screen open, and no
        // message is shown in that case.
        if (response.isData() == null || response.isData()) {
            setResult(RESULT_OK);
            finish();
        }
    }



}
