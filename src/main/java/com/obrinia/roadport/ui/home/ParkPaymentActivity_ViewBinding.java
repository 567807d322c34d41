/*
 * Binds the views of the parking payment screen into the matching fields of ParkPaymentActivity
 * and routes clicks on thirteen of them to its single onViewClicked(View) method. The constructor
 * looks each id up under a root view and casts it to the declared type, failing at once if an id
 * is missing or has the wrong type. Views that get a listener are also kept in this class's own
 * fields. unbind later uses those fields to detach the listeners after clearing the activity's
 * fields. unbind is a one-shot call paired with one constructor call.
 */
package com.obrinia.roadport.ui.home;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ParkPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ParkPaymentActivity target;

  /**
   * Each clickView field records a view that received a listener, so unbind can remove it without
   * going through the activity's fields, which it has already cleared by then.
   */
  private View clickViewTvInput1;

  private View clickViewTvInput2;

  private View clickViewTvInput3;

  private View clickViewTvInput4;

  private View clickViewTvInput5;

  private View clickViewTvInput6;

  private View clickViewTvInput7;

  private View clickViewTvInput8;

  /**
   * Typed as plain View rather than ImageView because unbind only calls setOnClickListener on it.
   */
  private View clickViewImgNewEnergy;

  private View clickViewLlRecentAppointment;

  private View clickViewTvConfirmReservation;

  private View clickViewTvAppointmentRecord;

  private View clickViewTvComplete;

  /**
   * Uses the window's decor view as the search root, so the layout holding every id below must
   * already be set on the activity when this runs.
   */
  @UiThread
  public ParkPaymentActivity_ViewBinding(ParkPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkPaymentActivity_ViewBinding(final ParkPaymentActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: findRequiredView fetches it, castView checks its
    // type, and the same instance is then stored and given a listener.
    View view;
    // The description string is only used to build the exception message when the id cannot be
    // found under source.
    view = Utils.findRequiredView(source, R.id.tv_input_1, "field 'tvInput1' and method 'onViewClicked'");
    target.tvInput1 = Utils.castView(view, R.id.tv_input_1, "field 'tvInput1'", TextView.class);
    clickViewTvInput1 = view;
    // The listener forwards the clicked view as p0, so onViewClicked has to tell the eight input
    // cells and the other clickable views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_2, "field 'tvInput2' and method 'onViewClicked'");
    target.tvInput2 = Utils.castView(view, R.id.tv_input_2, "field 'tvInput2'", TextView.class);
    clickViewTvInput2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_3, "field 'tvInput3' and method 'onViewClicked'");
    target.tvInput3 = Utils.castView(view, R.id.tv_input_3, "field 'tvInput3'", TextView.class);
    clickViewTvInput3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_4, "field 'tvInput4' and method 'onViewClicked'");
    target.tvInput4 = Utils.castView(view, R.id.tv_input_4, "field 'tvInput4'", TextView.class);
    clickViewTvInput4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_5, "field 'tvInput5' and method 'onViewClicked'");
    target.tvInput5 = Utils.castView(view, R.id.tv_input_5, "field 'tvInput5'", TextView.class);
    clickViewTvInput5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_6, "field 'tvInput6' and method 'onViewClicked'");
    target.tvInput6 = Utils.castView(view, R.id.tv_input_6, "field 'tvInput6'", TextView.class);
    clickViewTvInput6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_7, "field 'tvInput7' and method 'onViewClicked'");
    target.tvInput7 = Utils.castView(view, R.id.tv_input_7, "field 'tvInput7'", TextView.class);
    clickViewTvInput7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_8, "field 'tvInput8' and method 'onViewClicked'");
    target.tvInput8 = Utils.castView(view, R.id.tv_input_8, "field 'tvInput8'", TextView.class);
    clickViewTvInput8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern, but the cast is to ImageView; a view of another type here fails the bind.
    view = Utils.findRequiredView(source, R.id.img_new_Energy, "field 'imgNewEnergy' and method 'onViewClicked'");
    target.imgNewEnergy = Utils.castView(view, R.id.img_new_Energy, "field 'imgNewEnergy'", ImageView.class);
    clickViewImgNewEnergy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views, and keyboardView below, are found and cast in one call and get no
    // listener, so they have no clickView field and unbind only nulls them.
    target.etNmberPlate = Utils.findRequiredViewAsType(source, R.id.et_number_plate, "field 'etNmberPlate'", EditText.class);
    target.llRecentAppointmentCar = Utils.findRequiredViewAsType(source, R.id.ll_recent_appointment_car, "field 'llRecentAppointmentCar'", LinearLayout.class);
    target.tvParkTips = Utils.findRequiredViewAsType(source, R.id.tv_park_tips, "field 'tvParkTips'", TextView.class);
    // ll_Recent_appointment is a different id from ll_recent_appointment_car bound just above;
    // only this one is clickable.
    view = Utils.findRequiredView(source, R.id.ll_Recent_appointment, "field 'llRecentAppointment' and method 'onViewClicked'");
    target.llRecentAppointment = Utils.castView(view, R.id.ll_Recent_appointment, "field 'llRecentAppointment'", LinearLayout.class);
    clickViewLlRecentAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation' and method 'onViewClicked'");
    target.tvConfirmReservation = Utils.castView(view, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation'", TextView.class);
    clickViewTvConfirmReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Appointment_record, "field 'tvAppointmentRecord' and method 'onViewClicked'");
    target.tvAppointmentRecord = Utils.castView(view, R.id.tv_Appointment_record, "field 'tvAppointmentRecord'", TextView.class);
    clickViewTvAppointmentRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    clickViewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener; a missing keyboard_view still fails the whole bind, after
    // all the listeners above have already been attached.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  /**
   * Releases the binding: clears every activity field set above, then detaches and drops each
   * stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParkPaymentActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeat call is rejected by the check above.
    this.target = null;

    target.tvInput1 = null;
    target.tvInput2 = null;
    target.tvInput3 = null;
    target.tvInput4 = null;
    target.tvInput5 = null;
    target.tvInput6 = null;
    target.tvInput7 = null;
    target.tvInput8 = null;
    target.imgNewEnergy = null;
    target.etNmberPlate = null;
    target.llRecentAppointmentCar = null;
    target.tvParkTips = null;
    target.llRecentAppointment = null;
    target.tvConfirmReservation = null;
    target.tvAppointmentRecord = null;
    target.tvComplete = null;
    target.keyboardView = null;

    // Removing each listener drops the anonymous instances that hold a reference to the activity.
    clickViewTvInput1.setOnClickListener(null);
    clickViewTvInput1 = null;
    clickViewTvInput2.setOnClickListener(null);
    clickViewTvInput2 = null;
    clickViewTvInput3.setOnClickListener(null);
    clickViewTvInput3 = null;
    clickViewTvInput4.setOnClickListener(null);
    clickViewTvInput4 = null;
    clickViewTvInput5.setOnClickListener(null);
    clickViewTvInput5 = null;
    clickViewTvInput6.setOnClickListener(null);
    clickViewTvInput6 = null;
    clickViewTvInput7.setOnClickListener(null);
    clickViewTvInput7 = null;
    clickViewTvInput8.setOnClickListener(null);
    clickViewTvInput8 = null;
    clickViewImgNewEnergy.setOnClickListener(null);
    clickViewImgNewEnergy = null;
    clickViewLlRecentAppointment.setOnClickListener(null);
    clickViewLlRecentAppointment = null;
    clickViewTvConfirmReservation.setOnClickListener(null);
    clickViewTvConfirmReservation = null;
    clickViewTvAppointmentRecord.setOnClickListener(null);
    clickViewTvAppointmentRecord = null;
    clickViewTvComplete.setOnClickListener(null);
    clickViewTvComplete = null;
  }
}
