/*
 * Shows one parking order, found by the licence plate passed in the intent, and lets the user pay
 * for it. loadData asks ParkPaymentPresenter for the order, and onSuccess caches its fields and
 * fills the four text views. The bottom picker sets payType, and the confirm button then copies
 * the cached fields into an Alipay or a WeChat request for PaymentPresenter. The success callbacks
 * start the matching SDK payment, and on the Alipay path mHandler opens ParkPaymentDetailActivity
 * for the cached id. A confirm tap before onSuccess has filled the fields sends requests whose
 * fields are all null.
 */
package com.obrinia.roadport.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AliPayRequest;
import cn.com.zenvifen.httpclient.network.model.request.WxPayRequest;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppMessageResponse;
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
import com.obrinia.roadport.listener.ParkPaymentListener;
import com.obrinia.roadport.listener.PaymentListener;
import com.obrinia.roadport.payment.PayMentUtils;
import com.obrinia.roadport.presenter.ParkPaymentPresenter;
import com.obrinia.roadport.presenter.PaymentPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both listener interfaces so that the order lookup and the payment calls report back
 * to this one activity.
 */
public class ParkPaymentPageActivity extends MutualBaseActivity implements ParkPaymentListener, PaymentListener {

    /**
     * Both presenters are built in initVariables over the same user repository, with this activity
     * as their listener.
     */
    ParkPaymentPresenter presenter;
    PaymentPresenter paymentPresenter;

    @BindView(R.id.tv_number_plate)
    TextView tvNumberPlate;
    @BindView(R.id.tv_enterTime)
    TextView tvEnterTime;
    @BindView(R.id.tv_parkTime)
    TextView tvParkTime;
    @BindView(R.id.tv_parkPay)
    TextView tvParkPay;
    @BindView(R.id.tv_choose_payment_type)
    TextView tvChoosePaymentType;
    @BindView(R.id.tv_confirm_payment)
    TextView tvConfirmPayment;
    Unbinder unbinder;
    /**
     * Read from the "license" extra in initView and sent as the only key of the order lookup in
     * loadData.
     */
    private String license;
    /**
     * Replaced in initView by the R.array.pay_type entries. The picker index into this list
     * decides payType: index 0 gives 0, and any other index gives 1.
     */
    private List<String> payTypeList = new ArrayList<>();
    /**
     * These order fields stay null until a response with data reaches onSuccess, and are copied
     * unchanged into whichever payment request is built.
     */
    private String plateNo;
    private String enterTime;
    /**
     * Sent with both payment requests and also handed to the detail page when mHandler gets a
     * message.
     */
    private String id;
    private String orderId;
    private String parkTime;
    private String totalFee;
    /**
     * Changed only by the picker, so a user who never opens it pays by Alipay.
     */
    private int payType = 0;//默认为0:支付宝 1：微信
    /**
     * Created on the first WeChat response using that response's appId, then reused for every
     * later payment.
     */
    private IWXAPI mWxApi;

    /**
     * Puts the plate under the "license" key, which initView reads back.
     */
    public static void openActivity(Context context, String license) {
        Intent intent = new Intent(context, ParkPaymentPageActivity.class);
        intent.putExtra("license", license);
        context.startActivity(intent);
    }

    /**
     * Same extra as the Context variant, but started for a result under the caller's requestCode.
     */
    public static void openActivity(Activity activity, String license, int requestCode) {
        Intent intent = new Intent(activity, ParkPaymentPageActivity.class);
        intent.putExtra("license", license);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ParkPaymentPresenter(this, Injection.provideUserRepository(this));
        paymentPresenter = new PaymentPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before ButterKnife.bind, because the binding looks up required views in the
        // window's decor view and throws if an id is missing.
        setContentView(R.layout.activity_park_payment_page);
        unbinder = ButterKnife.bind(this);
        // Arrays.asList returns a fixed-size list backed by the resource array, and this list is
        // what the picker shows.
        payTypeList = Arrays.asList(getResources().getStringArray(R.array.pay_type));
        license = getIntent().getStringExtra("license");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Relies on initView having read license first; if the extra is missing, null is sent.
        presenter.getParkOrderAppMessage(license);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is still null if initView never bound views, so the check avoids calling unbind
        // on null.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onSuccess(PartOrderAppMessageResponse response) { // 获取订单数据
        // A response with null data leaves the cached fields and the text views as they were.
        if (response.getData() != null) {
            PartOrderAppMessageResponse.DataBean data = response.getData();
            enterTime = data.getEnterTime();
            id = data.getId();
            orderId = data.getOrderId();
            parkTime = data.getParkTime();
            plateNo = data.getLicense();
            totalFee = data.getParkPay();
            tvNumberPlate.setText(plateNo);
            tvEnterTime.setText(enterTime);
            tvParkTime.setText(parkTime);
            tvParkPay.setText(totalFee);
        }
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(activity, message);
    }

