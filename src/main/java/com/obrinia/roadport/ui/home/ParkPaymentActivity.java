/*
 * Lets the user enter a plate number one character per box on a custom keyboard, then opens the
 * payment page for it or the record list. The eight TextViews in mTvNumber hold the characters.
 * openDialog creates a KeyboardUtil once, and its callbacks write or clear the box at pos, move
 * pos and the selection highlight, then join every box into etNmberPlate. A TextWatcher on that
 * EditText enables the confirm button once the text is longer than six characters. Returning from
 * a started activity drops the keyboard and rebuilds the view.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.KeyboardUtil;

public class ParkPaymentActivity extends MutualBaseActivity {
    /**
     * Set false when a box is tapped and true after a character is typed or a tapped box is
     * cleared; onDelete uses it to decide between clearing the box before pos and stepping back,
     * or clearing pos itself.
     */
    private boolean inputComplete;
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
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.et_number_plate)
    EditText etNmberPlate;
    /**
     * Array order is box order, so the index passed to openDialog selects the matching box.
     */
    private TextView[] mTvNumber;
    private KeyboardUtil keyboardUtil;
    Unbinder unbinder;
    /**
     * Rebuilt from every box after each key press and copied into etNmberPlate.
     */
    private String strNumber = "";
    /**
     * Index of the box the next key writes to; it can reach 7 in normal mode and 8 in new-energy
     * mode, where it stands for past the last box.
     */
    private int pos;
    @BindView(R.id.img_new_Energy)
    ImageView imgNewEnergy;
    /**
     * Set to true by the img_new_Energy click; switches onInput from the seven-box to the
     * eight-box rules.
     */
    private boolean isEnergy;
    @BindView(R.id.tv_Confirm_reservation)
    TextView tvConfirmReservation;
    @BindView(R.id.ll_Recent_appointment)
    LinearLayout llRecentAppointment;
    @BindView(R.id.tv_Appointment_record)
    TextView tvAppointmentRecord;
    @BindView(R.id.ll_recent_appointment_car)
    LinearLayout llRecentAppointmentCar;
    @BindView(R.id.tv_park_tips)
    TextView tvParkTips;
    /**
     * Request code handed to both activities opened from the click handler.
     */
    private int requestCode = 1;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ParkPaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_park_payment);
        unbinder = ButterKnife.bind(this);
        // The recent-car list is hidden from the start.
        llRecentAppointmentCar.setVisibility(View.GONE);
        mTvNumber = new TextView[]{tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6, tvInput7, tvInput8};
        etNmberPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, including the setText calls from the keyboard
                // callbacks, so the confirm button follows each key press.
                if (isComplete() == true) {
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

    private boolean isComplete() {
        // Counts characters, not boxes: with 7 characters this returns true, and with 6 it returns
        // false.
        return etNmberPlate.getText().length() > 6 ? true : false;
    }


    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadData here only calls the base implementation, and onResume calls it each time the
        // screen comes back.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6
            , R.id.tv_input_7, R.id.tv_input_8, R.id.tv_complete, R.id.tv_Confirm_reservation, R.id.tv_Appointment_record
            , R.id.ll_Recent_appointment, R.id.img_new_Energy})
    public void onViewClicked(View view) {
        // Each box case clears every highlight, selects the tapped box and opens the keyboard at
        // that box's index.
        switch (view.getId()) {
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
            case R.id.tv_complete:
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                break;
            case R.id.tv_Confirm_reservation:
                // Passes the current text of the plate field, however many boxes are filled.
                ParkPaymentPageActivity.openActivity(activity, etNmberPlate.getText().toString(),requestCode);
                break;
            case R.id.tv_Appointment_record:
                ParkPaymentRecordActivity.openActivity(activity,requestCode);
                break;
            case R.id.img_new_Energy:
                // Hides the new-energy button and shows the eighth box. An existing keyboard is
                // told about the mode; if none exists yet, only isEnergy records it.
                isEnergy = true;
                imgNewEnergy.setVisibility(View.GONE);
                tvInput8.setVisibility(View.VISIBLE);
                if (keyboardUtil != null) {
                    keyboardUtil.setNewEnergy(isEnergy);
                }

                break;
            case R.id.ll_Recent_appointment:
                break;
            default:
                break;
        }
    }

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
     * Clears the selected state on all eight boxes so exactly one can then be highlighted.
     */
    private void statusNorMalControl() {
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
     * The pos parameter shadows the field. The callbacks read ParkPaymentActivity.this.pos because
     * they run long after this call and must see the current position.
     */
    private void openDialog(int pos, EditText cusEditText) {
        this.pos = pos;
        inputComplete = false;
        // KeyboardUtil is built only on the first call, with that call's pos and EditText; later
        // calls only show it at the new position.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, pos, cusEditText);
            keyboardUtil.setInputClickListener(new KeyboardUtil.OnInputClickListener() {
                @Override
                public void onInput(String value) {
                    // In new-energy mode, pos 8 means every box is filled, so a key overwrites box
                    // 7. For example, at pos 6 typing fills box 6 and moves to pos 7; typing again
                    // fills box 7 and moves to pos 8 while box 7 stays highlighted; a further key
                    // replaces box 7.
                    if (isEnergy) {
                        if (ParkPaymentActivity.this.pos == 8) {
                            mTvNumber[ParkPaymentActivity.this.pos - 1].setText("" + value);
                        } else {
                            mTvNumber[ParkPaymentActivity.this.pos].setText("" + value);
                            statusNorMalControl();
                            ParkPaymentActivity.this.pos++;
                            if (ParkPaymentActivity.this.pos < 8) {
                                mTvNumber[ParkPaymentActivity.this.pos].setSelected(true);
                            } else {
                                mTvNumber[ParkPaymentActivity.this.pos - 1].setSelected(true);
                            }
                            inputComplete = true;
                        }
                    } else {
                        // Normal mode follows the same rules with seven boxes: at pos 7 a key
                        // overwrites box 6, and the highlight stops at index 6.
                        if (ParkPaymentActivity.this.pos == 7) {
                            mTvNumber[ParkPaymentActivity.this.pos - 1].setText("" + value);
                        } else {
                            mTvNumber[ParkPaymentActivity.this.pos].setText("" + value);
                            statusNorMalControl();
                            ParkPaymentActivity.this.pos++;
                            if (ParkPaymentActivity.this.pos < 7) {
                                mTvNumber[ParkPaymentActivity.this.pos].setSelected(true);
                            } else {
                                mTvNumber[ParkPaymentActivity.this.pos - 1].setSelected(true);
                            }
                            inputComplete = true;
                        }
                    }
                    // Joins all eight boxes in order, including the hidden eighth; empty boxes add
                    // nothing to the string.
                    strNumber = "";
                    for (int i = 0; i < mTvNumber.length; i++) {
                        strNumber = strNumber + mTvNumber[i].getText();
                    }
                    // setText fires the TextWatcher, which re-checks isComplete and updates the
                    // confirm button.
                    etNmberPlate.setText(strNumber);
                }

                @Override
                public void onDelete() {
                    //pos=0 防止多次点击删除键 ，清空第一位输入框
                    if (ParkPaymentActivity.this.pos > 0) {
                        // For example, after typing boxes 0 to 2 pos is 3 and inputComplete is
                        // true, so delete clears box 2, highlights it and sets pos to 2. Because
                        // inputComplete stays true, repeated deletes keep stepping back.
                        if (inputComplete) {//表示 为最后一位输入框，pos需要减一
                            mTvNumber[ParkPaymentActivity.this.pos - 1].setText("");
                            statusNorMalControl();
                            mTvNumber[ParkPaymentActivity.this.pos - 1].setSelected(true);
                            ParkPaymentActivity.this.pos--;
                        } else {//表示不是最后一位，清空所选的一位，pos不变
                            // Reached after a box was tapped: the tapped box is cleared, and
                            // setting inputComplete makes the next delete step back.
                            mTvNumber[ParkPaymentActivity.this.pos].setText("");
                            statusNorMalControl();
                            mTvNumber[ParkPaymentActivity.this.pos].setSelected(true);
                            inputComplete = true;
                        }

                    } else {//清空第一位，pos从新定位到第一位，重新弹出键盘
                        statusNorMalControl();
                        mTvNumber[0].setText("");
                        mTvNumber[0].setSelected(true);
                        // At pos 0 the first box is cleared and the keyboard is switched with
                        // changeKeyboard(false) and shown again at position 0.
                        keyboardUtil.changeKeyboard(false);
                        keyboardUtil.showKeyboard(0);
                    }
                    // The field is rebuilt after a delete just as after an input, so the confirm
                    // button state follows.
                    strNumber = "";
                    for (int i = 0; i < mTvNumber.length; i++) {
                        strNumber = strNumber + mTvNumber[i].getText();
                    }
                    etNmberPlate.setText(strNumber);

                }
            });
            keyboardUtil.hideSoftInputMethod(); //隐藏系统键盘
            keyboardUtil.showKeyboard(pos);//弹出自定义键盘
        } else {
            keyboardUtil.showKeyboard(pos);//弹出自定义键盘
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dropping the keyboard makes the next openDialog build a fresh KeyboardUtil for the views
        // recreated below.
        if (keyboardUtil != null){
            keyboardUtil = null;
        }
        // Runs for any request and result code: the layout is inflated and bound again and the box
        // highlights start fresh, while pos, inputComplete and isEnergy keep their values.
        initView(null);
        loadData();
    }
}
