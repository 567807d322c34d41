/*
 * Assigns ParkPaymentRecordActivity's four view fields from the required views with matching ids
 * and clears them on unbind. No click listeners are attached here, because the activity sets its
 * own listeners in initView.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class ParkPaymentRecordActivity_ViewBinding implements Unbinder {
  private ParkPaymentRecordActivity target;

  @UiThread
  public ParkPaymentRecordActivity_ViewBinding(ParkPaymentRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkPaymentRecordActivity_ViewBinding(ParkPaymentRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPaymentRecordActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchRecord = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
