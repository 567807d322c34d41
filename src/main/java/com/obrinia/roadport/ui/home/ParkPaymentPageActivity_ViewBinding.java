/*
 * Connects ParkPaymentPageActivity's annotated view fields and its click handler to the views with
 * those ids. The constructor looks up each required view, assigns it to the activity, and gives
 * the confirm button and the payment-type row a debouncing listener that calls onViewClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ParkPaymentPageActivity_ViewBinding implements Unbinder {
  private ParkPaymentPageActivity target;

  /**
   * Holds the confirm button, and view2131296790 holds the payment-type row, so that unbind can
   * remove their listeners.
   */
  private View view2131296997;

  private View view2131296790;

  @UiThread
  public ParkPaymentPageActivity_ViewBinding(ParkPaymentPageActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkPaymentPageActivity_ViewBinding(final ParkPaymentPageActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'tvEnterTime'", TextView.class);
    target.tvParkTime = Utils.findRequiredViewAsType(source, R.id.tv_parkTime, "field 'tvParkTime'", TextView.class);
    target.tvParkPay = Utils.findRequiredViewAsType(source, R.id.tv_parkPay, "field 'tvParkPay'", TextView.class);
    target.tvChoosePaymentType = Utils.findRequiredViewAsType(source, R.id.tv_choose_payment_type, "field 'tvChoosePaymentType'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'onViewClicked'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    view2131296997 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap doesn't send two
    // payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row has no field of its own and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_choose_payment_type, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPaymentPageActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberPlate = null;
    target.tvEnterTime = null;
    target.tvParkTime = null;
    target.tvParkPay = null;
    target.tvChoosePaymentType = null;
    target.tvConfirmPayment = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
