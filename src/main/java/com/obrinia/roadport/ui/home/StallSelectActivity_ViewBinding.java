/*
 * Looks up the title bar and the RecyclerView in the activity's view tree, assigns them to the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches from
 * the window's decor view, so it must run after setContentView. A missing or wrongly typed view
 * makes the lookup throw instead of leaving a field null.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

/**
 * Binds the title bar and the stall grid of StallSelectActivity by id; both are required.
 */
public class StallSelectActivity_ViewBinding implements Unbinder {
  private StallSelectActivity target;

  @UiThread
  public StallSelectActivity_ViewBinding(StallSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallSelectActivity_ViewBinding(StallSelectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallSelectActivity target = this.target;
    // The stored target is nulled before the fields, so a second unbind fails here and never nulls
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
