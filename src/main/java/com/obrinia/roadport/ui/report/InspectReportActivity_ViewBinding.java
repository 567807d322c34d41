/*
 * Connects InspectReportActivity's bound view fields, its no_data string and its onClick handler
 * to the views in the layout, and undoes that in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. The four clickable views
 * also get a listener that forwards to target.onClick, and they are kept here so unbind can detach
 * those listeners. unbind clears both the target's fields and these references, and can be called
 * only once.
 */
package com.obrinia.roadport.ui.report;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class InspectReportActivity_ViewBinding implements Unbinder {
  private InspectReportActivity target;

  private View rlBackView;
  private View tvUploadView;
  private View rlLeftView;
  private View rlRightView;

  @UiThread
  public InspectReportActivity_ViewBinding(InspectReportActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; initView
    // calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectReportActivity_ViewBinding(final InspectReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onClick'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onClick'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference is kept here.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'mRlLeft' and method 'onClick'");
    target.mRlLeft = Utils.castView(view, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // Resolved from the source view's resources, which gives the same value that @BindString
    // declares.
    target.noData = context.getResources().getString(R.string.no_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectReportActivity target = this.target;
    // Because target is cleared first, a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvUpload = null;
    target.mLlTop = null;
    target.mRlLeft = null;
    target.mTvLeft = null;
    target.mRlRight = null;
    target.mTvRight = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from holding references back to the activity after
    // unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
