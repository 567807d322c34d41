/*
 * Binds the views of a StallAppointMentActivity layout to the activity's fields and sends clicks
 * on twenty-one of those views to the activity's single onViewClicked method. The constructor
 * finds each view under a root view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind reverses this: it releases the target, nulls all thirty-two bound fields, detaches every
 * click listener and drops the kept references. Bind before the activity reads its view fields,
 * and call unbind at most once.
 */
package com.obrinia.roadport.ui.home;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class StallAppointMentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set by the constructor and set to null by
   * unbind, and that null is how a second unbind call is detected.
   */
  private StallAppointMentActivity target;

  /**
   * Each view field like this one holds a clickable view, so unbind can clear its listener without
   * looking it up again. The constructor writes each one exactly once, and unbind reads it and
   * sets it back to null.
   */
  private View view2131297165;

  private View view2131297049;

  private View view2131297050;

  private View view2131297051;

  private View view2131297052;

  private View view2131297053;

  private View view2131297054;

  private View view2131297055;

  private View view2131297056;

  private View view2131296497;

  private View view2131296568;

  private View view2131296941;

  private View view2131296940;

  private View view2131296674;

  private View view2131297023;

  private View view2131297024;

  private View view2131297025;

  private View view2131297026;

  private View view2131297027;

  private View view2131297028;

  private View view2131296994;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window. The activity's
   * content view must already be set, because findRequiredView throws when an id is not found.
   */
  @UiThread
  public StallAppointMentActivity_ViewBinding(StallAppointMentActivity target) {
    // getWindow() belongs to the activity, so this form only suits an activity target. The other
    // constructor accepts any root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallAppointMentActivity_ViewBinding(final StallAppointMentActivity target,
      View source) {
    // The target is stored first so that unbind can later reach every field written below.
    this.target = target;

    // A single scratch variable is reused for every clickable lookup. It is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType looks up and casts in one call. The quoted text names the field in
    // the exception thrown if the view is missing or has the wrong type.
    target.llRecentAppointmentCar = Utils.findRequiredViewAsType(source, R.id.ll_recent_appointment_car, "field 'llRecentAppointmentCar'", LinearLayout.class);
    // For clickable views, lookup and cast are split. The plain View is kept for the listener and
    // the kept reference, and castView gives the field its declared type.
    view = Utils.findRequiredView(source, R.id.tv_stall, "field 'tvStall' and method 'onViewClicked'");
    target.tvStall = Utils.castView(view, R.id.tv_stall, "field 'tvStall'", TextView.class);
    view2131297165 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while an earlier click is
    // still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this binding calls the same method with the clicked view.
        // onViewClicked must tell the sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound without a listener. Only views whose description mentions
    // onViewClicked get a click handler.
    target.llStall = Utils.findRequiredViewAsType(source, R.id.ll_stall, "field 'llStall'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvReservationAvailable = Utils.findRequiredViewAsType(source, R.id.tv_reservation_available, "field 'tvReservationAvailable'", TextView.class);
    // The eight start input views from here on follow the same four steps as tvStall: look up,
    // cast into the field, keep the reference, attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_input_1, "field 'tvInput1' and method 'onViewClicked'");
    target.tvInput1 = Utils.castView(view, R.id.tv_input_1, "field 'tvInput1'", TextView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_2, "field 'tvInput2' and method 'onViewClicked'");
    target.tvInput2 = Utils.castView(view, R.id.tv_input_2, "field 'tvInput2'", TextView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_3, "field 'tvInput3' and method 'onViewClicked'");
    target.tvInput3 = Utils.castView(view, R.id.tv_input_3, "field 'tvInput3'", TextView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_4, "field 'tvInput4' and method 'onViewClicked'");
    target.tvInput4 = Utils.castView(view, R.id.tv_input_4, "field 'tvInput4'", TextView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_5, "field 'tvInput5' and method 'onViewClicked'");
    target.tvInput5 = Utils.castView(view, R.id.tv_input_5, "field 'tvInput5'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_6, "field 'tvInput6' and method 'onViewClicked'");
    target.tvInput6 = Utils.castView(view, R.id.tv_input_6, "field 'tvInput6'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_7, "field 'tvInput7' and method 'onViewClicked'");
    target.tvInput7 = Utils.castView(view, R.id.tv_input_7, "field 'tvInput7'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_8, "field 'tvInput8' and method 'onViewClicked'");
    target.tvInput8 = Utils.castView(view, R.id.tv_input_8, "field 'tvInput8'", TextView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The only ImageView with a click handler. castView fails if the layout declares a different
    // view type under this id.
    view = Utils.findRequiredView(source, R.id.img_new_Energy, "field 'imgNewEnergy' and method 'onViewClicked'");
    target.imgNewEnergy = Utils.castView(view, R.id.img_new_Energy, "field 'imgNewEnergy'", ImageView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The number plate EditText is bound for the activity's use but gets no listener from this
    // binding. tvHanging and llHangingView below are bound the same way.
    target.etNmberPlate = Utils.findRequiredViewAsType(source, R.id.et_number_plate, "field 'etNmberPlate'", EditText.class);
    target.tvHanging = Utils.findRequiredViewAsType(source, R.id.tv_Hanging, "field 'tvHanging'", TextView.class);
    target.llHangingView = Utils.findRequiredViewAsType(source, R.id.ll_Hanging_view, "field 'llHangingView'", LinearLayout.class);
    // A LinearLayout that receives clicks like the text views. A container's listener fires for
    // taps on its own area, not for taps a clickable child takes.
    view = Utils.findRequiredView(source, R.id.ll_Recent_appointment, "field 'llRecentAppointment' and method 'onViewClicked'");
    target.llRecentAppointment = Utils.castView(view, R.id.ll_Recent_appointment, "field 'llRecentAppointment'", LinearLayout.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation' and method 'onViewClicked'");
    target.tvConfirmReservation = Utils.castView(view, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation'", TextView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAppointmentRecord is bound and listened to just like tvConfirmReservation above. The
    // listeners differ only in the view they pass to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_Appointment_record, "field 'tvAppointmentRecord' and method 'onViewClicked'");
    target.tvAppointmentRecord = Utils.castView(view, R.id.tv_Appointment_record, "field 'tvAppointmentRecord'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whether_Hanging, "field 'llWhetherHanging' and method 'onViewClicked'");
    target.llWhetherHanging = Utils.castView(view, R.id.ll_whether_Hanging, "field 'llWhetherHanging'", LinearLayout.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The six end inputs mirror the eight start inputs, and each one adds a kept reference that
    // unbind must clear.
    view = Utils.findRequiredView(source, R.id.tv_end_input_1, "field 'tvEndInput1' and method 'onViewClicked'");
    target.tvEndInput1 = Utils.castView(view, R.id.tv_end_input_1, "field 'tvEndInput1'", TextView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_input_2, "field 'tvEndInput2' and method 'onViewClicked'");
    target.tvEndInput2 = Utils.castView(view, R.id.tv_end_input_2, "field 'tvEndInput2'", TextView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_input_3, "field 'tvEndInput3' and method 'onViewClicked'");
    target.tvEndInput3 = Utils.castView(view, R.id.tv_end_input_3, "field 'tvEndInput3'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_input_4, "field 'tvEndInput4' and method 'onViewClicked'");
    target.tvEndInput4 = Utils.castView(view, R.id.tv_end_input_4, "field 'tvEndInput4'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_input_5, "field 'tvEndInput5' and method 'onViewClicked'");
    target.tvEndInput5 = Utils.castView(view, R.id.tv_end_input_5, "field 'tvEndInput5'", TextView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_input_6, "field 'tvEndInput6' and method 'onViewClicked'");
    target.tvEndInput6 = Utils.castView(view, R.id.tv_end_input_6, "field 'tvEndInput6'", TextView.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A second EditText that, like etNmberPlate, is bound without a click handler.
    target.etEndNumberPlate = Utils.findRequiredViewAsType(source, R.id.et_end_number_plate, "field 'etEndNumberPlate'", EditText.class);
    // tvComplete is the last clickable view, and view2131296994 is the last reference that unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These last three fields, including the KeyboardView and its container, are only bound. No
    // listener is attached, so unbind only sets them to null.
    target.llTrucksLicenseAfter = Utils.findRequiredViewAsType(source, R.id.ll_trucksLicenseAfter, "field 'llTrucksLicenseAfter'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.llKeyboardView = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_view, "field 'llKeyboardView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared at once while the fields are
    // still reachable for nulling.
    StallAppointMentActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of running
    // the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the activity, even if a later
    // step fails.
    this.target = null;

    // Setting each bound field to null drops the activity's references to its views. Code that
    // reads one of these fields after unbind gets null.
    target.llRecentAppointmentCar = null;
    target.tvStall = null;
    target.llStall = null;
    target.recyclerView = null;
    target.tvReservationAvailable = null;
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
    target.llWhetherHanging = null;
    target.tvEndInput1 = null;
    target.tvEndInput2 = null;
    target.tvEndInput3 = null;
    target.tvEndInput4 = null;
    target.tvEndInput5 = null;
    target.tvEndInput6 = null;
    target.etEndNumberPlate = null;
    target.tvComplete = null;
    target.llTrucksLicenseAfter = null;
    target.keyboardView = null;
    target.llKeyboardView = null;

    // Each anonymous listener captures the final target, so a view that keeps its listener keeps
    // the activity reachable. Removing the listener breaks that chain. The call must come before
    // the field is set to null, or it would throw NullPointerException.
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    // The same listener-then-reference order repeats for each of the twenty-one kept views, in the
    // order they were bound.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    // The listener is removed from the image view the same way, since ImageView inherits
    // setOnClickListener from View.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    // The last pair clears tvComplete's listener and reference. After this, the binding holds no
    // views and no activity.
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
  }
}
