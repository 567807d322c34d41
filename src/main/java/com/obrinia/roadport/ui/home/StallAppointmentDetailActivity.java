/*
 * Shows the detail of one stall appointment, identified by an id passed in the launching intent. A
 * presenter built from the user repository fetches the record and reports back to this activity,
 * its listener, through onSuccess with the detail response. That callback picks a status label and
 * shows or hides each row and divider from the approval state and, when the approval state is 3,
 * from the vehicle's entry state. The cancel button sends a cancel request for the same id. A
 * plain success response shows its message and reloads the detail, so the screen is redrawn from
 * fresh data, while a failure only shows a message.
 */
package com.obrinia.roadport.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.StallAppointmentListener;
import com.obrinia.roadport.presenter.StallAppointmentPresenter;
import com.obrinia.roadport.widget.TitleBar;

public class StallAppointmentDetailActivity extends MutualBaseActivity implements StallAppointmentListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_reservation_status)
    TextView tvReservationStatus;
    @BindView(R.id.tv_number_plate)
    TextView tvNumberPlate;
    @BindView(R.id.tv_enterSubscribeTime)
    TextView tvEnterSubscribeTime;
    @BindView(R.id.tv_enterTime)
    TextView tvEnterTime;
    @BindView(R.id.tv_factory_plate)
    TextView tvFactoryPlate;
    @BindView(R.id.tv_stall)
    TextView tvStall;
    @BindView(R.id.tv_park_tips)
    TextView tvParkTips;
    @BindView(R.id.out_time)
    TextView outTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.rl_enter_number)
    RelativeLayout rlEnterNumber;
    @BindView(R.id.rl_factory_plate)
    RelativeLayout rlFactoryPlate;
    @BindView(R.id.rl_enterSubscribeTime)
    RelativeLayout rlEnterSubscribeTime;
    @BindView(R.id.enter_time)
    RelativeLayout enterTime;
    @BindView(R.id.tv_approval_remark)
    TextView tvApprovalRemark;
    @BindView(R.id.tv_cancel_reservation)
    TextView tvCancelReservation;
    @BindView(R.id.leave_time)
    TextView leaveTime;
    @BindView(R.id.rl_stall)
    RelativeLayout rlStall;
    @BindView(R.id.line_number)
    View lineNumber;
    @BindView(R.id.line_enter_number)
    View lineEnterNumber;
    @BindView(R.id.line_factory_plate)
    View lineFactoryPlate;
    @BindView(R.id.line_enterSubscribeTime)
    View lineEnterSubscribeTime;
    @BindView(R.id.line_enterTime)
    View lineEnterTime;
    @BindView(R.id.line_out_time)
    View lineOutTime;
    @BindView(R.id.line_stall)
    View lineStall;
    @BindView(R.id.line_approval_remark)
    View lineApprovalRemark;
    @BindView(R.id.ll_enterSubscribeTime)
    LinearLayout llEnterSubscribeTime;
    @BindView(R.id.ll_enter_number)
    LinearLayout llEnterNumber;
    @BindView(R.id.ll_factory_plate)
    LinearLayout llFactoryPlate;
    @BindView(R.id.ll_out_time)
    LinearLayout llOutTime;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_enterTime)
    LinearLayout llEnterTime;
    @BindView(R.id.ll_approval_remark)
    LinearLayout llApprovalRemark;
    @BindView(R.id.ll_stall)
    LinearLayout llStall;

    /**
     * Appointment id read from the "id" intent extra in initView. Both the detail load and the
     * cancel request use it, and it is null if the launcher did not supply that extra.
     */
    private String id;
    /**
     * Created in initVariables. loadData and the cancel click both dereference it, so it must
     * exist before either of them runs.
     */
    StallAppointmentPresenter presenter;

    /**
     * Returned by ButterKnife.bind in initView and released in onDestroy. After unbind every bound
     * view field is null, so no view may be touched after that point.
     */
    Unbinder unbinder;

    /**
     * Starts the detail screen from any Context and puts the appointment id under the "id" key
     * that initView reads back. All three launchers must use that same key.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, StallAppointmentDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Same as openActivity but takes an Activity caller; no result is requested.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, StallAppointmentDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Launches for a result, so the caller's onActivityResult receives requestCode when this
     * screen finishes.
     */
    public static void newInstance(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, StallAppointmentDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter gets this activity as its callback target, which is how onSuccess and
        // basicFailure are reached.
        presenter = new StallAppointmentPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and fails on any required id that is missing.
        setContentView(R.layout.activity_stall_appointment_detail);
        unbinder = ButterKnife.bind(this);
        // loadData passes this value to the presenter, so loadData relies on both initView and
        // initVariables having already run.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The result arrives later through onSuccess(StallAppointmentDetailResponse) or
        // basicFailure; nothing is drawn here.
        presenter.getStallSubscribeAppDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the activity is destroyed before initView bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSuccess(NormalResponse response) {
        // A response without a detail payload: show the server message, then request the detail
        // again so the status text and the cancel button follow the current server state.
        DtLog.showMessage(activity, response.getMsg());
        loadData();
    }

    /**
     * Builds the screen from one response; a null data payload leaves the screen unchanged.
     * Visibility set here persists across calls because no branch resets every row: a row hidden
     * by an earlier response stays hidden unless a later branch sets it VISIBLE. Text is written
     * into hidden rows too, so a later branch that only changes visibility shows current values.
     * An approval state other than 2 to 5, or an entry state other than 0 to 2 under approval
     * state 3, updates only the plate text.
     */
    @Override
    public void onSuccess(StallAppointmentDetailResponse response) {
        if (response.getData() != null) {
            StallAppointmentDetailResponse.DataBean data = response.getData();
            // Joins the two plate parts with a dash, for example "A123" and "B" become "A123-B".
            if (!TextUtils.isEmpty(data.getTrucksLicenseAfter())) {
                tvNumberPlate.setText(data.getTrucksLicense() + "-" + data.getTrucksLicenseAfter());
            } else {
                tvNumberPlate.setText(data.getTrucksLicense());
            }
            //审核状态：2,待审核；3,按进出场状态显示；4,已拒绝；5,已取消
            if (data.getApprovalState() == 3) {
                // Entry state 0 is the only entry state that shows the cancel button. It hides the
                // entry time, entry number, factory plate, out time and approval remark rows with
                // their dividers, and shows the expected time and stall rows.
                if (data.getCarState() == 0) {  //进出场状态：0,未进场；1,已进场；2,已出场
                    tvReservationStatus.setText("未进场");
                    llEnterTime.setVisibility(View.GONE);
                    lineEnterTime.setVisibility(View.GONE);
                    tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                    tvStall.setText(data.getAddress());
                    tvEnterTime.setText(data.getEnterTime());
                    tvNumber.setText(data.getTrucksLicense());
                    llEnterNumber.setVisibility(View.GONE);
                    tvFactoryPlate.setText(data.getTrucksLicense());
                    lineEnterNumber.setVisibility(View.GONE);
                    lineFactoryPlate.setVisibility(View.GONE);
                    llApprovalRemark.setVisibility(View.GONE);
                    lineApprovalRemark.setVisibility(View.GONE);
                    llEnterSubscribeTime.setVisibility(View.VISIBLE);
                    llStall.setVisibility(View.VISIBLE);
                    llOutTime.setVisibility(View.GONE);
                    llFactoryPlate.setVisibility(View.GONE);
                    lineOutTime.setVisibility(View.GONE);
                    tvCancelReservation.setVisibility(View.VISIBLE);
                } else if (data.getCarState() == 1) {
                    // Entry state 1 shows the entry time row and hides the cancel button. It hides
                    // rlEnterNumber and rlFactoryPlate, which no branch ever sets back to VISIBLE.
                    // llEnterSubscribeTime is set GONE and then VISIBLE below, so it ends up
                    // visible.
                    tvReservationStatus.setText("已进场");
                    llOutTime.setVisibility(View.GONE);
                    tvNumber.setText(data.getTrucksLicense());
                    rlEnterNumber.setVisibility(View.GONE);
                    lineEnterNumber.setVisibility(View.GONE);
                    tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                    tvStall.setText(data.getAddress());
                    llEnterTime.setVisibility(View.VISIBLE);
                    tvEnterTime.setText(data.getEnterTime());
                    llEnterSubscribeTime.setVisibility(View.GONE);
                    tvFactoryPlate.setText(data.getTrucksLicense());
                    rlFactoryPlate.setVisibility(View.GONE);
                    lineFactoryPlate.setVisibility(View.GONE);
                    llApprovalRemark.setVisibility(View.GONE);
                    lineApprovalRemark.setVisibility(View.GONE);
                    llEnterSubscribeTime.setVisibility(View.VISIBLE);
                    lineOutTime.setVisibility(View.GONE);
                    tvCancelReservation.setVisibility(View.GONE);
                } else if (data.getCarState() == 2) {
                    // Entry state 2 shows the entry number, entry time, out time and factory plate
                    // rows and hides the number row. It leaves the cancel button, and every
                    // divider except lineNumber, as an earlier response or the layout left them.
                    tvReservationStatus.setText("已出场");
                    llNumber.setVisibility(View.GONE);
                    lineNumber.setVisibility(View.GONE);
                    tvNumber.setText(data.getTrucksLicense());
                    llEnterTime.setVisibility(View.VISIBLE);
                    tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                    tvStall.setText(data.getAddress());
                    tvEnterTime.setText(data.getEnterTime());
                    outTime.setText(data.getOutTime());
                    tvFactoryPlate.setText(data.getTrucksLicense());
                    llEnterNumber.setVisibility(View.VISIBLE);
                    llOutTime.setVisibility(View.VISIBLE);
                    llFactoryPlate.setVisibility(View.VISIBLE);
                    llApprovalRemark.setVisibility(View.GONE);
                    llEnterSubscribeTime.setVisibility(View.VISIBLE);
                }
            } else if (data.getApprovalState() == 2) {
                // Approval state 2 hides the same rows and dividers as entry state 0 and also
                // shows the cancel button. Unlike entry state 0, it leaves the stall row
                // untouched.
                tvReservationStatus.setText("待审核");
                llOutTime.setVisibility(View.GONE);
                llEnterTime.setVisibility(View.GONE);
                tvNumber.setText(data.getTrucksLicense());
                llEnterNumber.setVisibility(View.GONE);
                lineEnterNumber.setVisibility(View.GONE);
                tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                tvStall.setText(data.getAddress());
                tvEnterTime.setText(data.getEnterTime());
                tvFactoryPlate.setText(data.getTrucksLicense());
                llFactoryPlate.setVisibility(View.GONE);
                lineFactoryPlate.setVisibility(View.GONE);
                llApprovalRemark.setVisibility(View.GONE);
                lineApprovalRemark.setVisibility(View.GONE);
                llEnterSubscribeTime.setVisibility(View.VISIBLE);
                lineEnterTime.setVisibility(View.GONE);
                lineOutTime.setVisibility(View.GONE);
                tvCancelReservation.setVisibility(View.VISIBLE);
            } else if (data.getApprovalState() == 4) {
                // This is the only branch that shows the approval remark row and fills
                // tvApprovalRemark. It leaves lineApprovalRemark as it was and hides the cancel
                // button.
                tvReservationStatus.setText("已拒绝");
                lineOutTime.setVisibility(View.GONE);
                tvNumber.setText(data.getTrucksLicense());
                llEnterNumber.setVisibility(View.GONE);
                lineEnterNumber.setVisibility(View.GONE);
                llFactoryPlate.setVisibility(View.GONE);
                tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                tvStall.setText(data.getAddress());
                tvEnterTime.setText(data.getEnterTime());
                tvFactoryPlate.setText(data.getTrucksLicense());
                llEnterSubscribeTime.setVisibility(View.VISIBLE);
                lineFactoryPlate.setVisibility(View.GONE);
                llApprovalRemark.setVisibility(View.VISIBLE);
                llEnterTime.setVisibility(View.GONE);
                llOutTime.setVisibility(View.GONE);
                lineEnterTime.setVisibility(View.GONE);
                tvCancelReservation.setVisibility(View.GONE);
                tvApprovalRemark.setText(data.getApprovalRemark());
            } else if (data.getApprovalState() == 5) {
                // Approval state 5 hides the same rows and dividers as approval state 2, but it
                // hides the cancel button instead of showing it.
                tvReservationStatus.setText("已取消");
                llOutTime.setVisibility(View.GONE);
                lineOutTime.setVisibility(View.GONE);
                llEnterTime.setVisibility(View.GONE);
                lineEnterTime.setVisibility(View.GONE);
                tvNumber.setText(data.getTrucksLicense());
                llEnterNumber.setVisibility(View.GONE);
                lineEnterNumber.setVisibility(View.GONE);
                tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
                tvStall.setText(data.getAddress());
                tvEnterTime.setText(data.getEnterTime());
                tvFactoryPlate.setText(data.getTrucksLicense());
                llFactoryPlate.setVisibility(View.GONE);
                lineFactoryPlate.setVisibility(View.GONE);
                llApprovalRemark.setVisibility(View.GONE);
                lineApprovalRemark.setVisibility(View.GONE);
                llEnterSubscribeTime.setVisibility(View.VISIBLE);
                lineEnterTime.setVisibility(View.GONE);
                lineOutTime.setVisibility(View.GONE);
                tvCancelReservation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void basicFailure(String msg) {
        // Shows the failure text only; the screen keeps whatever the last successful response
        // drew.
        DtLog.showMessage(activity, msg);
    }


    /**
     * Wired by the binding class through a debouncing click listener.
     */
    @OnClick(R.id.tv_cancel_reservation)
    public void onViewClicked(View view) {
        // The only id that this switch matches is the cancel button.
        switch (view.getId()) {
            case R.id.tv_cancel_reservation:
                // The screen does not change here. It changes only when a response callback shows
                // a message, reloads the detail or redraws the screen.
                presenter.stallSubscribeAppCancel(id);
                break;
        }
    }
}
