/*
 * Binds PaymentRecordActivity's recycler view and refresh layout by id under a root view, and
 * clears them again in unbind. The stored target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrinia.roadport.R;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
  private PaymentRecordActivity target;

  @UiThread
  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
    // Takes the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
