/*
 * Fills ProjectManagementActivity's view fields from the layout and sends clicks on the two add
 * buttons to onViewClicked. Views that are only displayed are found and typed in one step with
 * findRequiredViewAsType. The two clickable views are also kept here so unbind can detach their
 * listeners. Views for both modes are bound every time, so the layout must contain all of them,
 * even though each mode uses only part of it.
 */
package com.obrinia.roadport.ui.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class ProjectManagementActivity_ViewBinding implements Unbinder {
  private ProjectManagementActivity target;

  private View tvAddExpensesView;

  private View tvAddFollowView;

  @UiThread
  public ProjectManagementActivity_ViewBinding(ProjectManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectManagementActivity_ViewBinding(final ProjectManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.svDetails = Utils.findRequiredViewAsType(source, R.id.sv_details, "field 'svDetails'", NestedScrollView.class);
    target.rvExpenses = Utils.findRequiredViewAsType(source, R.id.rv_expenses, "field 'rvExpenses'", RecyclerView.class);
    target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_expenses, "field 'tvAddExpenses' and method 'onViewClicked'");
    target.tvAddExpenses = Utils.castView(view, R.id.tv_add_expenses, "field 'tvAddExpenses'", TextView.class);
    tvAddExpensesView = view;
    // One debounced listener per button; both reach onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_follow, "field 'tvAddFollow' and method 'onViewClicked'");
    target.tvAddFollow = Utils.castView(view, R.id.tv_add_follow, "field 'tvAddFollow'", TextView.class);
    tvAddFollowView = view;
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
    ProjectManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than run again. The fields
    // are then nulled so the activity holds no views after it is destroyed.
    this.target = null;

    target.titleBar = null;
    target.rvProject = null;
    target.svDetails = null;
    target.rvExpenses = null;
    target.rvFollow = null;
    target.tvAddExpenses = null;
    target.tvAddFollow = null;

    tvAddExpensesView.setOnClickListener(null);
    tvAddExpensesView = null;
    tvAddFollowView.setOnClickListener(null);
    tvAddFollowView = null;
  }
}
