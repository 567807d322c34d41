/*
 * Binds StallManagerActivity's two lists, the stall picker text and the two inputs, and routes
 * clicks on the stall picker and the save button to the activity's onClick. Each clickable view is
 * kept in its own field so that unbind can remove its listener. unbind works once: it nulls the
 * activity's fields and detaches both listeners, and a second call throws.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class StallManagerActivity_ViewBinding implements Unbinder {
  private StallManagerActivity target;

  /**
   * Holds the stall picker view so unbind can detach its click listener.
   */
  private View viewManagerStall;

  /**
   * Holds the save button for the same reason; the activity has no field for it.
   */
  private View viewSave;

  @UiThread
  public StallManagerActivity_ViewBinding(StallManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallManagerActivity_ViewBinding(final StallManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rvStall = Utils.findRequiredViewAsType(source, R.id.rv_stall, "field 'rvStall'", RecyclerView.class);
    target.rvManager = Utils.findRequiredViewAsType(source, R.id.rv_manager, "field 'rvManager'", RecyclerView.class);
    // The stall picker is both a field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_manager_stall, "field 'tvManagerStall' and method 'onClick'");
    target.tvManagerStall = Utils.castView(view, R.id.tv_manager_stall, "field 'tvManagerStall'", TextView.class);
    viewManagerStall = view;
    // The clicked view goes to onClick, which tells the picker from the save button by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etManagerName = Utils.findRequiredViewAsType(source, R.id.et_manager_name, "field 'etManagerName'", EditText.class);
    target.etManagerPhone = Utils.findRequiredViewAsType(source, R.id.et_manager_phone, "field 'etManagerPhone'", EditText.class);
    // The save button is only a click target, so it is found but not cast or stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StallManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStall = null;
    target.rvManager = null;
    target.tvManagerStall = null;
    target.etManagerName = null;
    target.etManagerPhone = null;

    // With the listeners gone, a late click can no longer reach onClick on an activity whose view
    // fields are now null.
    viewManagerStall.setOnClickListener(null);
    viewManagerStall = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
