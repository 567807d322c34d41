/*
 * Binds the eight text views of the payment detail screen into ParkPaymentDetailActivity's fields,
 * and clears them again on unbind. None of these views gets a click listener, so unbind only has
 * to null fields.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ParkPaymentDetailActivity_ViewBinding implements Unbinder {
  private ParkPaymentDetailActivity target;

  @UiThread
  public ParkPaymentDetailActivity_ViewBinding(ParkPaymentDetailActivity target) {
    // Searches from the window's decor view, so the detail layout must already be set when this
    // runs, as initView does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkPaymentDetailActivity_ViewBinding(ParkPaymentDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view that is not a TextView fails the
    // bind here.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvParkPay = Utils.findRequiredViewAsType(source, R.id.tv_parkPay, "field 'tvParkPay'", TextView.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'tvEnterTime'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_outTime, "field 'tvOutTime'", TextView.class);
    target.tvParkTime = Utils.findRequiredViewAsType(source, R.id.tv_parkTime, "field 'tvParkTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPaymentDetailActivity target = this.target;
    // Throws on a second call because target was nulled by the first; onDestroy is the only shown
    // caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvParkPay = null;
    target.tvNumberPlate = null;
    target.tvEnterTime = null;
    target.tvOutTime = null;
    target.tvParkTime = null;
  }
}
