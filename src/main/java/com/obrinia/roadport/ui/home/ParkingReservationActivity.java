/*
 * Runs the parking reservation form: plate entry through PlateCells, a choice of parking place,
 * and a list of the user's own reservations. Two presenters feed it. ParkingReservationPresenter
 * answers through the onSuccess overloads and basicFailure, and GetParkSubscribePresenter answers
 * through getParkSubscribeSuccess. list and allList share the same place objects, so choose can
 * mark one as checked by identity. initView must set up the adapters before loadData and onResume
 * send requests, because the answers write straight into those adapters.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.com.zenvifen.httpclient.network.model.request.AddStallAppointmentRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetParkSubscribeListener;
import com.obrinia.roadport.listener.ParkReservationListener;
import com.obrinia.roadport.presenter.GetParkSubscribePresenter;
import com.obrinia.roadport.presenter.ParkingReservationPresenter;
import com.obrinia.roadport.tool.PlateCells;
import com.obrinia.roadport.ui.adapter.ParkingHomeAdapter;
import com.obrinia.roadport.ui.adapter.ParkingSelectAdapter;
import com.obrinia.roadport.ui.adapter.ParkSubscribeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车预约: the plate is typed on the plate keyboard or copied from a recent plate, a parking place
 * is picked from the two free ones shown or from the full list under "更多停车场", and confirm
 * reserves it and opens the reservation. The user's reservations are listed below.
 */
