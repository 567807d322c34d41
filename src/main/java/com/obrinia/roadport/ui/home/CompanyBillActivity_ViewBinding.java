/*
 * Looks up two required views of CompanyBillActivity's layout, stores them in its fields, and
 * nulls those fields again in unbind; a second unbind throws.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

/**
 * Binds the list and its refresh layout of CompanyBillActivity; both get their listeners in code.
 */
public class CompanyBillActivity_ViewBinding implements Unbinder {
  private CompanyBillActivity target;

  @UiThread
  public CompanyBillActivity_ViewBinding(CompanyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyBillActivity_ViewBinding(CompanyBillActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
