/*
 * Binds ParkActivitiesActivity's title bar, list and refresh layout fields to views found by id,
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view. unbind may run only once; a second call throws IllegalStateException.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class ParkActivitiesActivity_ViewBinding implements Unbinder {
  private ParkActivitiesActivity target;

  @UiThread
  public ParkActivitiesActivity_ViewBinding(ParkActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkActivitiesActivity_ViewBinding(ParkActivitiesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has a different type; the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
