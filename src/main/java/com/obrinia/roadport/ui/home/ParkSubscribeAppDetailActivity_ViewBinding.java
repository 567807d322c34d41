/*
 * Connects ParkSubscribeAppDetailActivity's fields to the views of its layout and forwards clicks
 * on the cancel text to onViewClicked. The two-argument constructor does all lookups in one pass.
 * unbind then nulls every field and detaches the click listener, and after that the activity must
 * not touch those views.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

/**
 * Binds the views of ParkSubscribeAppDetailActivity and routes the cancel click to onViewClicked.
 * Every view is required.
 */
public class ParkSubscribeAppDetailActivity_ViewBinding implements Unbinder {
  private ParkSubscribeAppDetailActivity target;

  /**
   * Kept apart from the field on the activity so unbind can still detach the listener after that
   * field has been nulled.
   */
  private View tvCancelReservationView;

  @UiThread
  public ParkSubscribeAppDetailActivity_ViewBinding(ParkSubscribeAppDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view that was
    // set are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkSubscribeAppDetailActivity_ViewBinding(final ParkSubscribeAppDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the quoted text
    // naming the field. A layout change therefore fails at bind time, not on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvReservationStatus = Utils.findRequiredViewAsType(source, R.id.tv_reservation_status, "field 'tvReservationStatus'", TextView.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_enterSubscribeTime, "field 'tvEnterSubscribeTime'", TextView.class);
    target.tvStall = Utils.findRequiredViewAsType(source, R.id.tv_stall, "field 'tvStall'", TextView.class);
    target.llEnterTime = Utils.findRequiredViewAsType(source, R.id.ll_enterTime, "field 'llEnterTime'", LinearLayout.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'tvEnterTime'", TextView.class);
    target.llOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'llOutTime'", LinearLayout.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    target.llApprovalRemark = Utils.findRequiredViewAsType(source, R.id.ll_approval_remark, "field 'llApprovalRemark'", LinearLayout.class);
    target.tvApprovalRemark = Utils.findRequiredViewAsType(source, R.id.tv_approval_remark, "field 'tvApprovalRemark'", TextView.class);
    // The cancel view is fetched untyped first so the same instance can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_reservation, "field 'tvCancelReservation' and method 'onViewClicked'");
    target.tvCancelReservation = Utils.castView(view, R.id.tv_cancel_reservation, "field 'tvCancelReservation'", TextView.class);
    tvCancelReservationView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap sends one cancel request.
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
    ParkSubscribeAppDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.titleBar = null;
    target.tvReservationStatus = null;
    target.tvNumberPlate = null;
    target.tvEnterSubscribeTime = null;
    target.tvStall = null;
    target.llEnterTime = null;
    target.tvEnterTime = null;
    target.llOutTime = null;
    target.outTime = null;
    target.llApprovalRemark = null;
    target.tvApprovalRemark = null;
    target.tvCancelReservation = null;

    tvCancelReservationView.setOnClickListener(null);
    tvCancelReservationView = null;
  }
}
