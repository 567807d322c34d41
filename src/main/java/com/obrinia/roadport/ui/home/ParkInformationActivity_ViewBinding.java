/*
 * Binds ParkInformationActivity's recycler view by id and clears it again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root, so the layout must
 * already be set. findRequiredViewAsType throws if the id is missing or the view has another type.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ParkInformationActivity_ViewBinding implements Unbinder {
  private ParkInformationActivity target;

  @UiThread
  public ParkInformationActivity_ViewBinding(ParkInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkInformationActivity_ViewBinding(ParkInformationActivity target, View source) {
    this.target = target;

    target.parkConsultationRecyclerView = Utils.findRequiredViewAsType(source, R.id.park_consultation_recyclerView, "field 'parkConsultationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkInformationActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parkConsultationRecyclerView = null;
  }
}
