/*
 * Binds the record screen's four views. The constructor looks up each required view by id in a
 * root view, which defaults to the activity's decor view, and stores it in the activity's
 * package-visible fields. unbind clears those fields and can run only once per binding. Binding
 * must happen after the layout is set.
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

public class StallAppointmentRecordActivity_ViewBinding implements Unbinder {
  private StallAppointmentRecordActivity target;

  @UiThread
  public StallAppointmentRecordActivity_ViewBinding(StallAppointmentRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StallAppointmentRecordActivity_ViewBinding(StallAppointmentRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: if the view is missing or has the wrong type, an error is raised
    // whose message includes the quoted field description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StallAppointmentRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchRecord = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
