/*
 * Binds CenterSelectActivity's recyclerView field, either from the given root view or, with the
 * one-argument constructor, from the window's decor view, and nulls it in unbind.
 * findRequiredViewAsType throws if the id is missing or is not a RecyclerView, and a second unbind
 * throws IllegalStateException.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class CenterSelectActivity_ViewBinding implements Unbinder {
  private CenterSelectActivity target;

  @UiThread
  public CenterSelectActivity_ViewBinding(CenterSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterSelectActivity_ViewBinding(CenterSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
