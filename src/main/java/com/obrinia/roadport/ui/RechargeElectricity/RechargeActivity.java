/*
 * Runs the electricity recharge screen for one record id. It loads that record's address, balance,
 * totals and update time, and offers six fixed recharge amounts in a three-column grid. The user
 * picks Alipay or WeChat Pay, then buys, which sends the id and the selected amount to one of two
 * presenters. The Alipay callback runs the SDK on a worker thread and returns its result through a
 * main-thread Handler, while the WeChat callback builds a PayReq and later reacts to EventBus
 * strings. Both routes open PurchaseOrderActivity, passing the order number and type only on
 * success.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.ElecFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.response.ElecDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ElecFeePayMapResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxMapResponse;
import cn.com.zenvifen.repository.Injection;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrinia.roadport.R;
import com.obrinia.roadport.alipay.AuthResult;
import com.obrinia.roadport.alipay.PayResult;
import com.obrinia.roadport.listener.ElecDetailListener;
import com.obrinia.roadport.listener.ElecFeePayListener;
import com.obrinia.roadport.listener.ElectFeePayWxListener;
import com.obrinia.roadport.presenter.ElecDetailPresenter;
import com.obrinia.roadport.presenter.ElecFeePayPresenter;
import com.obrinia.roadport.presenter.ElectFeePayWxPresenter;
import com.obrinia.roadport.tool.ToastTools;
import com.obrinia.roadport.ui.RechargeElectricity.adapter.RechargeAmountAdapter;
import com.obrinia.roadport.ui.RechargeElectricity.adapter.RechargeAmoutModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for three presenters. Detail results arrive in electDetail, the Alipay
 * order in getElectFeePayMap and the WeChat order in getWxMapSuccess.
 */
