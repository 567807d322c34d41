/*
 * Connects SecurityPunchActivity's annotated fields to views in its layout and routes clicks on
 * both tab text views to OnViewClick. The constructor looks up each view by id, failing if a
 * required one is missing or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind clears the target's fields and those listeners, and may run only
 * once; a second call throws IllegalStateException.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class SecurityPunchActivity_ViewBinding implements Unbinder {
  private SecurityPunchActivity target;

  private View tvDailyPunchView;
  private View tvPunchRecordView;

  @UiThread
  public SecurityPunchActivity_ViewBinding(SecurityPunchActivity target) {
    // Binding an activity searches from its window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPunchActivity_ViewBinding(final SecurityPunchActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_daily_punch, "field 'tvDailyPunch' and method 'OnViewClick'");
    target.tvDailyPunch = Utils.castView(view, R.id.tv_daily_punch, "field 'tvDailyPunch'", TextView.class);
    tvDailyPunchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling OnViewClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_punch_record, "field 'tvPunchRecord' and method 'OnViewClick'");
    target.tvPunchRecord = Utils.castView(view, R.id.tv_punch_record, "field 'tvPunchRecord'", TextView.class);
    tvPunchRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvDailyPunch = null;
    target.tvPunchRecord = null;
    target.viewPager = null;

    tvDailyPunchView.setOnClickListener(null);
    tvDailyPunchView = null;
    tvPunchRecordView.setOnClickListener(null);
    tvPunchRecordView = null;
  }
}
