/*
 * Fills DoingRegisterActivity's title bar, recycler and swipe layout fields by id under a root
 * view, and sets all three to null on unbind.
 */
package com.obrinia.roadport.ui.doing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class DoingRegisterActivity_ViewBinding implements Unbinder {
  private DoingRegisterActivity target;

  @UiThread
  public DoingRegisterActivity_ViewBinding(DoingRegisterActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoingRegisterActivity_ViewBinding(DoingRegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or has a different type; the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingRegisterActivity target = this.target;
    // A repeated unbind throws here, so the activity's null check on its unbinder does not guard
    // against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
