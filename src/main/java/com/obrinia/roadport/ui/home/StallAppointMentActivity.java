/*
 * Books a parking stall. The user types a main plate into eight tap-to-edit cells and, when the
 * trailer row is shown, a trailer plate into six more. Each cell set is driven by its own
 * KeyboardUtil instance and cursor field. After every key press or delete, the cells are joined
 * into a hidden EditText, whose TextWatcher re-runs isComplete to enable or disable the confirm
 * button. Stalls come from GetStallSubscribePresenter, and the available count and recent plates
 * come from StallAppointmentPresenter. The chosen stall id from the grid or from
 * StallSelectActivity is submitted with the plates. loadData relies on the presenters built in
 * initVariables, and the keyboard callbacks rely on the cell arrays built in initView.
 */
package com.obrinia.roadport.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AddStallAppointmentRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;
import cn.com.zenvifen.repository.Injection;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetStallSubscribeListener;
import com.obrinia.roadport.listener.StallAppointmentListener;
import com.obrinia.roadport.presenter.GetStallSubscribePresenter;
import com.obrinia.roadport.presenter.StallAppointmentPresenter;
import com.obrinia.roadport.tool.DensityUtil;
import com.obrinia.roadport.tool.KeyboardUtil;
import com.obrinia.roadport.ui.adapter.StallHomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位预约
 */
public class StallAppointMentActivity extends MutualBaseActivity implements StallAppointmentListener, GetStallSubscribeListener {
    //车牌至屏控制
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
    @BindView(R.id.ll_keyboard_view)
    LinearLayout llKeyboardView;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Tapping this icon switches to the eight-character layout: the click hides the icon, reveals
     * tvInput8 and sets isEnergy.
     */
    @BindView(R.id.img_new_Energy)
    ImageView imgNewEnergy;

    /***
     * 车牌尾号
     */
    @BindView(R.id.tv_end_input_1)
    TextView tvEndInput1;
    @BindView(R.id.tv_end_input_2)
    TextView tvEndInput2;
    @BindView(R.id.tv_end_input_3)
    TextView tvEndInput3;
    @BindView(R.id.tv_end_input_4)
    TextView tvEndInput4;
    @BindView(R.id.tv_end_input_5)
    TextView tvEndInput5;
    @BindView(R.id.tv_end_input_6)
    TextView tvEndInput6;

