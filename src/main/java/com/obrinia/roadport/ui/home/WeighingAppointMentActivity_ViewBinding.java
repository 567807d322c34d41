/*
 * Connects the views of WeighingAppointMentActivity's layout to its fields and routes their clicks
 * to it. The constructor finds each view by id under a root view, casts it to the field's type and
 * stores it on the activity. For thirteen clickable views it also attaches a debouncing listener
 * that forwards to the activity's single onViewClicked(View) handler. It keeps those thirteen
 * views in its own fields so that unbind can later remove the listeners. unbind may run only once
 * after construction, and it clears every bound activity field and every listener.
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

public class WeighingAppointMentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WeighingAppointMentActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other *View fields below do the
   * same for their own clickable views.
   */
  private View tvInput1View;

  private View tvInput2View;

  private View tvInput3View;

  private View tvInput4View;

  private View tvInput5View;

  private View tvInput6View;

  private View tvInput7View;

  private View tvInput8View;

  private View imgNewEnergyView;

  private View llRecentAppointmentView;

  private View tvConfirmReservationView;

  private View tvAppointmentRecordView;

  private View tvCompleteView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current window content. Call it only after the layout has been set.
   */
  @UiThread
  public WeighingAppointMentActivity_ViewBinding(WeighingAppointMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup throws, naming the field, when the id is absent or
   * the view has the wrong type. A layout change that drops or retypes one of these views
   * therefore fails here rather than leaving a null field to crash later.
   */
  @UiThread
  public WeighingAppointMentActivity_ViewBinding(final WeighingAppointMentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error if the view is missing. It names both the field
    // and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_input_1, "field 'tvInput1' and method 'onViewClicked'");
    target.tvInput1 = Utils.castView(view, R.id.tv_input_1, "field 'tvInput1'", TextView.class);
    tvInput1View = view;
    // The debouncing listener suppresses rapid repeated clicks. Every clickable view shares the
    // same handler, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_2, "field 'tvInput2' and method 'onViewClicked'");
    target.tvInput2 = Utils.castView(view, R.id.tv_input_2, "field 'tvInput2'", TextView.class);
    tvInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_3, "field 'tvInput3' and method 'onViewClicked'");
    target.tvInput3 = Utils.castView(view, R.id.tv_input_3, "field 'tvInput3'", TextView.class);
    tvInput3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_4, "field 'tvInput4' and method 'onViewClicked'");
    target.tvInput4 = Utils.castView(view, R.id.tv_input_4, "field 'tvInput4'", TextView.class);
    tvInput4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_5, "field 'tvInput5' and method 'onViewClicked'");
    target.tvInput5 = Utils.castView(view, R.id.tv_input_5, "field 'tvInput5'", TextView.class);
    tvInput5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_6, "field 'tvInput6' and method 'onViewClicked'");
    target.tvInput6 = Utils.castView(view, R.id.tv_input_6, "field 'tvInput6'", TextView.class);
    tvInput6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_7, "field 'tvInput7' and method 'onViewClicked'");
    target.tvInput7 = Utils.castView(view, R.id.tv_input_7, "field 'tvInput7'", TextView.class);
    tvInput7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_8, "field 'tvInput8' and method 'onViewClicked'");
    target.tvInput8 = Utils.castView(view, R.id.tv_input_8, "field 'tvInput8'", TextView.class);
    tvInput8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_new_Energy, "field 'imgNewEnergy' and method 'onViewClicked'");
    target.imgNewEnergy = Utils.castView(view, R.id.img_new_Energy, "field 'imgNewEnergy'", ImageView.class);
    imgNewEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views and the keyboard view get no click listener. They therefore have no entry
    // among the *View fields, and unbind only nulls them.
    target.etNmberPlate = Utils.findRequiredViewAsType(source, R.id.et_number_plate, "field 'etNmberPlate'", EditText.class);
    target.tvHanging = Utils.findRequiredViewAsType(source, R.id.tv_Hanging, "field 'tvHanging'", TextView.class);
    target.llHangingView = Utils.findRequiredViewAsType(source, R.id.ll_Hanging_view, "field 'llHangingView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_Recent_appointment, "field 'llRecentAppointment' and method 'onViewClicked'");
    target.llRecentAppointment = Utils.castView(view, R.id.ll_Recent_appointment, "field 'llRecentAppointment'", LinearLayout.class);
    llRecentAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation' and method 'onViewClicked'");
    target.tvConfirmReservation = Utils.castView(view, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation'", TextView.class);
    tvConfirmReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Appointment_record, "field 'tvAppointmentRecord' and method 'onViewClicked'");
    target.tvAppointmentRecord = Utils.castView(view, R.id.tv_Appointment_record, "field 'tvAppointmentRecord'", TextView.class);
    tvAppointmentRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  /**
   * Overrides must call this method, as CallSuper requires. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it first means a second call finds null and throws. This keeps it
    // from touching fields that are already cleared.
    WeighingAppointMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released even if the activity object
    // outlives its layout.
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
    target.tvHanging = null;
    target.llHangingView = null;
    target.llRecentAppointment = null;
    target.tvConfirmReservation = null;
    target.tvAppointmentRecord = null;
    target.tvComplete = null;
    target.keyboardView = null;

    // Each listener holds a reference to the activity. Listeners are removed before the views are
    // dropped so that the views no longer keep the activity reachable.
    tvInput1View.setOnClickListener(null);
    tvInput1View = null;
    tvInput2View.setOnClickListener(null);
    tvInput2View = null;
    tvInput3View.setOnClickListener(null);
    tvInput3View = null;
    tvInput4View.setOnClickListener(null);
    tvInput4View = null;
    tvInput5View.setOnClickListener(null);
    tvInput5View = null;
    tvInput6View.setOnClickListener(null);
    tvInput6View = null;
    tvInput7View.setOnClickListener(null);
    tvInput7View = null;
    tvInput8View.setOnClickListener(null);
    tvInput8View = null;
    imgNewEnergyView.setOnClickListener(null);
    imgNewEnergyView = null;
    llRecentAppointmentView.setOnClickListener(null);
    llRecentAppointmentView = null;
    tvConfirmReservationView.setOnClickListener(null);
    tvConfirmReservationView = null;
    tvAppointmentRecordView.setOnClickListener(null);
    tvAppointmentRecordView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
