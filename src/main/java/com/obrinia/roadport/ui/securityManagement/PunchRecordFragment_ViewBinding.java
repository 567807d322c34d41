/*
 * Connects PunchRecordFragment's annotated fields to views in the inflated layout and routes
 * clicks on the previous, next and submit views to its OnViewClick. The constructor looks up each
 * view by id, casts it to the field's type and sets it on the fragment. It also keeps the three
 * clickable views so unbind can remove their listeners. unbind nulls every field it set and can
 * run only once.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.obrinia.roadport.R;

/**
 * The fragment's bind call gets this back as its Unbinder and calls unbind in onDestroyView.
 */
public class PunchRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private PunchRecordFragment target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View view2131296499;

  private View view2131296498;

  private View view2131297176;

  @UiThread
  public PunchRecordFragment_ViewBinding(final PunchRecordFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once, naming the field, when the id is missing or the view has
    // another type.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imgPrevious' and method 'OnViewClick'");
    target.imgPrevious = Utils.castView(view, R.id.img_previous, "field 'imgPrevious'", ImageView.class);
    view2131296499 = view;
    // Each click reaches OnViewClick through a debouncing listener, which drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'OnViewClick'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'tvDateTime'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_Remarks, "field 'etRemarks'", TextView.class);
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_Working_hours, "field 'tvWorkingHours'", TextView.class);
    target.tvAfterWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_after_work_time, "field 'tvAfterWorkTime'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_Remarks, "field 'tvRemarks'", TextView.class);
    target.llRemarkView = Utils.findRequiredViewAsType(source, R.id.ll_remark_view, "field 'llRemarkView'", LinearLayout.class);
    target.tvUpdateTips = Utils.findRequiredViewAsType(source, R.id.tv_update_tips, "field 'tvUpdateTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'OnViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchRecordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.imgPrevious = null;
    target.imgNext = null;
    target.tvDateTime = null;
    target.etRemarks = null;
    target.tvWorkingHours = null;
    target.tvAfterWorkTime = null;
    target.tvRemarks = null;
    target.llRemarkView = null;
    target.tvUpdateTips = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the fragment held by these views.
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
