/*
 * Binds the views of an EmergencyDetailActivity into its fields and routes taps on the submit
 * button to the activity's onViewClicked. unbind reverses all of it. The constructor must run
 * before unbind, and unbind works once per binding; a second call throws.
 */
package com.obrinia.roadport.ui.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class EmergencyDetailActivity_ViewBinding implements Unbinder {
  private EmergencyDetailActivity target;

  /**
   * Held so that unbind can detach the click listener after the activity's own button field has
   * been set to null.
   */
  private View btnWarningSubmitView;

  @UiThread
  public EmergencyDetailActivity_ViewBinding(EmergencyDetailActivity target) {
    // Searches from the window's decor view, so each required id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyDetailActivity_ViewBinding(final EmergencyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvEmergency = Utils.findRequiredViewAsType(source, R.id.wv_emergency, "field 'wvEmergency'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_warning_submit, "field 'btnWarningSubmit' and method 'onViewClicked'");
    target.btnWarningSubmit = Utils.castView(view, R.id.btn_warning_submit, "field 'btnWarningSubmit'", Button.class);
    btnWarningSubmitView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its re-enable
    // step runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDetailActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvEmergency = null;
    target.btnWarningSubmit = null;

    btnWarningSubmitView.setOnClickListener(null);
    btnWarningSubmitView = null;
  }
}
