/*
 * Butter Knife binding that sets DoingApprovalActivity's viewPager and tabLayout from the view
 * tree and sets them back to null on unbind.
 */
package com.obrinia.roadport.ui.doing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

/**
 * Binds the pager and tab layout of DoingApprovalActivity.
 */
public class DoingApprovalActivity_ViewBinding implements Unbinder {
  private DoingApprovalActivity target;

  @UiThread
  public DoingApprovalActivity_ViewBinding(DoingApprovalActivity target) {
    // Binds against the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoingApprovalActivity_ViewBinding(DoingApprovalActivity target, View source) {
    this.target = target;

    // Throws if R.id.vp_content or R.id.tabLayout is missing or not of the declared type, and
    // names the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoingApprovalActivity target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above sees the cleared state on any later
    // call.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
