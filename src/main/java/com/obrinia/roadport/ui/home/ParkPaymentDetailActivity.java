/*
 * Shows the details of one parking payment order, looked up by the id passed in when the screen is
 * opened. initVariables creates a ParkPaymentPresenter with this activity as its listener.
 * initView sets the layout, binds the views and reads the id. loadData asks the presenter for the
 * order, so it needs both earlier steps to have run. The presenter reports back through
 * onDetailSuccess, which fills the text views, or basicFailure, which passes the error message to
 * DtLog.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.ParkOrderAppDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ParkPaymentListener;
import com.obrinia.roadport.presenter.ParkPaymentPresenter;

/**
 * 支付详情
 */
public class ParkPaymentDetailActivity extends MutualBaseActivity
    implements ParkPaymentListener {

  /**
   * Set in initView; onDestroy only unbinds when it is non-null.
   */
  Unbinder unbinder;

  ParkPaymentPresenter presenter;
  @BindView(R.id.tv_orderId)
  TextView tvOrderId;
  @BindView(R.id.tv_payTime)
  TextView tvPayTime;
  @BindView(R.id.tv_payType)
  TextView tvPayType;
  @BindView(R.id.tv_parkPay)
  TextView tvParkPay;
  @BindView(R.id.tv_number_plate)
  TextView tvNumberPlate;
  @BindView(R.id.tv_enterTime)
  TextView tvEnterTime;
  @BindView(R.id.tv_outTime)
  TextView tvOutTime;
  @BindView(R.id.tv_parkTime)
  TextView tvParkTime;

  private String id;

  /**
   * The id travels as the "id" string extra, which initView reads back under the same key.
   */
  public static void openActivity(Context context,String id) {
    Intent intent = new Intent(context, ParkPaymentDetailActivity.class);
    intent.putExtra("id",id);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initVariables() {
    super.initVariables();
    presenter = new ParkPaymentPresenter(this, Injection.provideUserRepository(this));
  }

  @Override protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setContentView(R.layout.activity_park_payment_detail);
    unbinder = ButterKnife.bind(this);
    // Null if the activity was started without the extra; that null is passed straight to the
    // presenter in loadData.
    id = getIntent().getStringExtra("id");
  }

  @Override protected void loadData() {
    super.loadData();
    // Relies on presenter from initVariables and id from initView both being set before this runs.
    presenter.getParkOrderAppDetail(id);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) unbinder.unbind();
  }

  @Override public void basicFailure(String error) {
    DtLog.showMessage(activity, error);

  }

  @Override public void onDetailSuccess(ParkOrderAppDetailResponse response) {
    // When data is null nothing is written, so the views keep whatever text they already held.
    if (response.getData()!=null){
      ParkOrderAppDetailResponse.DataBean  data = response.getData();
      tvOrderId.setText(data.getOrderId());
      tvPayTime.setText(data.getPayTime());

      // Payment codes 1 to 5 map to fixed Chinese labels; any other code leaves the payment type
      // text empty.
      String payType = "";
      switch (data.getPayType()){
        case 1:
          payType = "微信支付";
          break;
        case 2:
          payType = "支付宝支付";
          break;
        case 3:
          payType = "现金支付";
          break;
        case 4:
          payType = "ETC支付";
          break;
        case 5:
          payType = "扫码支付";
          break;
      }
      tvPayType.setText(payType);
      tvParkPay.setText(data.getParkPay());
      tvNumberPlate.setText(data.getLicense());
      tvEnterTime.setText(data.getEnterTime());
      tvOutTime.setText(data.getOutTime());
      tvParkTime.setText(data.getParkTime());
    }
  }
}
