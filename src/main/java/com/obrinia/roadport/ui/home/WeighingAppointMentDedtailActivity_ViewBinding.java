/*
 * Connects a weighing appointment detail screen to its layout. The constructor looks up each
 * required view under a root, which is the window's decor view by default, and stores it in the
 * activity's fields. It also wires three clickable views to the activity's single onViewClicked
 * handler. Those three views are kept in this object's own fields so unbind can later detach their
 * listeners. unbind clears the activity's fields and the listeners, and it can succeed only once
 * per binding.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class WeighingAppointMentDedtailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private WeighingAppointMentDedtailActivity target;

  /**
   * Each of the three View fields keeps a clickable view, so unbind can still remove its listener
   * after the activity's own reference has been cleared.
   */
  private View tvCancelReservationView;

  private View tvConfirmPaymentView;

  private View llChoosePaymentTypeView;

  @UiThread
  public WeighingAppointMentDedtailActivity_ViewBinding(
      WeighingAppointMentDedtailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingAppointMentDedtailActivity_ViewBinding(final WeighingAppointMentDedtailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_enterSubscribeTime, "field 'tvEnterSubscribeTime'", TextView.class);
    target.llEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.ll_enterSubscribeTime, "field 'llEnterSubscribeTime'", LinearLayout.class);
    target.tvWeighTime = Utils.findRequiredViewAsType(source, R.id.tv_weighTime, "field 'tvWeighTime'", TextView.class);
    target.llWeighTime = Utils.findRequiredViewAsType(source, R.id.ll_weighTime, "field 'llWeighTime'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.llWight = Utils.findRequiredViewAsType(source, R.id.ll_wight, "field 'llWight'", LinearLayout.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_type, "field 'llPaymentType'", LinearLayout.class);
    target.tvReservationStatus = Utils.findRequiredViewAsType(source, R.id.tv_reservation_status, "field 'tvReservationStatus'", TextView.class);
    // Found as a plain View first, so the same reference can both be cast into the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_reservation, "field 'tvCancelReservation' and method 'onViewClicked'");
    target.tvCancelReservation = Utils.castView(view, R.id.tv_cancel_reservation, "field 'tvCancelReservation'", TextView.class);
    tvCancelReservationView = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable it
    // posts, so a rapid double tap calls onViewClicked once; the activity tells the three sources
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'onViewClicked'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    tvConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only bound; the click handler for choosing a payment type is attached to llChoosePaymentType
    // below instead.
    target.tvChoosePaymentType = Utils.findRequiredViewAsType(source, R.id.tv_choose_payment_type, "field 'tvChoosePaymentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_payment_type, "field 'llChoosePaymentType' and method 'onViewClicked'");
    target.llChoosePaymentType = Utils.castView(view, R.id.ll_choose_payment_type, "field 'llChoosePaymentType'", LinearLayout.class);
    llChoosePaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeighingAppointMentDedtailActivity target = this.target;
    // Because this.target is nulled right after this check, any later call to unbind throws here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNumberPlate = null;
    target.tvEnterSubscribeTime = null;
    target.llEnterSubscribeTime = null;
    target.tvWeighTime = null;
    target.llWeighTime = null;
    target.tvWeight = null;
    target.llWight = null;
    target.tvPayment = null;
    target.llPayment = null;
    target.tvPaymentType = null;
    target.llPaymentType = null;
    target.tvReservationStatus = null;
    target.tvCancelReservation = null;
    target.tvConfirmPayment = null;
    target.tvChoosePaymentType = null;
    target.llChoosePaymentType = null;

    // Removing the listeners stops these views from calling back into the activity; the view
    // references are then dropped as well.
    tvCancelReservationView.setOnClickListener(null);
    tvCancelReservationView = null;
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    llChoosePaymentTypeView.setOnClickListener(null);
    llChoosePaymentTypeView = null;
  }
}
