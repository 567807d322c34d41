/*
 * Binds the detail activity's view fields to views found by id under a root view and attaches the
 * cancel button's click handler. The constructor looks up every field's view, failing on any id
 * that is missing from the layout or has the wrong type. It keeps the cancel button so that unbind
 * can later remove its listener. unbind nulls every field the constructor set, detaches the
 * listener and refuses a second call.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class StallAppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private StallAppointmentDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed on it.
   */
  private View cancelReservationView;

  /**
   * Uses the window's decor view as the search root, so every id resolves anywhere in the content
   * set by setContentView. The layout must therefore be set before this runs.
   */
  @UiThread
  public StallAppointmentDetailActivity_ViewBinding(StallAppointmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallAppointmentDetailActivity_ViewBinding(final StallAppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_enterSubscribeTime, "field 'tvEnterSubscribeTime'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'tvEnterTime'", TextView.class);
    target.tvReservationStatus = Utils.findRequiredViewAsType(source, R.id.tv_reservation_status, "field 'tvReservationStatus'", TextView.class);
    target.tvApprovalRemark = Utils.findRequiredViewAsType(source, R.id.tv_approval_remark, "field 'tvApprovalRemark'", TextView.class);
    // The cancel button is fetched as a plain View so that one reference can receive both the
    // typed field cast and the click listener. The description names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_reservation, "field 'tvCancelReservation' and method 'onViewClicked'");
    target.tvCancelReservation = Utils.castView(view, R.id.tv_cancel_reservation, "field 'tvCancelReservation'", TextView.class);
    cancelReservationView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread. A fast double tap therefore reaches onViewClicked once and sends one
    // cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEnterTime = Utils.findRequiredViewAsType(source, R.id.ll_enterTime, "field 'llEnterTime'", LinearLayout.class);
    target.llApprovalRemark = Utils.findRequiredViewAsType(source, R.id.ll_approval_remark, "field 'llApprovalRemark'", LinearLayout.class);
    target.tvStall = Utils.findRequiredViewAsType(source, R.id.tv_stall, "field 'tvStall'", TextView.class);
    target.llStall = Utils.findRequiredViewAsType(source, R.id.ll_stall, "field 'llStall'", LinearLayout.class);
    target.tvParkTips = Utils.findRequiredViewAsType(source, R.id.tv_park_tips, "field 'tvParkTips'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    target.llOutTime = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'llOutTime'", LinearLayout.class);
    target.tvFactoryPlate = Utils.findRequiredViewAsType(source, R.id.tv_factory_plate, "field 'tvFactoryPlate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.rlEnterNumber = Utils.findRequiredViewAsType(source, R.id.rl_enter_number, "field 'rlEnterNumber'", RelativeLayout.class);
    target.rlFactoryPlate = Utils.findRequiredViewAsType(source, R.id.rl_factory_plate, "field 'rlFactoryPlate'", RelativeLayout.class);
    target.rlEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.rl_enterSubscribeTime, "field 'rlEnterSubscribeTime'", RelativeLayout.class);
    target.enterTime = Utils.findRequiredViewAsType(source, R.id.enter_time, "field 'enterTime'", RelativeLayout.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.rlStall = Utils.findRequiredViewAsType(source, R.id.rl_stall, "field 'rlStall'", RelativeLayout.class);
    // Divider views are bound as plain View, so no type check applies to them.
    target.lineNumber = Utils.findRequiredView(source, R.id.line_number, "field 'lineNumber'");
    target.lineEnterNumber = Utils.findRequiredView(source, R.id.line_enter_number, "field 'lineEnterNumber'");
    target.lineFactoryPlate = Utils.findRequiredView(source, R.id.line_factory_plate, "field 'lineFactoryPlate'");
    target.lineEnterSubscribeTime = Utils.findRequiredView(source, R.id.line_enterSubscribeTime, "field 'lineEnterSubscribeTime'");
    target.lineEnterTime = Utils.findRequiredView(source, R.id.line_enterTime, "field 'lineEnterTime'");
    target.lineOutTime = Utils.findRequiredView(source, R.id.line_out_time, "field 'lineOutTime'");
    target.lineStall = Utils.findRequiredView(source, R.id.line_stall, "field 'lineStall'");
    target.lineApprovalRemark = Utils.findRequiredView(source, R.id.line_approval_remark, "field 'lineApprovalRemark'");
    target.llEnterSubscribeTime = Utils.findRequiredViewAsType(source, R.id.ll_enterSubscribeTime, "field 'llEnterSubscribeTime'", LinearLayout.class);
    target.llEnterNumber = Utils.findRequiredViewAsType(source, R.id.ll_enter_number, "field 'llEnterNumber'", LinearLayout.class);
    target.llFactoryPlate = Utils.findRequiredViewAsType(source, R.id.ll_factory_plate, "field 'llFactoryPlate'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallAppointmentDetailActivity target = this.target;
    // A second call throws instead of silently repeating. The activity calls unbind once, from
    // onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a re-entrant call is caught by the check above.
    this.target = null;

    target.titleBar = null;
    target.tvNumberPlate = null;
    target.tvEnterSubscribeTime = null;
    target.tvEnterTime = null;
    target.tvReservationStatus = null;
    target.tvApprovalRemark = null;
    target.tvCancelReservation = null;
    target.llEnterTime = null;
    target.llApprovalRemark = null;
    target.tvStall = null;
    target.llStall = null;
    target.tvParkTips = null;
    target.outTime = null;
    target.llOutTime = null;
    target.tvFactoryPlate = null;
    target.tvNumber = null;
    target.rlNumber = null;
    target.rlEnterNumber = null;
    target.rlFactoryPlate = null;
    target.rlEnterSubscribeTime = null;
    target.enterTime = null;
    target.leaveTime = null;
    target.rlStall = null;
    target.lineNumber = null;
    target.lineEnterNumber = null;
    target.lineFactoryPlate = null;
    target.lineEnterSubscribeTime = null;
    target.lineEnterTime = null;
    target.lineOutTime = null;
    target.lineStall = null;
    target.lineApprovalRemark = null;
    target.llEnterSubscribeTime = null;
    target.llEnterNumber = null;
    target.llFactoryPlate = null;
    target.llNumber = null;

    // The anonymous listener captures the activity, so removing it drops the button's reference
    // back to that activity.
    cancelReservationView.setOnClickListener(null);
    cancelReservationView = null;
  }
}
