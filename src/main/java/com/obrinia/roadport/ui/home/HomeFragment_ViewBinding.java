/*
 * Wires the home fragment's fields to views in its inflated layout and sends two clicks to
 * onViewClick. The notice flipper is both a field and a click source. The news header row is
 * looked up only to attach a listener and has no field. unbind nulls the six fields, detaches both
 * listeners and throws if called twice; HomeFragment calls it from onDestroyView.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.obrinia.roadport.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View marqueeViewView;

  private View rlParkConsultationView;

  /**
   * Takes the view inflated in initView; each lookup throws if its id is missing or the view has a
   * different type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llHomeView = Utils.findRequiredViewAsType(source, R.id.ll_home_view, "field 'llHomeView'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.marquee_view, "field 'marqueeView' and method 'onViewClick'");
    target.marqueeView = Utils.castView(view, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    marqueeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.parkConsultationRecyclerView = Utils.findRequiredViewAsType(source, R.id.park_consultation_recyclerView, "field 'parkConsultationRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Found only to attach the listener, yet a missing row still makes the bind fail.
    view = Utils.findRequiredView(source, R.id.rl_Park_consultation, "method 'onViewClick'");
    rlParkConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeView = null;
    target.mBanner = null;
    target.mRecyclerView = null;
    target.marqueeView = null;
    target.parkConsultationRecyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the hold their anonymous classes keep on the fragment.
    marqueeViewView.setOnClickListener(null);
    marqueeViewView = null;
    rlParkConsultationView.setOnClickListener(null);
    rlParkConsultationView = null;
  }
}