    /**
     * Both ids are wired by the binding class, which routes debounced clicks here.
     */
    @OnClick({R.id.tv_confirm_payment, R.id.rl_choose_payment_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_payment_type:
                initOptionPicker();
                break;
            case R.id.tv_confirm_payment:

                // Only payType 0 takes the Alipay branch; any other value falls through to WeChat.
                if (payType == 0) { // 支付宝支付
                    AliPayRequest request = new AliPayRequest();
                    request.setEnterTime(enterTime);
                    request.setId(id);
                    request.setParkTime(parkTime);
                    request.setPlateNo(plateNo);
                    request.setTotalFee(totalFee);
                    paymentPresenter.aliPay(request);
                } else {
                    DtLog.showMessage(activity, "微信支付");
                    WxPayRequest request = new WxPayRequest();
                    request.setEnterTime(enterTime);
                    request.setId(id);
                    request.setParkTime(parkTime);
                    request.setPlateNo(plateNo);
                    request.setTotalFee(totalFee);
                    paymentPresenter.wxPay(request);
                }

                break;
        }
    }

    /**
     * A new picker is built on every tap, and only the first wheel is used. For example, picking
     * the second entry writes payTypeList.get(1) into tvChoosePaymentType and sets payType to 1.
     */
    private void initOptionPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvChoosePaymentType.setText(payTypeList.get(options1));
                // Any index other than 0, such as 2 if the array had three entries, is treated as
                // WeChat.
                if (options1 == 0) {
                    payType = 0;
                } else {
                    payType = 1;
                }
            }
        })
                .setTitleText("选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();
        // A single list gives a one-level picker, so only options1 carries a selection.
        pvOptions.setPicker(payTypeList);
        Dialog mDialog = pvOptions.getDialog();

        // The restyling below is skipped when the picker returns no dialog, and show still runs.
        if (mDialog != null) {

            // The container fills the width and sits at the bottom with zero side margins, so the
            // picker spans the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The dialog window itself is also widened to match its parent, so it doesn't clip
                // the full-width container.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mDialog.getWindow().setAttributes(lp);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvOptions.show();
    }

    /**
     * Created when the activity is constructed on the main thread, so handleMessage runs there.
     * Any message, whatever its what or obj, opens the detail page for the cached id.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ParkPaymentDetailActivity.openActivity(activity, id);
        }
    };

    @Override
    public void onAliSuccess(AliPayResponse response) { // 支付宝下单成功，发起支付
        if (response.getData() != null) {
            PayMentUtils paymentUtils = new PayMentUtils();
            // The order string from the server goes to PayMentUtils together with mHandler, and
            // the detail page opens only when a message is posted to that handler.
            paymentUtils.aliPayment(activity, response.getData().getOrderStr(), mHandler);
        }
    }

    @Override
    public void onWxPaySuccess(WxPayResponse response) {
        if (response.getData() != null) {
            WxPayResponse.DataBean data = response.getData();
            // Registered only once, so a later response with a different appId still uses the
            // first API instance.
            if (mWxApi == null) {
                mWxApi = WXAPIFactory.createWXAPI(this, data.getAppId(),true);
                mWxApi.registerApp(data.getAppId());
            }
            PayReq request = new PayReq();
            //应用ID，在微信开放平台注册生成?
            request.appId = data.getAppId();
            request.partnerId = data.getPartnerId();
            request.prepayId = data.getPrepayId();
            // Fixed package value; every other field is copied as-is from the server's response.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNonceStr();
            //时间戳
            request.timeStamp = data.getTimeStamp();
            request.sign = data.getSign();
            // 发起微信支付请求
            mWxApi.sendReq(request);
        }
    }

}
