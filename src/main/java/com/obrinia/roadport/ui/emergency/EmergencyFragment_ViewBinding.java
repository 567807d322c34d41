/*
 * Binds EmergencyFragment's RecyclerView from the fragment's root view and fills its three string
 * fields from resources through that view's context. unbind clears only the RecyclerView, leaves
 * the strings set, and throws if called twice.
 */
package com.obrinia.roadport.ui.emergency;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class EmergencyFragment_ViewBinding implements Unbinder {
  private EmergencyFragment target;

  @UiThread
  public EmergencyFragment_ViewBinding(EmergencyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);

    // The strings are resolved once, when the binding is made, in the locale in effect at that
    // time.
    Resources res = source.getContext().getResources();
    target.mEmergency = res.getString(R.string.tv_emergency);
    target.mWarning = res.getString(R.string.tv_warning);
    target.noData = res.getString(R.string.no_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyFragment target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