    /**
     * Holds the joined text of the eight main cells; its text is what gets submitted as the truck
     * license and what isComplete measures.
     */
    @BindView(R.id.et_number_plate)
    EditText etNmberPlate;
    /**
     * Holds the joined text of the six trailer cells; it is only submitted when it is not blank.
     */
    @BindView(R.id.et_end_number_plate)
    EditText etEndNumberPlate;
    @BindView(R.id.tv_stall)
    TextView tvStall;
    @BindView(R.id.tv_Confirm_reservation)
    TextView tvConfirmReservation;
    @BindView(R.id.tv_Appointment_record)
    TextView tvAppointmentRecord;
    @BindView(R.id.ll_recent_appointment_car)
    LinearLayout llRecentAppointmentCar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rebuilt on every info response with one tappable chip per recent main plate.
     */
    @BindView(R.id.ll_Recent_appointment)
    LinearLayout llRecentAppointment;
    @BindView(R.id.ll_stall)
    LinearLayout llStall;
    /**
     * Scratch buffer rebuilt from all eight cells after each key press or delete; empty cells add
     * nothing.
     */
    private String strNumber = "";
    private String strEndNumber = "";
    /**
     * Cursor into mTvNumber shared by openDialog and the keyboard callbacks. It advances to at
     * most 7, or 8 in new-energy mode, one past the last cell, which onInput treats as "overwrite
     * the last cell".
     */
    private int pos;
    /**
     * Starts the screen with no extras; everything it shows is fetched in loadData.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, StallAppointMentActivity.class));
    }

    StallAppointmentPresenter presenter;
    private GetStallSubscribePresenter getStallSubscribePresenter;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Both presenters get this activity as listener, so their results arrive in the onSuccess
        // overloads, getStallSubScribeSucess and basicFailure.
        presenter = new StallAppointmentPresenter(this, Injection.provideUserRepository(this));
        getStallSubscribePresenter = new GetStallSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    @BindView(R.id.ll_Hanging_view)
    LinearLayout llHangingView;
    @BindView(R.id.tv_Hanging)
    TextView tvHanging;
    @BindView(R.id.ll_whether_Hanging)
    LinearLayout llWhetherHanging;
    @BindView(R.id.tv_reservation_available)
    TextView tvReservationAvailable;
    @BindView(R.id.ll_trucksLicenseAfter)
    LinearLayout llTrucksLicenseAfter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or every @BindView field stays null.
        setContentView(R.layout.activity_stall_appoint_ment);
        unbinder = ButterKnife.bind(this);
        // The adapter is attached before any data arrives and wraps the list field, which
        // getStallSubScribeSucess fills later.
        initRecyclerView();
        // Index 0 of this list is the choice that shows the trailer row in initOptionPicker, so
        // the order of these two adds matters.
        hangingList.add("是");
        hangingList.add("否");
        // Array position equals the cell index passed to openDialog and used by the keyboard
        // callbacks; tvInput8 is last so it can stay empty in seven-character mode.
        mTvNumber = new TextView[]{
                tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6, tvInput7, tvInput8};

        mTvEndNumber = new TextView[]{
                tvEndInput1, tvEndInput2, tvEndInput3, tvEndInput4, tvEndInput5, tvEndInput6};

        //车牌
        etNmberPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isComplete()) {
                    tvConfirmReservation.setEnabled(true);
                } else {
                    tvConfirmReservation.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //车牌尾号
        etEndNumberPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isComplete()) {
                    tvConfirmReservation.setEnabled(true);
                } else {
                    tvConfirmReservation.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private StallHomeAdapter mAdapter;
    /**
     * list keeps only the stalls with state 1 from the last response; listOne holds the first two
     * of them after a pick in StallSelectActivity.
     */
    private List<StallSubscribeResponse.DataBean> list = new ArrayList<>();
    private List<StallSubscribeResponse.DataBean> listOne = new ArrayList<>();