public class ParkingReservationActivity extends MutualBaseActivity implements ParkReservationListener, GetParkSubscribeListener {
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
    @BindView(R.id.tv_reservation_available)
    TextView tvReservationAvailable;
    @BindView(R.id.ll_Recent_appointment)
    LinearLayout llRecentAppointment;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_park_select)
    RecyclerView rvParkSelect;
    @BindView(R.id.tv_Confirm_reservation)
    TextView tvConfirmReservation;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    /**
     * The plate cells tv_input_1..8, mirrored into et_number_plate.
     */
    private PlateCells plateCells;
    /**
     * The chosen parking place, 0 until one is picked.
     */
    private int id;
    /**
     * Free places in the order the grid shows them; the grid holds the first two.
     */
    private List<ParkSubscribeResponse.DataBean> list = new ArrayList<>();
    /**
     * Every place from the last fetch, free or full. The same list object is passed to
     * selectAdapter, and its click handler indexes into it by position.
     */
    private List<ParkSubscribeResponse.DataBean> allList = new ArrayList<>();
    private ParkingHomeAdapter mAdapter;
    private ParkingSelectAdapter selectAdapter;
    private ParkSubscribeRecordAdapter recordAdapter;
    ParkingReservationPresenter presenter;
    private GetParkSubscribePresenter getParkSubscribePresenter;
    Unbinder unbinder;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ParkingReservationActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ParkingReservationPresenter(this, Injection.provideUserRepository(this));
        getParkSubscribePresenter = new GetParkSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_parking_reservation);
        unbinder = ButterKnife.bind(this);
        // PlateCells must be built after binding because it takes the bound cell views and the
        // plate field.
        plateCells = new PlateCells(this, etNmberPlate, 7, tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6,
                tvInput7, tvInput8);
        // Confirm's enabled state follows the field's length on every change, whether the plate
        // was typed in the cells or copied from a recent plate; a new-energy plate of 8 also
        // enables it.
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

        // The home grid starts empty and is later always given a fresh ArrayList cut from list, so
        // changes to list reach it only when setNewData is called again.
        mAdapter = new ParkingHomeAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        // position indexes the grid's own data, which holds at most two free places.
        mAdapter.setOnItemClickListener((adapter, view, position) -> choose(mAdapter.getData().get(position)));

        selectAdapter = new ParkingSelectAdapter(allList);
        rvParkSelect.setLayoutManager(new GridLayoutManager(this, 2));
        rvParkSelect.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A full place (state 0) is shown greyed and cannot be picked.
            if (allList.get(position).getState() == 1) {
                // A tap on a free place picks it and closes the full list; a tap on a full place
                // leaves the list open.
                choose(allList.get(position));
                rvParkSelect.setVisibility(View.GONE);
            }
        });

        recordAdapter = new ParkSubscribeRecordAdapter(R.layout.adapter_park_subscribe_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(recordAdapter);
        // A tap on a record opens that reservation's detail by its id.
        recordAdapter.setOnItemClickListener((adapter, view, position) ->
                ParkSubscribeAppDetailActivity.openActivity(activity, recordAdapter.getData().get(position).getId()));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // These are two independent requests, one for the free count with recent plates and one
        // for all places. They may answer in either order because each fills different views.
        presenter.parkSubscribeAppMessage();
        getParkSubscribePresenter.getParkSubscribe();
    }

    /**
     * The reservations are listed afresh whenever the screen shows, so a cancel made on the detail
     * screen is seen on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StallAppointMentRecordRequest request = new StallAppointMentRecordRequest();
        // Only the first 20 reservations are requested; this screen never asks for further pages.
        request.setPageNum(1);
        request.setPageSize(20);
        presenter.getparkSubscribeAppMyList(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6,
            R.id.tv_input_7, R.id.tv_input_8, R.id.img_new_Energy, R.id.tv_complete, R.id.tv_park,
            R.id.tv_Confirm_reservation})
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
                // All eight cells go to one branch, and PlateCells receives the tapped cell
                // itself.
                plateCells.open(view);
                break;
            case R.id.img_new_Energy:
                setNewEnergy();
                break;
            case R.id.tv_complete:
                plateCells.hideKeyboard();
                break;
            case R.id.tv_park:
                // Each tap flips the full place list between shown and gone.
                rvParkSelect.setVisibility(rvParkSelect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_Confirm_reservation:
                // The plate is read from the field that mirrors the cells, and the stall id is
                // whatever choose stored last.
                AddStallAppointmentRequest request = new AddStallAppointmentRequest();
                request.setType(2);
                request.setStallId(id);
                request.setTrucksLicense(etNmberPlate.getText().toString());
                presenter.addParkSubscribeApp(request);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the given place alone and shows it first in the grid.
     */
    private void choose(ParkSubscribeResponse.DataBean dataBean) {
        // Example: with list [A, B, C], choosing C gives [C, A, B] and the grid shows C and A.
        // Choosing A next gives [A, C, B] with no duplicate, because the place is removed before
        // it is reinserted.
        id = dataBean.getId();
        list.remove(dataBean);
        list.add(0, dataBean);
        // The checked state is compared by reference over allList, which holds the same objects as
        // list, so exactly one place ends up checked.
        for (ParkSubscribeResponse.DataBean bean : allList) {
            bean.setIscheck(bean == dataBean);
        }
        // min guards the sublist when fewer than two places are free: 0 free gives an empty grid
        // and 1 free gives one cell.
        mAdapter.setNewData(new ArrayList<>(list.subList(0, Math.min(2, list.size()))));
        selectAdapter.notifyDataSetChanged();
    }

    private void setNewEnergy() {
        // The icon hides and the eighth cell shows; nothing in this class shows the icon again.
        imgNewEnergy.setVisibility(View.GONE);
        tvInput8.setVisibility(View.VISIBLE);
        plateCells.setNewEnergy();
    }

    /**
     * Free places and the user's recent plates, one chip each; a tap copies the plate into the
     * cells.
     */
    @Override
    public void onSuccess(PartAppointMentInfoResponse response) {
        if (response.getData() == null) {
            return;
        }
        // available_quantity is a format string that receives the available count.
        tvReservationAvailable.setText(String.format(getString(R.string.available_quantity), response.getData().getAvailableNum()));
        // setNewEnergy is handed over as the callback PlateCells may run, so a switch it triggers
        // also updates the icon and the eighth cell here.
        plateCells.showRecentPlates(llRecentAppointment, response.getData().getLicenses(), this::setNewEnergy);
    }

    /**
     * Every place goes to the full list; the free ones (state 1) also to the grid.
     */
    @Override
    public void getParkSubscribeSuccess(ParkSubscribeResponse response) {
        // Both lists are emptied even when data is null, so an empty fetch leaves no stale places
        // in either grid.
        list.clear();
        allList.clear();
        if (response.getData() != null) {
            allList.addAll(response.getData());
            for (ParkSubscribeResponse.DataBean dataBean : allList) {
                // Example: places with states [1, 0, 1] put the first and third into list; the
                // grid shows both, and the full list shows all three.
                if (dataBean.getState() == 1) {
                    list.add(dataBean);
                }
            }
        }
        mAdapter.setNewData(new ArrayList<>(list.subList(0, Math.min(2, list.size()))));
        // allList is passed again after being refilled in place.
        selectAdapter.setNewData(allList);
    }

    @Override
    public void onSuccess(StallAppointmentRecordResponse response) {
        if (response.getData() != null) {
            // The records sit one level deeper, in the data of the data; a null outer data leaves
            // the previous list on screen.
            recordAdapter.setNewData(response.getData().getData());
        }
    }

    /**
     * The reservation was made: its id comes back as the data and its detail is shown.
     */
    @Override
    public void onSuccess(NormalResponse response) {
        DtLog.showMessage(activity, response.getMsg());
        // The form is not finished, so going back returns to it and onResume refreshes the list
        // with the new reservation.
        ParkSubscribeAppDetailActivity.openActivity(activity, response.getData());
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
    }
}
