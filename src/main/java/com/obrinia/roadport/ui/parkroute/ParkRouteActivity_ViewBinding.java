/*
 * Both views are required: a missing id or a view of another type makes the lookup throw an
 * exception naming the field. unbind runs once; a second call throws because target has been
 * cleared.
 */
package com.obrinia.roadport.ui.parkroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the tab indicator and the pager of ParkRouteActivity.
 */
public class ParkRouteActivity_ViewBinding implements Unbinder {
  private ParkRouteActivity target;

  @UiThread
  public ParkRouteActivity_ViewBinding(ParkRouteActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkRouteActivity_ViewBinding(ParkRouteActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbind.
    target.mIndicator = null;
    target.viewPager = null;
  }
}
