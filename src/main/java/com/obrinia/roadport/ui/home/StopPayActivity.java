/*
 * Collects a vehicle plate, and for a truck with a trailer a trailer plate too, through two
 * PlateCells helpers that each mirror a row of single-character cells into an EditText, then opens
 * the payment page for the plate. Every edit in either EditText, and every answer from the 是/否
 * picker, reruns isComplete to turn the confirm button on or off. Taps on cells are routed by view
 * id to the matching helper, and the new-energy icon swaps itself for the eighth cell. The helpers
 * and the text watcher exist only after initView has bound the views.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.PlateCells;

import java.util.Arrays;
import java.util.List;

/**
 * 停车缴费 by plate: the plate (7 cells, 8 for a new-energy plate) and, for a truck with a trailer,
 * the trailer plate (6 cells) are typed on the plate keyboard; confirm looks up the plate's unpaid
 * parking order.
 */
public class StopPayActivity extends MutualBaseActivity {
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
    @BindView(R.id.ll_whether_Hanging)
    LinearLayout llWhetherHanging;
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
    @BindView(R.id.et_end_number_plate)
    EditText etEndNumberPlate;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.ll_keyboard_view)
    LinearLayout llKeyboardView;

    /**
     * The plate cells tv_input_1..8, mirrored into et_number_plate, and the trailer-plate cells
     * tv_end_input_1..6, mirrored into et_end_number_plate.
     */
    private PlateCells plateCells;
    /**
     * Kept separate from plateCells so the two rows fill on their own; tv_complete hides the
     * keyboard of both.
     */
    private PlateCells endPlateCells;
    /**
     * The order matters: position 0 (是) shows the trailer row and position 1 (否) hides it.
     */
    private final List<String> hangingList = Arrays.asList("是", "否");
    /**
     * Handed to both screens opened from here, the payment page and the payment record list.
     */
    private int requestCode = 1;
    /**
     * Held so onDestroy can release the view bindings.
     */
    Unbinder unbinder;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, StopPayActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stop_pay);
        unbinder = ButterKnife.bind(this);
        // 7 is the starting length; the eighth cell is handed over now and only comes into play
        // once the new-energy icon calls setNewEnergy.
        plateCells = new PlateCells(this, etNmberPlate, 7, tvInput1, tvInput2, tvInput3, tvInput4, tvInput5, tvInput6,
                tvInput7, tvInput8);
        endPlateCells = new PlateCells(this, etEndNumberPlate, 6, tvEndInput1, tvEndInput2, tvEndInput3, tvEndInput4,
                tvEndInput5, tvEndInput6);
        // One watcher serves both EditTexts because completeness depends on both; onTextChanged
        // fires on every change, so the button follows each keystroke or deletion.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvConfirmReservation.setEnabled(isComplete());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etNmberPlate.addTextChangedListener(watcher);
        etEndNumberPlate.addTextChangedListener(watcher);
    }

    /**
     * A plate of at least 7 characters, and while the trailer row shows, a trailer plate of 6.
     */
    private boolean isComplete() {
        // length() > 6 means at least 7 and > 5 means at least 6. With the trailer row visible, a
        // 7-character plate and a 5-character trailer plate give false; choosing 否 hides the row
        // and the same input gives true, because the trailer length is then not read.
        return etNmberPlate.getText().length() > 6
                && (llHangingView.getVisibility() != View.VISIBLE || etEndNumberPlate.getText().length() > 5);
    }

    @Override
    protected void onDestroy() {
        // Bindings are released after the base class cleanup; the null check covers a destroy that
        // comes before initView bound them.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_input_1, R.id.tv_input_2, R.id.tv_input_3, R.id.tv_input_4, R.id.tv_input_5, R.id.tv_input_6,
            R.id.tv_input_7, R.id.tv_input_8, R.id.img_new_Energy, R.id.ll_Recent_appointment, R.id.tv_Confirm_reservation,
            R.id.tv_Appointment_record, R.id.ll_whether_Hanging, R.id.tv_end_input_1, R.id.tv_end_input_2,
            R.id.tv_end_input_3, R.id.tv_end_input_4, R.id.tv_end_input_5, R.id.tv_end_input_6,
            R.id.et_end_number_plate, R.id.tv_complete})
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
                // The tapped cell tells PlateCells where to start editing.
                plateCells.open(view);
                break;
            case R.id.tv_end_input_1:
            case R.id.tv_end_input_2:
            case R.id.tv_end_input_3:
            case R.id.tv_end_input_4:
            case R.id.tv_end_input_5:
            case R.id.tv_end_input_6:
                endPlateCells.open(view);
                break;
            // The trailer field itself continues after its last filled cell.
            case R.id.et_end_number_plate:
                endPlateCells.openAfterText();
                break;
            case R.id.img_new_Energy:
                // Hides the icon, shows the eighth cell and raises the plate length to 8; nothing
                // on this screen goes back to 7.
                imgNewEnergy.setVisibility(View.GONE);
                tvInput8.setVisibility(View.VISIBLE);
                plateCells.setNewEnergy();
                break;
            case R.id.ll_whether_Hanging:
                initOptionPicker();
                break;
            case R.id.tv_complete:
                // Both helpers are told, since either row may be the one using the keyboard.
                plateCells.hideKeyboard();
                endPlateCells.hideKeyboard();
                break;
            case R.id.tv_Confirm_reservation:
                // Sends the main plate text with requestCode; the trailer plate is not passed
                // along.
                ParkPaymentPageActivity.openActivity(activity, etNmberPlate.getText().toString(), requestCode);
                break;
            case R.id.tv_Appointment_record:
                ParkPaymentRecordActivity.openActivity(activity, requestCode);
                break;
            default:
                break;
        }
    }

    /**
     * 是否挂车: 是 shows the trailer-plate row, 否 hides it.
     */
    private void initOptionPicker() {
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tvHanging.setText(hangingList.get(options1));
            // options1 is the chosen row of hangingList, so 0 means 是.
            llHangingView.setVisibility(options1 == 0 ? View.VISIBLE : View.GONE);
            // Changing visibility does not touch either EditText, so the text watcher would not
            // fire; the button is rechecked here by hand.
            tvConfirmReservation.setEnabled(isComplete());
        }).setTitleText("选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // One list gives a single-column picker; a new picker is built on every tap of
        // ll_whether_Hanging.
        pvOptions.setPicker(hangingList);
        pvOptions.show();
    }
}
