/*
 * Fills ControlRoomActivity's view fields, its title color and its three tab label strings from
 * the window and the app resources, and clears the view fields again on unbind. The one-argument
 * constructor looks under the decor view, so the layout must be set before it runs.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ControlRoomActivity_ViewBinding implements Unbinder {
  private ControlRoomActivity target;

  @UiThread
  public ControlRoomActivity_ViewBinding(ControlRoomActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlRoomActivity_ViewBinding(ControlRoomActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The color and strings are read once here, through the source view's context, and copied into
    // plain fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, which the activity later passes to
    // setTextColor.
    target.titleColor = ContextCompat.getColor(context, R.color.color_4d);
    target.mAll = res.getString(R.string.tv_all);
    target.mNormal = res.getString(R.string.tv_normal);
    target.mUnusual = res.getString(R.string.tv_unusual);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlRoomActivity target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; the color and strings are plain values that hold no
    // view, so they stay set.
    target.mToolbar = null;
    target.mMenu = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
