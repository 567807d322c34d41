/*
 * Looks up StallDetailsActivity's five rows and contact list by id, stores them in its fields, and
 * nulls them again on unbind. A lookup throws, naming the field, when the id is missing or the
 * view has another type.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class StallDetailsActivity_ViewBinding implements Unbinder {
  private StallDetailsActivity target;

  @UiThread
  public StallDetailsActivity_ViewBinding(StallDetailsActivity target) {
    // Without a source view, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallDetailsActivity_ViewBinding(StallDetailsActivity target, View source) {
    this.target = target;

    target.llStallAddress = Utils.findRequiredViewAsType(source, R.id.ll_stall_address, "field 'llStallAddress'", LinearLayout.class);
    target.llStallCompany = Utils.findRequiredViewAsType(source, R.id.ll_stall_company, "field 'llStallCompany'", LinearLayout.class);
    target.llStallStart = Utils.findRequiredViewAsType(source, R.id.ll_stall_start, "field 'llStallStart'", LinearLayout.class);
    target.llStallEnd = Utils.findRequiredViewAsType(source, R.id.ll_stall_end, "field 'llStallEnd'", LinearLayout.class);
    target.llStallRent = Utils.findRequiredViewAsType(source, R.id.ll_stall_rent, "field 'llStallRent'", LinearLayout.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallDetailsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llStallAddress = null;
    target.llStallCompany = null;
    target.llStallStart = null;
    target.llStallEnd = null;
    target.llStallRent = null;
    target.rvContact = null;
  }
}
