/*
 * Shows one weighing appointment, fetched by id, and lets the user cancel it or pick a payment
 * method. openActivity passes the id as an intent extra. initView binds the layout, hides every
 * optional row and button and reads the id, initVariables builds the presenter, and loadData asks
 * the presenter for the detail. The presenter reports back through the listener callbacks:
 * onDetailSuccess shows and fills the rows that match the appointment's state, and onSuccess shows
 * the response message and reloads the detail. Choosing a payment method opens a bottom picker
 * dialog whose selection only updates a label.
 */
package com.obrinia.roadport.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.WeightSubscribeListener;
import com.obrinia.roadport.presenter.WeightSubscribePresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class WeighingAppointMentDedtailActivity extends MutualBaseActivity implements WeightSubscribeListener {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_number_plate)
    TextView tvNumberPlate;
    @BindView(R.id.tv_enterSubscribeTime)
    TextView tvEnterSubscribeTime;
    @BindView(R.id.ll_enterSubscribeTime)
    LinearLayout llEnterSubscribeTime;
    @BindView(R.id.tv_reservation_status)
    TextView tvReservationStatus;
    @BindView(R.id.tv_cancel_reservation)
    TextView tvCancelReservation;
    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    @BindView(R.id.tv_weighTime)
    TextView tvWeighTime;
    @BindView(R.id.ll_weighTime)
    LinearLayout llWeighTime;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_wight)
    LinearLayout llWight;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    @BindView(R.id.ll_payment_type)
    LinearLayout llPaymentType;
    @BindView(R.id.tv_choose_payment_type)
    TextView tvChoosePaymentType;
    @BindView(R.id.ll_choose_payment_type)
    LinearLayout llChoosePaymentType;
    /**
     * Appointment id taken from the intent extra. It is passed unchanged to both the detail
     * request and the cancel request, and it is null if the extra was not supplied.
     */
    private String id;
    WeightSubscribePresenter presenter;


    /**
     * Labels offered by the payment picker, in row order. A selected picker index is looked up in
     * this list.
     */
    private List<String> payTypeList = new ArrayList<>();

    /**
     * Set only once initView has bound the layout, which is why onDestroy checks it for null.
     */
    Unbinder unbinder;

    /**
     * Both launchers store the id under the key "id", which initView reads back. The second starts
     * the screen for a result under the caller's request code.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, WeighingAppointMentDedtailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openActivity(Activity activity, String id, int code) {
        Intent intent = new Intent(activity, WeighingAppointMentDedtailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Every optional row and button starts hidden. onDetailSuccess later makes visible only those
     * the appointment's state needs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_weight_appointment_detail);
        unbinder = ButterKnife.bind(this);
        tvCancelReservation.setVisibility(View.GONE);
        tvConfirmPayment.setVisibility(View.GONE);
        llEnterSubscribeTime.setVisibility(View.GONE);
        llWeighTime.setVisibility(View.GONE);
        llWight.setVisibility(View.GONE);
        llPayment.setVisibility(View.GONE);
        llPaymentType.setVisibility(View.GONE);
        llChoosePaymentType.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        payTypeList.add("支付宝");
        payTypeList.add("微信");
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new WeightSubscribePresenter(this, Injection.provideUserRepository(this));
    }

    /**
     * Depends on id being set in initView and presenter being built in initVariables. onSuccess
     * calls it again to redraw the page from the server's current state.
     */
    @Override
    protected void loadData() {
        super.loadData();
        presenter.getWeighSubscribeAppDetail(id);
    }

    /**
     * unbinder is still null if the activity is destroyed before initView ran, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The cancel button sends the cancel request for this id. The payment-type row opens the
     * picker.
     */
    @OnClick({R.id.tv_cancel_reservation, R.id.ll_choose_payment_type,R.id.tv_confirm_payment})
    public  void onViewClicked(View appoint) {
        switch (appoint.getId()) {
            case R.id.tv_cancel_reservation:
                presenter.weighSubscribeAppCancel(id);
                break;
            case R.id.ll_choose_payment_type:
                initOptionPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the presenter's failure message as is. Nothing on screen is reset.
     */
    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
    }

    /**
     * The reload lets onDetailSuccess redraw for the new state. For example, if the reloaded state
     * is 0, case 0 hides the cancel button again.
     */
    @Override
    public void onSuccess(NormalResponse normalResponse) {
        DtLog.showMessage(activity, normalResponse.getMsg());
        loadData();
    }

    /**
     * A null data payload leaves the screen unchanged, and so does any state outside 0 to 3. Apart
     * from the cancel button, this method only switches views on, so views shown by an earlier
     * load stay shown after a reload.
     */
    @Override
    public void onDetailSuccess(WeightSubscribeDetailResponse detailResponse) {
        if (detailResponse.getData() != null) {
            WeightSubscribeDetailResponse.DataBean data = detailResponse.getData();
            //0 已取消，1 待称重，2 待缴费，3 已缴费
            switch (data.getSubscribeState()) {
                // Every state fills the plate, time and status text; states 2 and 3 also fill the
                // weighing and payment fields.
                case 0:
                    tvCancelReservation.setVisibility(View.GONE);
                    llEnterSubscribeTime.setVisibility(View.VISIBLE);
                    setCommonParameter(data);
                    break;

                case 1:
                    tvCancelReservation.setVisibility(View.VISIBLE);
                    llEnterSubscribeTime.setVisibility(View.VISIBLE);
                    setCommonParameter(data);
                    break;

                // State 2 is the only state that shows the payment-type picker row and the
                // confirm-payment button.
                case 2:
                    tvConfirmPayment.setVisibility(View.VISIBLE);
                    llWeighTime.setVisibility(View.VISIBLE);
                    llWight.setVisibility(View.VISIBLE);
                    llPayment.setVisibility(View.VISIBLE);
                    llChoosePaymentType.setVisibility(View.VISIBLE);
                    setOtherParameter(data);
                    setCommonParameter(data);
                    break;
                case 3:
                    setOtherParameter(data);
                    setCommonParameter(data);
                    llWeighTime.setVisibility(View.VISIBLE);
                    llWight.setVisibility(View.VISIBLE);
                    llPayment.setVisibility(View.VISIBLE);
                    llPaymentType.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Derives the status text from the state code. For any code outside 0 to 3 the text is set to
     * empty.
     */
    public void setCommonParameter(WeightSubscribeDetailResponse.DataBean data) {
        tvNumberPlate.setText(data.getLicense());
        tvEnterSubscribeTime.setText(data.getCreateTime());
        String state = "";
        switch (data.getSubscribeState()) {
            case 0:
                state = "已取消";
                break;

            case 1:
                state = "待称重";
                break;

            case 2:
                state = "待缴费";
                break;
            case 3:
                state = "已缴费";
                break;
        }
        tvReservationStatus.setText(state);
    }

    /**
     * Appends a KG suffix to the weight, so 1500 becomes "1500KG". Type codes 1 and 2 each get
     * their own label, and every other code gets a catch-all label. These codes do not match
     * payTypeList indices: index 0 holds the type-2 label and index 1 the type-1 label.
     */
    public void setOtherParameter(WeightSubscribeDetailResponse.DataBean data) {
        tvWeighTime.setText(data.getWeighTime());
        tvWeight.setText(data.getWeight() + "KG");
        tvPayment.setText(data.getPayment());
        switch (data.getType()) {
            case 1:
                tvPaymentType.setText("微信");
                break;
            case 2:
                tvPaymentType.setText("支付宝");
                break;
            default:
                tvPaymentType.setText("其他");
                break;
        }
    }
    /**
     * Builds a new picker on every tap of the row. A selection only writes the chosen label into
     * tvChoosePaymentType; nothing is sent to the presenter.
     */
    private void initOptionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the row index in payTypeList. Choosing the second row gives 1, and
                // so the second label.
                tvChoosePaymentType.setText(payTypeList.get(options1));

            }
        })
                .setTitleText("选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();

        // Supplies the single-level list that the picker rows are drawn from.
        pvOptions.setPicker(payTypeList);
        // When the picker has a dialog, it is restyled to span the full width at the bottom of the
        // screen. Without one, the picker shows with its built-in layout.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Makes the container full width, only as tall as its content and pinned to the
            // bottom. Its side margins are forced to zero so it reaches both screen edges.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            // The dialog window gets the same full width, content height and bottom gravity as the
            // container. Otherwise the window's own size and position would constrain the
            // container. It also gets a slide animation.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams wl = dialogWindow.getAttributes();
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mDialog.getWindow().setAttributes(wl);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        pvOptions.show();
    }

}
