/*
 * Connects RoomFragment's annotated fields to the views and strings under a given root, and undoes
 * this on unbind. RoomFragment keeps the returned Unbinder and calls unbind from onDestroyView.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  private View viewDown;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type, and names the field in
    // its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_content, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'mDown' and method 'downLoad'");
    target.mDown = Utils.castView(view, R.id.tv_down, "field 'mDown'", TextView.class);
    viewDown = view;
    // Clicks pass through a debouncing listener, which filters out rapid repeats before calling
    // downLoad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoad();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAll = res.getString(R.string.tv_all);
    target.mNormal = res.getString(R.string.tv_normal);
    target.mUnusual = res.getString(R.string.tv_unusual);
    target.noData = res.getString(R.string.no_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mDown = null;

    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