public class RechargeActivity extends MutualBaseActivity implements ElecDetailListener, ElecFeePayListener, ElectFeePayWxListener {
    @BindView(R.id.tv_stall_name)
    TextView tvStallName;
    @BindView(R.id.tv_approval_title)
    RelativeLayout tvApprovalTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.grand_total_degree)
    TextView grandTotalDegree;
    @BindView(R.id.tv_grand_total_degree)
    TextView tvGrandTotalDegree;
    @BindView(R.id.grand_total_payment)
    TextView grandTotalPayment;
    @BindView(R.id.tv_grand_total_payment)
    TextView tvGrandTotalPayment;
    @BindView(R.id.update_time)
    TextView updateTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.recharge_amount)
    TextView rechargeAmount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.img_wx_pay)
    ImageView imgWxPay;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.img_ali)
    ImageView imgAli;
    @BindView(R.id.img_ali_pay)
    ImageView imgAliPay;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    Unbinder unbinder;
    /**
     * Only drives the selection images in setImg. The route a purchase takes is chosen by payType,
     * and onViewClick always updates both together.
     */
    private boolean isAlipay = true;
    private ElecDetailPresenter mElecDetailPresenter;
    private RechargeAmountAdapter mRechargeAmountAdapter;
    /**
     * Shared with the adapter by reference. Changing the check state of these DataBeans shows in
     * the grid after notifyDataSetChanged.
     */
    private List<RechargeAmoutModel.DataBean> list = new ArrayList<>();
    private int payType = 0;//0代表支付宝，1代表微信支付
    /**
     * Index into list of the chosen amount. It starts at 0, matching the entry checked in
     * initView, so buying without tapping an amount charges 100.00.
     */
    private int currentPosition;
    private ElecFeePayPresenter mElecFeePayPresenter;
    private ElectFeePayWxPresenter mElectFeePayWxPresenter;
    /**
     * Set from whichever payment response arrived last, and read when the success screen is
     * opened.
     */
    private String orderNo;
    private IWXAPI mWxApi;
    /**
     * Record id taken from the launching intent, or -1 when the extra is missing. It is sent with
     * the detail request and with every payment request.
     */
    private int id;
    private String bill;

    /**
     * Starts this screen with the record id under the "id" extra, which initView reads back.
     */
    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Binding must follow setContentView so the views exist, and must come before
        // initRecyclerView, which uses mRecyclerView.
        unbinder = ButterKnife.bind(this);
        initRecyclerView();

        // Paired with unregister in onDestroy. While registered, onMessageEvent receives the
        // WeChat payment strings.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", -1);

        // The six amounts go into the same list object the adapter already holds, so no separate
        // hand-off to the adapter is needed.
        RechargeAmoutModel.DataBean model1 = new RechargeAmoutModel.DataBean();
        model1.setBill("100.00");
        list.add(model1);
        RechargeAmoutModel.DataBean model2 = new RechargeAmoutModel.DataBean();
        model2.setBill("200.00");
        list.add(model2);
        RechargeAmoutModel.DataBean model3 = new RechargeAmoutModel.DataBean();
        model3.setBill("300.00");
        list.add(model3);
        RechargeAmoutModel.DataBean model4 = new RechargeAmoutModel.DataBean();
        model4.setBill("500.00");
        list.add(model4);
        RechargeAmoutModel.DataBean model5 = new RechargeAmoutModel.DataBean();
        model5.setBill("1000.00");
        list.add(model5);
        RechargeAmoutModel.DataBean model6 = new RechargeAmoutModel.DataBean();
        model6.setBill("2000.00");
        list.add(model6);
        // Gives a default selection that agrees with currentPosition's starting value of 0.
        list.get(0).setIscheck(true);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Each presenter gets this activity as its listener, so its results come back to the
        // callbacks further down.
        mElectFeePayWxPresenter = new ElectFeePayWxPresenter(this, Injection.provideUserRepository(this));
        mElecFeePayPresenter = new ElecFeePayPresenter(this, Injection.provideUserRepository(this));
        mElecDetailPresenter = new ElecDetailPresenter(this, Injection.provideUserRepository(this));
    }

    private void initRecyclerView() {
        mRechargeAmountAdapter = new RechargeAmountAdapter(R.layout.item_recharge_amount, list);
        // Three columns lay the six fixed amounts out as two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mRechargeAmountAdapter);
        // Checks the tapped entry and unchecks every other one, so exactly one amount stays
        // selected. For example, tapping position 2 leaves only 300.00 checked and sets
        // currentPosition to 2. The whole grid is refreshed because two cells change state.
        mRechargeAmountAdapter.setOnItemClickListener((adapter, view, position) -> {
            list.get(position).setIscheck(true);
            for (int i = 0; i < list.size(); i++) {
                if (i != position) {
                    list.get(i).setIscheck(false);
                } else {
                    bill = list.get(i).getBill();
                }
            }
            currentPosition = position;
            mRechargeAmountAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.img_wx_pay, R.id.img_ali_pay, R.id.btn_buy})
    public void onViewClick(View view) {


        // Each payment-method tap sets isAlipay and payType together, so the images shown and the
        // route taken agree.
        switch (view.getId()) {
            case R.id.img_ali_pay:
                isAlipay = true;
                setImg();
                payType = 0;
                break;
            case R.id.img_wx_pay:
                isAlipay = false;
                setImg();
                payType = 1;
                break;
            case R.id.btn_buy:
                // payType 0 goes to the Alipay presenter, and any other value goes to the WeChat
                // one. Both requests carry the same id and the amount at currentPosition.
                if (payType == 0) {
                    ElecFeePayRequest request = new ElecFeePayRequest();
                    request.setId(id);
                    request.setFee(list.get(currentPosition).getBill());
                    mElecFeePayPresenter.getelecFeePayMap(request);

                } else {
                    ElecFeePayRequest request = new ElecFeePayRequest();
                    request.setId(id);
                    request.setFee(list.get(currentPosition).getBill());
                    mElectFeePayWxPresenter.electFeePayWx(request);

                }
                break;


        }


    }

    /**
     * Shows the selected icon on the chosen method and the unselected icon on the other.
     */
    private void setImg() {
        if (isAlipay) {
            imgAliPay.setImageResource(R.mipmap.ic_list_pay_choose_s);
            imgWxPay.setImageResource(R.mipmap.ic_list_pay_choose_n);
        } else {
            imgWxPay.setImageResource(R.mipmap.ic_list_pay_choose_s);
            imgAliPay.setImageResource(R.mipmap.ic_list_pay_choose_n);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is only assigned in initView, so the check skips unbinding if that never
        // happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void loadData() {
        super.loadData();

        // Requests the record's details for the intent id. The answer arrives in electDetail.
        mElecDetailPresenter.elecDetail(id);

    }

    @Override
    public void basicFailure(String err) {

    }


    @Override
    public void electDetail(ElecDetailResponse response) {
        // Only the tv-prefixed fields are written. balance, grandTotalDegree and the other
        // unprefixed TextViews are left as they are.
        tvStallName.setText(response.getData().getAddress());
        tvBalance.setText(response.getData().getBalance());
        tvGrandTotalDegree.setText(response.getData().getTotalElectricity());
        tvGrandTotalPayment.setText(response.getData().getTotalBalance());
        tvUpdateTime.setText(response.getData().getUpdateTime());

    }


    /**
     * Delivered on the main thread whatever thread posted it, so it can start activities directly.
     * Success opens the result screen with the latest orderNo and type "2". Cancel and failure
     * open it with no extras, "successAndFinish" closes this screen, and any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {

        if ("wxPaySuccess".equals(message)) {
            Bundle bundle = new Bundle();
            bundle.putString("no", orderNo);
            bundle.putString("type", "2");
            PurchaseOrderActivity.openActivity(this, bundle);
        } else if ("wxPayCancel".equals(message)) {
            Intent intent = new Intent(this, PurchaseOrderActivity.class);
            startActivity(intent);

        } else if ("wxPayFail".equals(message)) {
            Intent intent = new Intent(this, PurchaseOrderActivity.class);
            startActivity(intent);

        } else if ("successAndFinish".equals(message)) {
            finish();
        }


    }

    /**
     * Message codes for the handler. payInfo's worker thread sends the pay code.
     */
    private static final int MSG_WHAT_SDK_AUTH_FLAG = 1;
    private static final int MSG_WHAT_SDK_PAY_FLAG = 2;

    /**
     * Built with the no-argument constructor while the activity is created, so it runs on that
     * thread's looper. Results posted from the payment thread are therefore handled where views
     * and activities can be used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_WHAT_SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 resultCode 为“200”表示授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastTools.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastTools.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                case MSG_WHAT_SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" passes the order number on. "6001" and every other status
                    // open PurchaseOrderActivity with no extras, so those two branches behave the
                    // same.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("no", orderNo);
                        bundle.putString("type", "2");
                        PurchaseOrderActivity.openActivity(RechargeActivity.this, bundle);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Intent intent = new Intent(RechargeActivity.this, PurchaseOrderActivity.class);
                        startActivity(intent);


                    } else {
                        Intent intent = new Intent(RechargeActivity.this, PurchaseOrderActivity.class);
                        startActivity(intent);


                    }
                    break;
                }

            }

        }
    };

    /**
     * payV2 waits for the payment flow to finish, so it runs on a new thread. Its result map is
     * then posted to the handler under the pay code.
     */
    public void payInfo(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_WHAT_SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }

        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getElectFeePayMap(ElecFeePayMapResponse response) {

        // orderNo is stored so the handler's success branch can pass it to PurchaseOrderActivity.
        payInfo(response.getData().getMap().getOrderStr());
        orderNo = response.getData().getOrderNo();


    }

    @Override
    public void getWxMapSuccess(WxMapResponse response) {
        // A null response is ignored and no WeChat request is sent.
        if (response != null) {
            orderNo = response.getData().getOrderNo();
            WxMapResponse.DataBean.ResBean res = response.getData().getRes();
            // The API object is created and registered once, with the app id from the first
            // response, and later orders reuse it.
            if (mWxApi == null) {
                mWxApi = WXAPIFactory.createWXAPI(this, res.getAppId(), true);
                mWxApi.registerApp(res.getAppId());
            }
            PayReq payReq = new PayReq();

            payReq.appId = res.getAppId();
            payReq.partnerId = res.getPartnerId();
            payReq.prepayId = res.getPrepayId();
            // Sign=WXPay is the fixed package value the WeChat SDK expects. The other fields are
            // copied from the server response unchanged.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = res.getNonceStr();
            payReq.timeStamp = res.getTimeStamp();
            payReq.sign = res.getSign();
            // Nothing more happens in this method. This screen reacts to the outcome only in
            // onMessageEvent.
            mWxApi.sendReq(payReq);
        }


    }
}
