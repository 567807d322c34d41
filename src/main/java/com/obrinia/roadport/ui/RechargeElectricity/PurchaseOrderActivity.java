/*
 * Shows the outcome of an electricity recharge payment. The launcher passes a bundle holding an
 * order number under "no" and a result type under "type", and initVariables reads them before
 * initView chooses the success or failure layout. For type "2" the activity posts
 * "successAndFinish" on the default EventBus, and loadData asks CheckPayStatePresenter for the
 * order's details, which getCheckPayStateSuccess writes into the success fields. Any other type
 * shows the failure layout, where the pay-again button simply closes the screen.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.CheckPayStateRequest;
import cn.com.zenvifen.httpclient.network.model.response.CheckPayStateResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.CheckPayStateListener;
import com.obrinia.roadport.presenter.CheckPayStatePresenter;

import org.greenrobot.eventbus.EventBus;

public class PurchaseOrderActivity extends MutualBaseActivity implements CheckPayStateListener {


    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.transaction_type)
    TextView transactionType;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_again)
    Button payAgain;
    Unbinder unbinder;
    @BindView(R.id.iv_pay_result)
    ImageView ivPayResult;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_transaction_type)
    TextView tvTransactionType;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.view_line_end)
    View viewLineEnd;
    @BindView(R.id.ll_pay_result)
    LinearLayout llPayResult;
    @BindView(R.id.rl_pay_fail)
    RelativeLayout rlPayFail;
    @BindView(R.id.rl_pay_success)
    RelativeLayout rlPaySuccess;

    /**
     * Sent in the pay-state check, which only happens when type is "2".
     */
    private String orderNo;
    private CheckPayStatePresenter mCheckPayStatePresenter;
    private int mPayType;
    /**
     * "2" selects the success path. The default "1" remains only when the intent or its nested
     * bundle is missing, because getValueFromActivity returns before assigning anything.
     */
    private String type = "1";

    /**
     * The extras travel nested in one Bundle under the key "bundle". getValueFromActivity reads
     * the keys "no" and "type" from it.
     */
    public static void openActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PurchaseOrderActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    private void getValueFromActivity() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        orderNo = bundle.getString("no");
        type = bundle.getString("type");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_purchase_order);
        unbinder = ButterKnife.bind(this);
        // type decides which of the two result layouts is visible. The success branch also posts
        // the "successAndFinish" string, so any EventBus subscriber is notified each time initView
        // runs on a success result.
        if (type.equals("2")) {
            tvPayState.setText("充值成功");
            rlPayFail.setVisibility(View.GONE);
            rlPaySuccess.setVisibility(View.VISIBLE);
            EventBus.getDefault().post("successAndFinish");
            tvPayState.setTextColor(getResources().getColor(R.color.fee_success));
        } else {
            tvPayState.setText("支付失败");
            rlPayFail.setVisibility(View.VISIBLE);
            rlPaySuccess.setVisibility(View.GONE);
            tvPayState.setTextColor(getResources().getColor(R.color.fee_fail));
        }
        tvNumber.setText("电费充值");

    }

    @OnClick(R.id.pay_again)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_again:
                finish();
                break;
        }

    }


    @Override
    protected void initVariables() {
        super.initVariables();
        mCheckPayStatePresenter = new CheckPayStatePresenter(this, Injection.provideUserRepository(this));
        // initView and loadData both read the type and orderNo values set here, so this call must
        // come before either of them.
        getValueFromActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }


    }

    @Override
    protected void loadData() {
        super.loadData();
        // The status check is skipped on the failure path, so its fields are filled only for a
        // successful payment.
        if (type.equals("2")) {
            CheckPayStateRequest request = new CheckPayStateRequest();
            request.setOrderNo(orderNo);
            mCheckPayStatePresenter.checkPayState(request);
        }

    }


    @Override
    public void getCheckPayStateSuccess(CheckPayStateResponse checkPayStateResponse) {
        // Each field comes from the reply's data object. The order id is shown in the
        // transaction-type field.
        tvMoney.setText(checkPayStateResponse.getData().getFee());
        tvTransactionType.setText(checkPayStateResponse.getData().getOrderId());
        tvPlace.setText(checkPayStateResponse.getData().getAddress());
        tvPayTime.setText(checkPayStateResponse.getData().getPayTime());
        mPayType = checkPayStateResponse.getData().getPayType();
        // Pay type 1 shows the WeChat label, and any other value shows the Alipay label.
        if (mPayType == 1) {
            tvPayType.setText("微信");
        } else {
            tvPayType.setText("支付宝");
        }
    }

    @Override
    public void basicFailure(String error) {

    }
}
