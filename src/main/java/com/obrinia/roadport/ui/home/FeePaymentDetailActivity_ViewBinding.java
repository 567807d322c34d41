/*
 * Connects the fee-payment detail screen's fields to the views in its layout and passes two clicks
 * on to it. The constructor looks up each view by id and writes it into the activity's fields.
 * Both the payment-type row and the confirm button get debounced click listeners that call the
 * same onViewClicked. unbind nulls every field, then detaches those two listeners, and it can run
 * only once per binding.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class FeePaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private FeePaymentDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its listener
   * after that field is nulled.
   */
  private View rlChoosePaymentTypeView;

  private View tvConfirmPaymentView;

  @UiThread
  public FeePaymentDetailActivity_ViewBinding(FeePaymentDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeePaymentDetailActivity_ViewBinding(final FeePaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is not found under
    // source or the view is not of the given class.
    target.tvChoosePaymentType = Utils.findRequiredViewAsType(source, R.id.tv_choose_payment_type, "field 'tvChoosePaymentType'", TextView.class);
    target.mllPaid = Utils.findRequiredViewAsType(source, R.id.ll_paid, "field 'mllPaid'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNumberAfter = Utils.findRequiredViewAsType(source, R.id.tv_number_after, "field 'tvNumberAfter'", TextView.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    // Fetched once as a plain View so the same instance can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_payment_type, "field 'rlChoosePaymentType' and method 'onViewClicked'");
    target.rlChoosePaymentType = Utils.castView(view, R.id.rl_choose_payment_type, "field 'rlChoosePaymentType'", RelativeLayout.class);
    rlChoosePaymentTypeView = view;
    // The debouncing listener ignores clicks that follow right after a handled one; both clickable
    // views reach the same onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'onViewClicked'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    tvConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePaymentDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoosePaymentType = null;
    target.mllPaid = null;
    target.titleBar = null;
    target.tvOrderId = null;
    target.tvPayTime = null;
    target.tvFee = null;
    target.tvPayType = null;
    target.tvNumber = null;
    target.tvNumberAfter = null;
    target.tvDosage = null;
    target.tvUnitPrice = null;
    target.rlChoosePaymentType = null;
    target.tvConfirmPayment = null;
    target.tvAddress = null;
    target.tvDate = null;

    // The anonymous listeners hold the old target, so leaving them attached would keep the
    // activity reachable from its views.
    rlChoosePaymentTypeView.setOnClickListener(null);
    rlChoosePaymentTypeView = null;
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
  }
}
