/*
 * Wires SettingActivity's layout. It stores the cache text view in mTvCache and gives the
 * evaluate, password and cookie rows click listeners that forward to onViewClicked. The row views
 * are held in fields so unbind can detach their listeners. unbind nulls every reference and throws
 * IllegalStateException on a second call.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.DrawableTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Keeps the ll_evaluate row; the next two fields keep the password and cookie rows. Each is kept
   * so unbind can remove its listener.
   */
  private View view2131296601;

  private View view2131296614;

  private View view2131296587;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    view2131296601 = view;
    // All three listeners forward the same way, because onViewClicked tells the rows apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cookie, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before its fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCache = null;

    // Each row's listener is detached before its reference is dropped, so the rows stop calling
    // into the activity.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
