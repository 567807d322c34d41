/*
 * Connects the record screen's title bar, search field, list and refresh layout to their views,
 * looking each up under a root that defaults to the window's decor view. ButterKnife.bind(this) in
 * the activity's initView creates this object, and onDestroy calls unbind on it through the
 * returned Unbinder. Each lookup throws if the id is missing or the view is of the wrong class.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class WeightAppointmentRecordActivity_ViewBinding implements Unbinder {
  private WeightAppointmentRecordActivity target;

  @UiThread
  public WeightAppointmentRecordActivity_ViewBinding(
      WeightAppointmentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightAppointmentRecordActivity_ViewBinding(WeightAppointmentRecordActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightAppointmentRecordActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here; the activity's four
    // view fields are then released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchRecord = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
