/*
 * Connects MineFragment to its inflated layout. The constructor finds twelve views by id, casts
 * each to its field's type and assigns it to the fragment. It gives eight of them a debouncing
 * click listener that forwards the clicked view to target.onViewClicked. Each of those eight views
 * is also kept in a private field of its own, so unbind can detach its listener later. unbind sets
 * the fragment's fields and the listeners to null, and it may run only once.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

/**
 * Implements Unbinder, so the fragment can keep this object as its Unbinder and release it from
 * onDestroyView.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; unbind uses that null to detect a repeated call.
   */
  private MineFragment target;

  /**
   * Holds the not-logged-in text view only so unbind can remove its click listener; each view
   * field below serves the same purpose for one other clickable view.
   */
  private View view7f0901aa;

  private View view7f0900a9;

  private View view7f090221;

  private View view7f0901d1;

  private View view7f0900bd;

  private View view7f0900aa;

  private View view7f0901f1;

  private View view7f0900a8;

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field when the layout
   * lacks the id or the view has a different type. A layout edit that drops a bound id therefore
   * fails here, at bind time.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.llMineView = Utils.findRequiredViewAsType(source, R.id.ll_mine_view, "field 'llMineView'", LinearLayout.class);
    // For a clickable view, the view is found once, cast and stored in the fragment field, kept in
    // the local field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_not_login, "field 'tvNotLogin' and method 'onViewClicked'");
    target.tvNotLogin = Utils.castView(view, R.id.tv_not_login, "field 'tvNotLogin'", TextView.class);
    view7f0901aa = view;
    // DebouncingOnClickListener drops clicks that follow another one in quick succession, so a
    // double tap opens a single screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_bg, "field 'rlUserBg' and method 'onViewClicked'");
    target.rlUserBg = Utils.castView(view, R.id.rl_user_bg, "field 'rlUserBg'", RelativeLayout.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_message, "field 'llCenterMessage' and method 'onViewClicked'");
    target.llCenterMessage = Utils.castView(view, R.id.ll_center_message, "field 'llCenterMessage'", LinearLayout.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stall_manage, "field 'llStallManage' and method 'onViewClicked'");
    target.llStallManage = Utils.castView(view, R.id.ll_stall_manage, "field 'llStallManage'", LinearLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_bill, "field 'llEnterpriseBill' and method 'onViewClicked'");
    target.llEnterpriseBill = Utils.castView(view, R.id.ll_enterprise_bill, "field 'llEnterpriseBill'", LinearLayout.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChat_account, "field 'llWeChatAccount' and method 'onViewClicked'");
    target.llWeChatAccount = Utils.castView(view, R.id.ll_weChat_account, "field 'llWeChatAccount'", LinearLayout.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_User_Agreement, "field 'llUserAgreement' and method 'onViewClicked'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_User_Agreement, "field 'llUserAgreement'", LinearLayout.class);
    view7f0901f1 = view;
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
    // The target is read and cleared before anything else, so a second call fails the null check
    // before it touches any view.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the fragment outlive its view hierarchy without holding
    // on to it.
    target.mIvAvatar = null;
    target.llMineView = null;
    target.tvNotLogin = null;
    target.tvName = null;
    target.tvCompany = null;
    target.rlUserBg = null;
    target.llCenterMessage = null;
    target.llStallManage = null;
    target.llEnterpriseBill = null;
    target.llWeChatAccount = null;
    target.llAboutUs = null;
    target.llUserAgreement = null;

    // Removing each listener breaks the link from the view back to the fragment through the target
    // captured in the listener.
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
