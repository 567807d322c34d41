/*
 * Looks up the fragment's views in its inflated layout, assigns them to the fragment's fields and
 * routes clicks on the four shortcut text views to onViewClicked. The constructor does all the
 * binding in one pass. unbind reverses it by nulling the fields and removing the listeners, and
 * may run only once.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * released.
   */
  private ServiceFragment target;

  /**
   * Kept separately so unbind can still reach these views to detach their listeners after the
   * target's fields are cleared.
   */
  private View stopPayView;
  private View stallAppointmentView;
  private View weighingAppointmentView;
  private View parkingReservationView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so any missing bound view fails here at bind time.
    target.llServiceView = Utils.findRequiredViewAsType(source, R.id.ll_service_view, "field 'llServiceView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_stop_pay, "field 'tvStopPay' and method 'onViewClicked'");
    target.tvStopPay = Utils.castView(view, R.id.tv_stop_pay, "field 'tvStopPay'", TextView.class);
    stopPayView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // dispatched, then passes the tapped view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Stall_appointment, "field 'tvStallAppointment' and method 'onViewClicked'");
    target.tvStallAppointment = Utils.castView(view, R.id.tv_Stall_appointment, "field 'tvStallAppointment'", TextView.class);
    stallAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Weighing_appointment, "field 'tvWeighingAppointment' and method 'onViewClicked'");
    target.tvWeighingAppointment = Utils.castView(view, R.id.tv_Weighing_appointment, "field 'tvWeighingAppointment'", TextView.class);
    weighingAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Parking_reservation, "field 'tvParkingReservation' and method 'onViewClicked'");
    target.tvParkingReservation = Utils.castView(view, R.id.tv_Parking_reservation, "field 'tvParkingReservation'", TextView.class);
    parkingReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // The check and the null-out come first, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llServiceView = null;
    target.tvStopPay = null;
    target.tvStallAppointment = null;
    target.tvWeighingAppointment = null;
    target.tvParkingReservation = null;
    target.mRecyclerView = null;

    // Removing each listener drops the reference to target held by its anonymous listener.
    stopPayView.setOnClickListener(null);
    stopPayView = null;
    stallAppointmentView.setOnClickListener(null);
    stallAppointmentView = null;
    weighingAppointmentView.setOnClickListener(null);
    weighingAppointmentView = null;
    parkingReservationView.setOnClickListener(null);
    parkingReservationView = null;
  }
}
