/*
 * Shows one parking reservation fetched through ParkingReservationPresenter and lets the user
 * cancel it. The id extra is read in initView and loadData then asks the presenter for the detail,
 * so initView must run first. Results come back through the two onSuccess overloads and
 * basicFailure. A successful cancel reloads the detail, so the status text, the visible rows and
 * the cancel button always follow the server's latest state.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obrinia.roadport.listener.ParkReservationListener;
import com.obrinia.roadport.presenter.ParkingReservationPresenter;
import com.obrinia.roadport.widget.TitleBar;

/**
 * One parking reservation, looked up by the "id" extra, with cancel while it is still allowed.
 */
public class ParkSubscribeAppDetailActivity extends MutualBaseActivity implements ParkReservationListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_reservation_status)
    TextView tvReservationStatus;
    @BindView(R.id.tv_number_plate)
    TextView tvNumberPlate;
    @BindView(R.id.tv_enterSubscribeTime)
    TextView tvEnterSubscribeTime;
    @BindView(R.id.tv_stall)
    TextView tvStall;
    @BindView(R.id.ll_enterTime)
    LinearLayout llEnterTime;
    @BindView(R.id.tv_enterTime)
    TextView tvEnterTime;
    @BindView(R.id.ll_out_time)
    LinearLayout llOutTime;
    @BindView(R.id.out_time)
    TextView outTime;
    @BindView(R.id.ll_approval_remark)
    LinearLayout llApprovalRemark;
    @BindView(R.id.tv_approval_remark)
    TextView tvApprovalRemark;
    @BindView(R.id.tv_cancel_reservation)
    TextView tvCancelReservation;

    /**
     * Reservation id from the launching intent; it is null when the activity starts without the
     * extra, and it is passed unchanged to both presenter calls.
     */
    private String id;
    ParkingReservationPresenter presenter;
    Unbinder unbinder;

    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, ParkSubscribeAppDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter gets this activity as its listener, so its answers land in the onSuccess
        // and basicFailure methods below.
        presenter = new ParkingReservationPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_park_subscribe_app_detail);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; the returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.getParkSubscribeAppDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if binding never happened, and the check then skips unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.tv_cancel_reservation)
    public void onViewClicked(View view) {
        // Cancels the same id whose detail is on screen; the answer arrives in
        // onSuccess(NormalResponse).
        presenter.parkSubscribeAppCancel(id);
    }

    /**
     * Cancelled: the server's message, then the detail again with its new state.
     */
    @Override
    public void onSuccess(NormalResponse response) {
        DtLog.showMessage(activity, response.getMsg());
        // Reloading through loadData, rather than setting the cancelled state here, lets the
        // server decide the new status and which rows and buttons show.
        loadData();
    }

    /**
     * Approval state 2 awaiting approval, 3 approved (then the car state: 0 not entered, 1 entered,
     * 2 left), 4 refused, 5 cancelled. Cancel is offered until the car has entered.
     */
    @Override
    public void onSuccess(StallAppointmentDetailResponse response) {
        StallAppointmentDetailResponse.DataBean data = response.getData();
        if (data == null) {
            return;
        }
        // Example: main plate "A" with suffix "B" shows as "A-B"; with an empty or null suffix
        // only "A" is shown.
        if (TextUtils.isEmpty(data.getTrucksLicenseAfter())) {
            tvNumberPlate.setText(data.getTrucksLicense());
        } else {
            tvNumberPlate.setText(data.getTrucksLicense() + "-" + data.getTrucksLicenseAfter());
        }
        tvEnterSubscribeTime.setText(data.getEnterSubscribeTime());
        tvStall.setText(data.getAddress());
        tvEnterTime.setText(data.getEnterTime());
        outTime.setText(data.getOutTime());
        tvApprovalRemark.setText(data.getApprovalRemark());
        int state = data.getApprovalState();
        int carState = data.getCarState();
        // An approval state outside 2 to 5 leaves the status blank instead of keeping the previous
        // text.
        String status = "";
        switch (state) {
            case 2:
                status = "待审核";
                break;
            case 3:
                // Any carState other than 0 or 1 is shown as 已出场.
                status = carState == 0 ? "未进场" : carState == 1 ? "已进场" : "已出场";
                break;
            case 4:
                status = "已拒绝";
                break;
            case 5:
                status = "已取消";
                break;
            default:
                break;
        }
        tvReservationStatus.setText(status);
        // Worked case: state 3 with carState 1 shows the entry row and hides the exit row;
        // carState 2 shows both rows; every other state hides both.
        llEnterTime.setVisibility(state == 3 && carState > 0 ? View.VISIBLE : View.GONE);
        llOutTime.setVisibility(state == 3 && carState == 2 ? View.VISIBLE : View.GONE);
        llApprovalRemark.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        // Visibility is set on every result, so after a successful cancel returns state 5 the
        // button disappears.
        tvCancelReservation.setVisibility(state == 2 || (state == 3 && carState == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
    }
}