    private void initRecyclerView() {
        mAdapter = new StallHomeAdapter(list);
        // Stalls are shown as a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        recyclerView.setAdapter(mAdapter);

        // Marks the tapped item checked, unchecks every other item, and stores its id as the stall
        // to submit. Example: tapping position 1 of three items checks item 1, unchecks items 0
        // and 2, and sets id to item 1's id.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            list.get(position).setIscheck(true);
            for (int i = 0; i < list.size(); i++) {
                if (i != position) {
                    list.get(i).setIscheck(false);
                }else {
                    id=list.get(i).getId();
                }
            }
            mAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * The main plate needs at least 7 characters; while the trailer row is visible, the trailer
     * also needs at least 6. Example: main "ABC1234" (7) passes alone, but with the trailer row
     * visible and a 5-character trailer the check fails.
     */
    private boolean isComplete() {
        if (llHangingView.getVisibility() == View.VISIBLE) {
            if (etNmberPlate.getText().length() > 6 && etEndNumberPlate.getText().length() > 5) {
                return true;
            } else {
                return false;
            }
        } else {
            if (etNmberPlate.getText().length() > 6) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Two independent requests; their results come back through separate callbacks in no fixed
        // order.
        presenter.getStallSubscribeAppMessage();
        getStallSubscribePresenter.getStallSubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if initView never ran, so it is checked before unbinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.img_new_Energy, R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6, R.id.tv_input_7, R.id.tv_input_8
            , R.id.tv_complete, R.id.tv_stall, R.id.tv_Confirm_reservation, R.id.tv_Appointment_record, R.id.ll_Recent_appointment, R.id.ll_whether_Hanging
            , R.id.tv_end_input_1, R.id.tv_end_input_2, R.id.tv_end_input_3, R.id.tv_end_input_4, R.id.tv_end_input_5, R.id.tv_end_input_6
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_whether_Hanging:
                initOptionPicker();
                break;
            // Tapping the container does nothing; the chips inside it handle their own clicks.
            case R.id.ll_Recent_appointment:

                break;
            // Each main cell clears every highlight, highlights itself, and opens the keyboard at
            // its own index, so the next key press writes into that cell.
            case R.id.tv_input_1:
                statusNorMalControl();
                tvInput1.setSelected(true);
                openDialog(0, etNmberPlate);
                break;
            case R.id.tv_input_2:
                statusNorMalControl();
                tvInput2.setSelected(true);
                openDialog(1, etNmberPlate);
                break;
            case R.id.tv_input_3:
                statusNorMalControl();
                tvInput3.setSelected(true);
                openDialog(2, etNmberPlate);
                break;
            case R.id.tv_input_4:
                statusNorMalControl();
                tvInput4.setSelected(true);
                openDialog(3, etNmberPlate);
                break;
            case R.id.tv_input_5:
                statusNorMalControl();
                tvInput5.setSelected(true);
                openDialog(4, etNmberPlate);
                break;
            case R.id.tv_input_6:
                statusNorMalControl();
                tvInput6.setSelected(true);
                openDialog(5, etNmberPlate);
                break;
            case R.id.tv_input_7:
                statusNorMalControl();
                tvInput7.setSelected(true);
                openDialog(6, etNmberPlate);
                break;
            case R.id.tv_input_8:
                statusNorMalControl();
                tvInput8.setSelected(true);
                openDialog(7, etNmberPlate);
                break;
            // Once set, isEnergy is not reset anywhere in this class, and it lets onInput advance
            // into the eighth cell.
            case R.id.img_new_Energy:
                isEnergy = true;
                imgNewEnergy.setVisibility(View.GONE);
                tvInput8.setVisibility(View.VISIBLE);
                if (keyboardUtil != null) {
                    keyboardUtil.setNewEnergy(isEnergy);
                }
                break;
            // Hides whichever of the two keyboards has been created.
            case R.id.tv_complete:
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                if (keyboardUtilEnd != null) {
                    keyboardUtilEnd.hideKeyboard();

                }
                break;
            // Trailer cells follow the same pattern, but with their own keyboard instance and
            // endpos cursor.
            case R.id.tv_end_input_1:
                statusEndNorMalControl();
                tvEndInput1.setSelected(true);
                openEndDialog(0, etEndNumberPlate);
                break;
            case R.id.tv_end_input_2:
                statusEndNorMalControl();
                tvEndInput2.setSelected(true);
                openEndDialog(1, etEndNumberPlate);
                break;
            case R.id.tv_end_input_3:
                statusEndNorMalControl();
                tvEndInput3.setSelected(true);
                openEndDialog(2, etEndNumberPlate);
                break;
            case R.id.tv_end_input_4:
                statusEndNorMalControl();
                tvEndInput4.setSelected(true);
                openEndDialog(3, etEndNumberPlate);
                break;
            case R.id.tv_end_input_5:
                statusEndNorMalControl();
                tvEndInput5.setSelected(true);
                openEndDialog(4, etEndNumberPlate);
                break;
            case R.id.tv_end_input_6:
                statusEndNorMalControl();
                tvEndInput6.setSelected(true);
                openEndDialog(5, etEndNumberPlate);
                break;
            // The picked stall comes back in onActivityResult under request code 1000.
            case R.id.tv_stall:
                startActivityForResult(new Intent(this, StallSelectActivity.class), 1000);
                break;
            case R.id.tv_Confirm_reservation:
                // Type is fixed at 1. The stall id comes from the last grid tap or stall pick, and
                // it stays 0 if neither happened. A trailer field holding only spaces counts as
                // blank and is left out.
                AddStallAppointmentRequest request = new AddStallAppointmentRequest();
                request.setType(1);
                request.setStallId(id);
                request.setTrucksLicense(etNmberPlate.getText().toString());
                if (!TextUtils.isEmpty(etEndNumberPlate.getText().toString().trim())) {
                    request.setTrucksLicenseAfter(etEndNumberPlate.getText().toString());
                }
                // The outcome arrives in onSuccess(NormalResponse) or basicFailure.
                presenter.addStallSubscribeApp(request);

                break;
            case R.id.tv_Appointment_record://预约记录
                // Opens the record screen with requestCode 1, which onActivityResult does not
                // treat as a stall pick.
                StallAppointmentRecordActivity.newInstance(activity, requestCode);
                break;
        }
    }

    /**
     * Highlights all eight main cells at once.
     */
    private void statusSelectControl() {
        tvInput1.setSelected(true);
        tvInput2.setSelected(true);
        tvInput3.setSelected(true);
        tvInput4.setSelected(true);
        tvInput5.setSelected(true);
        tvInput6.setSelected(true);
        tvInput7.setSelected(true);
        tvInput8.setSelected(true);
    }

    /**
     * 正常状态的恢复
     */
    private void statusNorMalControl() {
        // Called before one cell is highlighted, so that only one main cell shows as selected at a
        // time.
        tvInput1.setSelected(false);
        tvInput2.setSelected(false);
        tvInput3.setSelected(false);
        tvInput4.setSelected(false);
        tvInput5.setSelected(false);
        tvInput6.setSelected(false);
        tvInput7.setSelected(false);
        tvInput8.setSelected(false);
    }

    /**
     * Trailer highlights are cleared separately from the main ones, so one cell in each row can
     * stay highlighted.
     */
    private void statusEndNorMalControl() {
        tvEndInput1.setSelected(false);
        tvEndInput2.setSelected(false);
        tvEndInput3.setSelected(false);
        tvEndInput4.setSelected(false);
        tvEndInput5.setSelected(false);
        tvEndInput6.setSelected(false);
    }

    private TextView[] mTvNumber;

    private TextView[] mTvEndNumber;
    /**
     * 输入框是否输入完毕了，默认是false
     */
    private boolean inputComplete;

    /**
     * Created on the first main-cell tap and bound to etNmberPlate; onActivityResult drops it, so
     * the next tap builds a new one.
     */
    private KeyboardUtil keyboardUtil;

    private KeyboardUtil keyboardUtilEnd;

    private boolean isEnergy;

    /**
     * 弹出车牌键盘
     */
    private void openDialog(int pos, EditText et_input_order) {
        // The callbacks below are created once and read this field rather than the parameter, so
        // storing it here is what moves the cursor they see on later taps.
        this.pos = pos;
        inputComplete = false;
        // The listener is attached only when the keyboard is first built; after that only
        // showKeyboard is called with the new index.
        if (null == keyboardUtil) {
            keyboardUtil = new KeyboardUtil(this, pos, et_input_order);
            keyboardUtil.setInputClickListener(new KeyboardUtil.OnInputClickListener() {
                @Override
                public void onInput(String num) {
                    // Writes the key at the cursor and advances it. Example in seven-character
                    // mode: at pos 5 it writes cell 5, moves to 6 and highlights cell 6. At pos 6
                    // it writes cell 6, moves to 7 and highlights cell 6. At pos 7 it overwrites
                    // cell 6 without moving.
                    if (isEnergy) {
                        if (StallAppointMentActivity.this.pos == 8) {
                            mTvNumber[StallAppointMentActivity.this.pos - 1].setText("" + num);
                        } else {
                            mTvNumber[StallAppointMentActivity.this.pos].setText("" + num);
                            statusNorMalControl();
                            StallAppointMentActivity.this.pos++;
                            if (StallAppointMentActivity.this.pos < 8) {
                                mTvNumber[StallAppointMentActivity.this.pos].setSelected(true);
                            } else {
                                mTvNumber[StallAppointMentActivity.this.pos - 1].setSelected(true);
                            }
                            // Means the last key press advanced the cursor, so the next delete
                            // must clear cell pos-1 rather than cell pos.
                            inputComplete = true;
                        }
                    } else {
                        if (StallAppointMentActivity.this.pos == 7) {
                            mTvNumber[StallAppointMentActivity.this.pos - 1].setText("" + num);
                        } else {
                            mTvNumber[StallAppointMentActivity.this.pos].setText("" + num);
                            statusNorMalControl();
                            StallAppointMentActivity.this.pos++;
                            if (StallAppointMentActivity.this.pos < 7) {
                                mTvNumber[StallAppointMentActivity.this.pos].setSelected(true);
                            } else {
                                mTvNumber[StallAppointMentActivity.this.pos - 1].setSelected(true);
                            }
                            inputComplete = true;
                        }
                    }
                    // Joins all cells and pushes the result to etNmberPlate, which fires its
                    // watcher.
                    strNumber = "";
                    for (int i = 0; i < mTvNumber.length; i++) {
                        strNumber += mTvNumber[i].getText();
                    }
                    etNmberPlate.setText(strNumber);
                }

                @Override
                public void onDelete() {
                    // Example: after typing into cell 2 (pos 3, flag true), delete clears cell 2,
                    // highlights it and sets pos to 2. If cell 4 was just tapped (flag false),
                    // delete clears cell 4 itself and sets the flag, so the next delete steps
                    // back. At pos 0 it clears the first cell and shows the keyboard at index 0
                    // after changeKeyboard(false).
                    if (StallAppointMentActivity.this.pos > 0) {
                        if (inputComplete) {
                            mTvNumber[StallAppointMentActivity.this.pos - 1].setText("");
                            statusNorMalControl();
                            mTvNumber[StallAppointMentActivity.this.pos - 1].setSelected(true);
                            StallAppointMentActivity.this.pos--;
                        } else {
                            mTvNumber[StallAppointMentActivity.this.pos].setText("");
                            statusNorMalControl();
                            mTvNumber[StallAppointMentActivity.this.pos].setSelected(true);
                            inputComplete = true;
                        }
                    } else {
                        statusNorMalControl();
                        mTvNumber[0].setText("");
                        mTvNumber[0].setSelected(true);
                        keyboardUtil.changeKeyboard(false);
                        keyboardUtil.showKeyboard(0);
                    }
                    strNumber = "";
                    for (int i = 0; i < mTvNumber.length; i++) {
                        strNumber += mTvNumber[i].getText();
                    }
                    etNmberPlate.setText(strNumber);
                }
            });
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(pos);
        } else {
            keyboardUtil.showKeyboard(pos);
        }
    }

    int endpos;// 车牌键盘的位置
    private boolean endInputComplete;

    /**
     * 弹出车牌尾号
     */
    private void openEndDialog(int endpos, EditText et_input_order) {
        // Stored in the field for the same reason as pos in openDialog: the trailer callbacks read
        // the field.
        this.endpos = endpos;
        endInputComplete = false;
        if (null == keyboardUtilEnd) {
            keyboardUtilEnd = new KeyboardUtil(this, endpos, et_input_order);
            keyboardUtilEnd.setInputClickListener(new KeyboardUtil.OnInputClickListener() {
                @Override
                public void onInput(String num) {
                    // Trailer cursor limit is 6. Example: at endpos 4 it writes cell 4 and moves
                    // to 5; at endpos 5 it writes cell 5, moves to 6 and keeps cell 5 highlighted;
                    // at endpos 6 it overwrites cell 5.
                    if (StallAppointMentActivity.this.endpos == 6) {
                        mTvEndNumber[StallAppointMentActivity.this.endpos - 1].setText("" + num);
                    } else {
                        mTvEndNumber[StallAppointMentActivity.this.endpos].setText("" + num);
                        StallAppointMentActivity.this.endpos++;
                        statusEndNorMalControl();
                        if (StallAppointMentActivity.this.endpos < 6) {
                            mTvEndNumber[StallAppointMentActivity.this.endpos].setSelected(true);
                        } else {
                            mTvEndNumber[StallAppointMentActivity.this.endpos - 1].setSelected(true);
                        }
                        strEndNumber = "";
                        for (int i = 0; i < mTvEndNumber.length; i++) {
                            strEndNumber = strEndNumber + mTvEndNumber[i].getText().toString();
                        }
                        etEndNumberPlate.setText(strEndNumber);
                    }
                    endInputComplete = true;
                }

                @Override
                public void onDelete() {
                    // Same step-back rules as the main-plate delete, applied to the six trailer
                    // cells and endpos.
                    if (StallAppointMentActivity.this.endpos > 0) {
                        if (endInputComplete) {
                            mTvEndNumber[StallAppointMentActivity.this.endpos - 1].setText("");
                            statusEndNorMalControl();
                            mTvEndNumber[StallAppointMentActivity.this.endpos - 1].setSelected(true);
                            StallAppointMentActivity.this.endpos--;
                        } else {
                            mTvEndNumber[StallAppointMentActivity.this.endpos].setText("");
                            statusEndNorMalControl();
                            mTvEndNumber[StallAppointMentActivity.this.endpos].setSelected(true);
                            endInputComplete = true;
                        }

                    } else {
                        statusEndNorMalControl();
                        mTvEndNumber[0].setSelected(true);
                        mTvEndNumber[0].setText("");
                        keyboardUtilEnd.changeKeyboard(false);
                        keyboardUtilEnd.showKeyboard(0);
                    }
                    // Joins the trailer cells and pushes them to etEndNumberPlate, which fires its
                    // watcher.
                    strEndNumber = "";
                    for (int i = 0; i < mTvEndNumber.length; i++) {
                        strEndNumber = strEndNumber + mTvEndNumber[i].getText();
                    }
                    etEndNumberPlate.setText(strEndNumber);
                }
            });
            keyboardUtilEnd.hideSoftInputMethod();
            keyboardUtilEnd.showKeyboard(endpos);
        } else {
            keyboardUtilEnd.showKeyboard(endpos);
        }
    }

    /**
     * Holds the two picker choices added in initView.
     */
    private List<String> hangingList = new ArrayList<>();
    /**
     * Stall id sent in the request; set by a grid tap or by a StallSelectActivity result.
     */
    private int id;
    /**
     * Passed to the record and detail screens; results under this code skip the stall-list update
     * in onActivityResult.
     */
    private int requestCode = 1;//请求

    /***
     * 是否挂车
     */
    private void initOptionPicker() {
        // The picker is rebuilt on every click. It lists the entries of hangingList, filled once
        // in initView.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvHanging.setText(hangingList.get(options1));
                // Index 0 is the first entry of hangingList and shows the trailer-plate row. Any
                // other choice hides it, so the completeness check must run again here.
                if (options1 == 0) {
                    llHangingView.setVisibility(View.VISIBLE);
                } else {
                    llHangingView.setVisibility(View.GONE);
                }
                // Hiding or showing the trailer row changes which lengths isComplete demands, so
                // the button is re-evaluated right after the choice.
                if (isComplete()) {
                    tvConfirmReservation.setEnabled(true);
                } else {
                    tvConfirmReservation.setEnabled(false);
                }
            }
        }).setTitleText("选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).isDialog(true)//是否显示为对话框样式
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                }).build();

        // A single-level picker over hangingList.
        pvOptions.setPicker(hangingList);//一级选择器
        Dialog mDialog = pvOptions.getDialog();
        // When a dialog exists, it is stretched to full width, anchored at the bottom, and given a
        // slide animation.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mDialog.getWindow().setAttributes(attributes);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvOptions.show();
    }

    @Override
    public void basicFailure(String msg) {
        // Shows the error message from either presenter.
        DtLog.showMessage(activity, msg);
    }

    @Override
    public void onSuccess(NormalResponse response) {
        // After a successful booking, shows the server message and opens the detail screen with
        // the response data and requestCode 1.
        DtLog.showMessage(activity, response.getMsg());
        StallAppointmentDetailActivity.newInstance(activity, response.getData(), requestCode);
    }

    @Override
    public void onSuccess(StallAppointMentInfoResponse response) {
        // A null data block leaves the count and both chip rows as they were.
        if (response.getData() != null) {
            StallAppointMentInfoResponse.DataBean dataBean = response.getData();
            tvReservationAvailable.setText(String.format(getString(R.string.available_quantity), dataBean.getAvailableNum()));
            // Clearing first keeps repeated responses from stacking duplicate chips.
            if (llRecentAppointment != null) {
                llRecentAppointment.removeAllViews();
            }
            if (dataBean.getLicenses() != null && dataBean.getLicenses().size() > 0) {
                for (int i = 0; i < dataBean.getLicenses().size(); i++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_recent_car_view, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5), 0);
                    view.setLayoutParams(params);
                    TextView textView = view.findViewById(R.id.tv_number_plate);
                    textView.setText(dataBean.getLicenses().get(i));
                    // A chip with at least 7 characters is copied into the cells one character
                    // each. The field is set in every case, which fires the watcher. Example: a
                    // 7-character plate fills cells 0 to 6.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String str = ((TextView) view).getText().toString();
                            if (str.length() >= 7) {
                                for (int i = 0; i < str.length(); i++) {
                                    mTvNumber[i].setText(String.valueOf(str.charAt(i)));
                                }
                            }
                            etNmberPlate.setText(str);

                        }
                    });
                    llRecentAppointment.addView(view);
                }
            }
            if (llTrucksLicenseAfter != null) {
                llTrucksLicenseAfter.removeAllViews();
            }
            if (dataBean.getLicensesGua() != null && dataBean.getLicensesGua().size() > 0) {
                for (int i = 0; i < dataBean.getLicensesGua().size(); i++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_recent_car_view, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5), 0);
                    view.setLayoutParams(params);
                    TextView textView = view.findViewById(R.id.tv_number_plate);
                    textView.setText(dataBean.getLicensesGua().get(i));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String str = ((TextView) view).getText().toString();
                            // Trailer chips of up to 6 characters are copied into the trailer
                            // cells, but the field takes the chip text whatever its length.
                            if (str.length() <= 6) {
                                for (int i = 0; i < str.length(); i++) {
                                    mTvEndNumber[i].setText(String.valueOf(str.charAt(i)));
                                }
                            }
                            etEndNumberPlate.setText(str);

                        }
                    });
                    llTrucksLicenseAfter.addView(view);

                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful stall picks with data are handled; a missing "id" extra gives 0.
        if (resultCode == RESULT_OK && data != null && requestCode == 1000) {
            id = data.getIntExtra("id", 0);
            // Moves the picked stall to the front, checks it, unchecks the rest, and shows the
            // first two. Example: list [A,B,C] with C picked becomes [C,A,B], C is checked, and
            // the adapter shows [C,A].
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    dataBean = list.get(i);
                    position = i;
                    break;
                }
            }
            list.remove(position);

            dataBean.setIscheck(true);
            list.add(0, dataBean);

            for (int i = 1; i < list.size(); i++) {
                list.get(i).setIscheck(false);
            }
            listOne.clear();
            for (int i = 0; i < list.size(); i++) {
                if (listOne.size() < 2) {
                    listOne.add(list.get(i));
                } else {
                    break;
                }
            }
            mAdapter.setNewData(listOne);
            mAdapter.notifyDataSetChanged();
        }
        // Both keyboards are dropped after any result, so the next cell tap creates a fresh
        // KeyboardUtil and listener.
        if (keyboardUtil != null) {
            this.keyboardUtil = null;
        }
        if (keyboardUtilEnd != null) {
            this.keyboardUtilEnd = null;
        }
    }

    StallSubscribeResponse.DataBean dataBean = null;
    int position = 0;

    /**
     * Linear search of list by id; returns null when no stall matches.
     */
    public StallSubscribeResponse.DataBean getDataBean(int id) {
        for (StallSubscribeResponse.DataBean dataBean : list) {
            if (dataBean.getId() == id) {
                return dataBean;
            }
        }
        return null;
    }

    @Override
    public void getStallSubScribeSucess(StallSubscribeResponse response) {
        // Keeps only stalls with state 1 and shows at most the first two. Example: five stalls
        // with three in state 1 give a list of size 3, and the adapter gets subList(0, 2), a view
        // backed by list.
        list.clear();
        if (response.getData() != null && response.getData().size() > 0) {
            for (int i = 0; i < response.getData().size(); i++) {
                if (response.getData().get(i).getState() == 1) {
                    list.add(response.getData().get(i));
                    listOne.add(response.getData().get(i));
                }
            }
            if (list.size() > 2) {
                mAdapter.setNewData(list.subList(0, 2));
            } else {
                mAdapter.setNewData(list);
            }
            mAdapter.notifyDataSetChanged();

        }
    }
}
