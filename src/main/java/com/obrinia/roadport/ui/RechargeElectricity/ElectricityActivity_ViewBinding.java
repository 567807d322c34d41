/*
 * Connects ElectricityActivity's recycler view, title bar and refresh layout fields by looking up
 * each by id under a root view. unbind nulls those fields and the stored target, so a second
 * unbind throws IllegalStateException.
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
import com.obrinia.roadport.widget.TitleBar;

public class ElectricityActivity_ViewBinding implements Unbinder {
  private ElectricityActivity target;

  @UiThread
  public ElectricityActivity_ViewBinding(ElectricityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityActivity_ViewBinding(ElectricityActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view is of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.mSmartRefreshLayout = null;
  }
}
