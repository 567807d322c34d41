/*
 * Butter Knife binding for StarIntegrityActivity. The constructor finds the list and its
 * SmartRefreshLayout and assigns them to the activity's fields, and unbind clears those fields
 * again. Creating the object does the binding, and unbind may be called only once.
 */
package com.obrinia.roadport.ui.Integrity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrinia.roadport.R;

/**
 * Binds the list and its refresh layout of StarIntegrityActivity.
 */
public class StarIntegrityActivity_ViewBinding implements Unbinder {
  private StarIntegrityActivity target;

  @UiThread
  public StarIntegrityActivity_ViewBinding(StarIntegrityActivity target) {
    // With no source view given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarIntegrityActivity_ViewBinding(StarIntegrityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarIntegrityActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
