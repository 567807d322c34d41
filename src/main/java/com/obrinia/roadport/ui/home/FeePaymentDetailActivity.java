/*
 * Shows one water or electricity fee record by id and, while it is unpaid, lets the user pick a
 * payment channel and pay. The id comes from the launching Intent. The presenter fetches the
 * detail in loadData and again on each onResume, and onDetailSuccess fills the text views and
 * switches between the pay controls and the paid-receipt block. Confirm sends the id to one of two
 * presenter calls based on payType. The Alipay reply goes to PayMentUtils with mHandler, whose
 * message reloads the detail; the WeChat reply becomes a PayReq sent through the WeChat SDK.
 */
package com.obrinia.roadport.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AliFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;
import cn.com.zenvifen.repository.Injection;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.FeeAppListener;
import com.obrinia.roadport.listener.PaymentListener;
import com.obrinia.roadport.payment.PayMentUtils;
import com.obrinia.roadport.presenter.FeeAppPresenter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业缴费 未缴费  具体详情
 */

public class FeePaymentDetailActivity extends MutualBaseActivity implements FeeAppListener, PaymentListener {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_number_after)
    TextView tvNumberAfter;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.tv_unitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_choose_payment_type)
    TextView tvChoosePaymentType;
    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_paid)
    LinearLayout mllPaid;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rl_choose_payment_type)
    RelativeLayout rlChoosePaymentType;
    Unbinder unbinder;
    private FeeAppPresenter feeAppPresenter;
    /**
     * Replaced in initView by a fixed-size list of the R.array.pay_type entries. Picker index 0
     * maps to payType 0, and any other index maps to 1.
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Starts at 0, so confirming before any pick takes the first branch.
     */
    private int payType = 0;//0 ：支付宝支付  1 ：微信支付
    /**
     * Created on the first WeChat reply with that reply's app id, then reused.
     */
    private IWXAPI mWxApi;
    /**
     * Fee record id from the Intent extra "id", or 0 when absent.
     */
    private int id;

    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, FeePaymentDetailActivity.class);
        // Stored under key "id", which initView reads back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_fee_payment_detail);
        unbinder = ButterKnife.bind(this);
        payTypeList = Arrays.asList(getResources().getStringArray(R.array.pay_type));
        id = getIntent().getIntExtra("id", 0);

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        feeAppPresenter = new FeeAppPresenter(this, Injection.provideUserRepository(activity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is reloaded each time the screen comes back to the foreground, such as after
        // a payment app closes.
        feeAppPresenter.getFeeAppDetail(id);
    }

    @Override
    protected void loadData() {
        super.loadData();
        feeAppPresenter.getFeeAppDetail(id);
    }

    /**
     * Builds and shows a new picker on each tap of the payment-type row; a choice updates the
     * label and payType.
     */
    private void initOptionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvChoosePaymentType.setText(payTypeList.get(options1));
                if (options1 == 0) {
                    payType = 0;
                } else {
                    payType = 1;
                }

            }
        })

                .setTitleText("选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .isDialog(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;

                    }
                })
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(payTypeList);

        // The picker runs as a dialog, so its container and window are reset to full width at the
        // bottom of the screen.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // mDialog.getWindow() is the same window as dialogWindow.
                mDialog.getWindow().setAttributes(lp);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void basicFailure(String msg) {
        // Errors from any presenter call are shown as a message.
        DtLog.showMessage(activity, msg);
    }

    @Override
    public void onDetailSuccess(FeeAppDetailResponse response) {
        // A null response or null data leaves the screen unchanged.
        if (response != null && response.getData() != null) {
            FeeAppDetailResponse.DataBean bean = response.getData();
            tvAddress.setText(bean.getAddress());
            tvFee.setText(bean.getFee());
            // Type 1 is labelled as water, and any other value as electricity.
            if (bean.getType() == 1) {
                tvPayType.setText("水费");
            } else {
                tvPayType.setText("电费");
            }
            tvNumber.setText(bean.getNumber());
            tvNumberAfter.setText(bean.getNumberAfter());
            tvDosage.setText(bean.getDosage());
            tvUnitPrice.setText(bean.getUnitPrice());
            tvDate.setText(bean.getMeterTime());

            if (bean.getState() == 0) {//0 待支付  1 已支付
                // State 0 shows the picker row and the confirm button. Any other state hides them
                // and shows the order id and pay time.
                mllPaid.setVisibility(View.GONE);
                rlChoosePaymentType.setVisibility(View.VISIBLE);
                tvConfirmPayment.setVisibility(View.VISIBLE);
            } else {
                mllPaid.setVisibility(View.VISIBLE);
                rlChoosePaymentType.setVisibility(View.GONE);
                tvConfirmPayment.setVisibility(View.GONE);
                tvOrderId.setText(bean.getOrderId());
                tvPayTime.setText(bean.getPayTime());
            }
        }
    }

    /**
     * Butter Knife routes taps on both views here.
     */
    @OnClick({R.id.rl_choose_payment_type, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_payment_type:
                initOptionPicker();
                break;
            case R.id.tv_confirm_payment:
                // Both channels send the same request type, carrying only the record id.
                if (payType == 0) {//支付宝支付
                    AliFeePayRequest feePayRequest = new AliFeePayRequest();
                    feePayRequest.setId(id);
                    feeAppPresenter.getFeePay(feePayRequest);

                } else {//微信支付
                    DtLog.showMessage(activity, "微信支付");
                    AliFeePayRequest feePayRequest = new AliFeePayRequest();
                    feePayRequest.setId(id);
                    feeAppPresenter.getWxFeePay(feePayRequest);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created on the activity's thread. Any message it receives reloads the detail.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadData();// 支付返回后刷新页面
        }
    };

    @Override
    public void onFeePaySuccess(AliPayResponse response) {
        if (response.getData() != null) {
            String orderStr = response.getData().getOrderStr();
            // The server's order string is passed on unchanged, and the payment result comes back
            // as a message to mHandler.
            new PayMentUtils().aliPayment(activity, orderStr, mHandler);
        }
    }

    @Override
    public void onWxFeePaySuccess(WxPayResponse response) {
        if (response.getData() != null) {
            WxPayResponse.DataBean bean = response.getData();
            if (mWxApi == null) {
                // The third argument turns on the SDK's signature check, and registerApp links the
                // app id before any request is sent.
                mWxApi = WXAPIFactory.createWXAPI(this, bean.getAppId(), true);
                mWxApi.registerApp(bean.getAppId());
            }
            PayReq request = new PayReq();
            request.appId = bean.getAppId();
            request.partnerId = bean.getPartnerId();
            request.prepayId = bean.getPrepayId();
            // "Sign=WXPay" is the fixed package value the WeChat SDK uses for app payment; the
            // other fields are copied from the server reply.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getNonceStr();
            request.timeStamp = bean.getTimeStamp();
            request.sign = bean.getSign();
            // No payment result is handled here; the detail reloads on the next onResume.
            mWxApi.sendReq(request);
        }
    }
}
