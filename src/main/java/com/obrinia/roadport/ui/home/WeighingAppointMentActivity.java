/*
 * Lets the user enter a plate in a row of single-character cells backed by PlateCells, offers the
 * user's recent plates as shortcuts, and books a weighing for the plate through
 * WeightSubscribePresenter. loadData asks the presenter for recent cars, and the answer arrives in
 * the onSuccess overload taking WeightSubscribeAppCarsResponse; a booking answers through the
 * NormalResponse overload and errors through basicFailure. The confirm button follows the
 * EditText's length through a text watcher. The presenter is made in initVariables and the cells
 * in initView, and both must exist before loadData or any tap.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddWeightSubscribeRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeAppCarsResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.WeightSubscribeListener;
import com.obrinia.roadport.presenter.WeightSubscribePresenter;
import com.obrinia.roadport.tool.PlateCells;

/**
 * 称重预约: the plate is typed on the plate keyboard (7 cells, 8 for a new-energy plate) or copied
 * from one of the user's recent plates; confirm books a weighing for it and opens the booking.
 */
public class WeighingAppointMentActivity extends MutualBaseActivity implements WeightSubscribeListener {
    @BindView(R.id.tv_input_1)
    TextView tvInput1;
    @BindView(R.id.tv_input_2)
    TextView tvInput2;
    @BindView(R.id.tv_input_3)
    TextView tvInput3;
    @BindView(R.id.tv_input_4)
    TextView tvInput4;
    @BindView(R.id.tv_input_5)
    TextView tvInput5;
    @BindView(R.id.tv_input_6)
    TextView tvInput6;
    @BindView(R.id.tv_input_7)
    TextView tvInput7;
    @BindView(R.id.tv_input_8)
    TextView tvInput8;
    @BindView(R.id.img_new_Energy)
    ImageView imgNewEnergy;
    @BindView(R.id.et_number_plate)
    EditText etNmberPlate;
    @BindView(R.id.tv_Hanging)
    TextView tvHanging;
    @BindView(R.id.ll_Hanging_view)
    LinearLayout llHangingView;
    @BindView(R.id.ll_Recent_appointment)
    LinearLayout llRecentAppointment;
    @BindView(R.id.tv_Confirm_reservation)
    TextView tvConfirmReservation;
    @BindView(R.id.tv_Appointment_record)
    TextView tvAppointmentRecord;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    /**
     * The plate cells tv_input_1..8, mirrored into et_number_plate.
     */
    private PlateCells plateCells;
    /**
     * Request code for both screens opened from here, the record list and the booking detail.
     */
    private int requestCode = 1;
    /**
     * Gets this activity as its listener, so its results come back through the onSuccess overloads
     * and basicFailure below.
     */
    WeightSubscribePresenter presenter;
    Unbinder unbinder;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, WeighingAppointMentActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new WeightSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_weighing_appoint_ment);
        unbinder = ButterKnife.bind(this);
        // 7 is the starting length; the eighth cell is passed now and used once setNewEnergy
        // raises the length.
        plateCells = new PlateCells(this, etNmberPlate, 7, tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6,
                tvInput7, tvInput8);
        // The watcher is the only place that switches the confirm button, and it reacts to each
        // change of the EditText that PlateCells keeps in step with the cells.
        etNmberPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A plate needs at least 7 characters.
                tvConfirmReservation.setEnabled(s.length() > 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Recent plates are requested on every loadData call; the answer fills
        // ll_Recent_appointment.
        presenter.getWeighSubscribeAppCars();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initView bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6,
            R.id.tv_input_7, R.id.tv_input_8, R.id.img_new_Energy, R.id.ll_Recent_appointment, R.id.tv_Confirm_reservation,
            R.id.tv_Appointment_record, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input_1:
            case R.id.tv_input_2:
            case R.id.tv_input_3:
            case R.id.tv_input_4:
            case R.id.tv_input_5:
            case R.id.tv_input_6:
            case R.id.tv_input_7:
            case R.id.tv_input_8:
                // PlateCells starts editing at the tapped cell.
                plateCells.open(view);
                break;
            case R.id.img_new_Energy:
                setNewEnergy();
                break;
            case R.id.tv_complete:
                plateCells.hideKeyboard();
                break;
            case R.id.tv_Confirm_reservation:
                AddWeightSubscribeRequest request = new AddWeightSubscribeRequest();
                // The request carries only the license, read from the EditText; the reply comes
                // back in onSuccess(NormalResponse).
                request.setLicense(etNmberPlate.getText().toString());
                presenter.addWeighSubscribeApp(request);
                break;
            case R.id.tv_Appointment_record:
                WeightAppointmentRecordActivity.newInstance(activity, requestCode);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the eighth cell; the keyboard then accepts 8 characters.
     */
    private void setNewEnergy() {
        imgNewEnergy.setVisibility(View.GONE);
        tvInput8.setVisibility(View.VISIBLE);
        plateCells.setNewEnergy();
    }

    /**
     * The user's recent plates, one chip each; a tap copies the plate into the cells.
     */
    @Override
    public void onSuccess(WeightSubscribeAppCarsResponse response) {
        // setNewEnergy is handed to PlateCells for it to call, so the eighth cell appears the same
        // way as after an icon tap; response.getData() is passed straight through.
        plateCells.showRecentPlates(llRecentAppointment, response.getData(), this::setNewEnergy);
    }

    /**
     * The booking was made: its id comes back as the data and its detail is shown.
     */
    @Override
    public void onSuccess(NormalResponse normalResponse) {
        // The server's message is shown first, then the detail screen opens with the returned data
        // and requestCode.
        DtLog.showMessage(activity, normalResponse.getMsg());
        WeighingAppointMentDedtailActivity.openActivity(activity, normalResponse.getData(), requestCode);
    }

    @Override
    public void basicFailure(String msg) {
        // Failures only show the message; nothing on the screen is reset.
        DtLog.showMessage(activity, msg);
    }
}
