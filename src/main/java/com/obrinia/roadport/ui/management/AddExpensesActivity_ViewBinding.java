/*
 * Connects AddExpensesActivity's annotated fields to the views of its layout and routes taps on
 * the submit view to onViewClicked. The constructor looks up each view under the given root, and
 * unbind reverses both steps; it may run once per instance.
 */
package com.obrinia.roadport.ui.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class AddExpensesActivity_ViewBinding implements Unbinder {
  private AddExpensesActivity target;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public AddExpensesActivity_ViewBinding(AddExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExpensesActivity_ViewBinding(final AddExpensesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so every bound id must
    // exist in the layout, in detail mode too.
    target.tvProgressNode = Utils.findRequiredViewAsType(source, R.id.tv_Progress_node, "field 'tvProgressNode'", TextView.class);
    target.etRentingUnit = Utils.findRequiredViewAsType(source, R.id.et_Renting_unit, "field 'etRentingUnit'", EditText.class);
    target.tvAmountPayout = Utils.findRequiredViewAsType(source, R.id.tv_amount_payout, "field 'tvAmountPayout'", TextView.class);
    target.etAmountPayout = Utils.findRequiredViewAsType(source, R.id.et_amount_payout, "field 'etAmountPayout'", EditText.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The raw view is kept so that unbind can detach its listener later.
    tvSubmitView = view;
    // The debouncing listener ignores taps that arrive before the previous tap's frame has passed,
    // which guards against duplicate submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExpensesActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgressNode = null;
    target.etRentingUnit = null;
    target.tvAmountPayout = null;
    target.etAmountPayout = null;
    target.tvDollar = null;
    target.tvRemarks = null;
    target.etRemarks = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
