/*
 * Binds InfoAuthActivity's five annotated fields to views found by id. It also wires the three row
 * ids to onViewClicked through debounced listeners, keeping each row view so unbind can detach it.
 * unbind clears the fields and listeners, may run only once, and throws on a second call. The
 * single-argument constructor searches the window's decor view, so the layout must be set first.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class InfoAuthActivity_ViewBinding implements Unbinder {
  private InfoAuthActivity target;

  /**
   * Rows that carry click listeners. They are held only so unbind can clear those listeners.
   */
  private View llMainSubjectView;
  private View llAuxiliarySubjectView;
  private View llEmploymentTimeView;

  @UiThread
  public InfoAuthActivity_ViewBinding(InfoAuthActivity target) {
    // Uses the whole window as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoAuthActivity_ViewBinding(final InfoAuthActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of the wrong type, throws here with the
    // field named in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", EditText.class);
    target.mTvMainSubject = Utils.findRequiredViewAsType(source, R.id.tv_main_subject, "field 'mTvMainSubject'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvEmploymentTime = Utils.findRequiredViewAsType(source, R.id.tv_employment_time, "field 'mTvEmploymentTime'", TextView.class);
    // These rows have no field in the activity, so only a listener is attached. The view is kept
    // here rather than in the activity.
    view = Utils.findRequiredView(source, R.id.ll_main_subject, "method 'onViewClicked'");
    llMainSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each row. The stored field, not this variable, is what
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.ll_auxiliary_subject, "method 'onViewClicked'");
    llAuxiliarySubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employment_time, "method 'onViewClicked'");
    llEmploymentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoAuthActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvSchool = null;
    target.mTvMainSubject = null;
    target.mTvSubject = null;
    target.mTvEmploymentTime = null;

    // Each row's listener is removed before its reference is dropped, so the rows no longer point
    // back at the activity through the listener.
    llMainSubjectView.setOnClickListener(null);
    llMainSubjectView = null;
    llAuxiliarySubjectView.setOnClickListener(null);
    llAuxiliarySubjectView = null;
    llEmploymentTimeView.setOnClickListener(null);
    llEmploymentTimeView = null;
  }
}
