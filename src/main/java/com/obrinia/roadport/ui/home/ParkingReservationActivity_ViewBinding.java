/*
 * Connects ParkingReservationActivity's fields to its layout and makes twelve of the views
 * clickable; every one forwards to onViewClicked, which tells them apart by id. The two-argument
 * constructor performs all lookups and listener setup, and the one-argument form searches the
 * activity's decor view. unbind nulls all nineteen fields and detaches the twelve listeners, so it
 * must not be called twice and the activity must not use the views afterwards.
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

/**
 * Binds the views of ParkingReservationActivity and routes the clicks of the plate cells, the
 * new-energy switch, the keyboard's done button, the place list toggle and confirm to its single
 * onViewClicked handler. Every view is required.
 */
public class ParkingReservationActivity_ViewBinding implements Unbinder {
  private ParkingReservationActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's fields, so unbind can remove
   * its listener after those fields are nulled.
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

  private View tvParkView;

  private View tvConfirmReservationView;

  private View tvCompleteView;

  @UiThread
  public ParkingReservationActivity_ViewBinding(ParkingReservationActivity target) {
    // Searching from the decor view finds any id in the content view the activity has set, so this
    // must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingReservationActivity_ViewBinding(final ParkingReservationActivity target, View source) {
    // target is stored first so unbind can later release it; the final parameter lets each
    // anonymous listener call it.
    this.target = target;

    View view;
    // Clickable views are fetched untyped so the same instance can be cast into its field and also
    // get the listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_input_1, "field 'tvInput1' and method 'onViewClicked'");
    target.tvInput1 = Utils.castView(view, R.id.tv_input_1, "field 'tvInput1'", TextView.class);
    tvInput1View = view;
    // ButterKnife's debouncing listener drops a click on any bound view that arrives before an
    // earlier one has been handled, so a fast double tap on a cell opens it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each remaining cell; all eight share onViewClicked, which opens
    // PlateCells on the tapped cell.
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
    // The new-energy icon uses the same handler, and onViewClicked tells it apart by id.
    view = Utils.findRequiredView(source, R.id.img_new_Energy, "field 'imgNewEnergy' and method 'onViewClicked'");
    target.imgNewEnergy = Utils.castView(view, R.id.img_new_Energy, "field 'imgNewEnergy'", ImageView.class);
    imgNewEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or fills are bound by type without a listener.
    target.etNmberPlate = Utils.findRequiredViewAsType(source, R.id.et_number_plate, "field 'etNmberPlate'", EditText.class);
    target.tvReservationAvailable = Utils.findRequiredViewAsType(source, R.id.tv_reservation_available, "field 'tvReservationAvailable'", TextView.class);
    target.llRecentAppointment = Utils.findRequiredViewAsType(source, R.id.ll_Recent_appointment, "field 'llRecentAppointment'", LinearLayout.class);
    // A click on tvPark flips the activity's full place list between shown and gone.
    view = Utils.findRequiredView(source, R.id.tv_park, "field 'tvPark' and method 'onViewClicked'");
    target.tvPark = Utils.castView(view, R.id.tv_park, "field 'tvPark'", TextView.class);
    tvParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both place grids are plain fields; the activity sets up their item taps on the adapters.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvParkSelect = Utils.findRequiredViewAsType(source, R.id.rv_park_select, "field 'rvParkSelect'", RecyclerView.class);
    // A disabled view gets no clicks, so the activity's length check on the plate field decides
    // when this listener can fire.
    view = Utils.findRequiredView(source, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation' and method 'onViewClicked'");
    target.tvConfirmReservation = Utils.castView(view, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation'", TextView.class);
    tvConfirmReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record list likewise gets its item taps from the activity's adapter.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    // The click on tv_complete hides the plate keyboard through PlateCells.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view gets a field but no listener from this binding.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingReservationActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbind; any later call on one of
    // them throws a NullPointerException.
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
    target.tvReservationAvailable = null;
    target.llRecentAppointment = null;
    target.tvPark = null;
    target.recyclerView = null;
    target.rvParkSelect = null;
    target.tvConfirmReservation = null;
    target.rvRecord = null;
    target.tvComplete = null;
    target.keyboardView = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // cleared just above. Removing them also drops the anonymous listeners' hold on the activity.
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
    tvParkView.setOnClickListener(null);
    tvParkView = null;
    tvConfirmReservationView.setOnClickListener(null);
    tvConfirmReservationView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
