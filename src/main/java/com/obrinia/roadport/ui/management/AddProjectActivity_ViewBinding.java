/*
 * Connects AddProjectActivity's annotated fields to views found under a given root view and routes
 * taps on the four clickable views to onViewClicked. The constructor finds every view by id, casts
 * it to the field's type, and attaches a debouncing click listener to each clickable view, keeping
 * those views so unbind can detach them later. unbind clears the activity's view fields and the
 * listeners, and may run only once per binding.
 */
package com.obrinia.roadport.ui.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class AddProjectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddProjectActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the three fields below
   * serve the same purpose.
   */
  private View view2131296780;

  private View view2131296783;

  private View view2131296781;

  private View view2131297176;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // appears in the error message.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.tvProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_project_manager, "field 'tvProjectManager'", TextView.class);
    target.etProjectManager = Utils.findRequiredViewAsType(source, R.id.et_project_manager, "field 'etProjectManager'", EditText.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.tvConstructionArea = Utils.findRequiredViewAsType(source, R.id.tv_Construction_area, "field 'tvConstructionArea'", TextView.class);
    // Clickable views are found once, then cast for the field and kept for the listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_Construction_area, "field 'rlConstructionArea' and method 'onViewClicked'");
    target.rlConstructionArea = Utils.castView(view, R.id.rl_Construction_area, "field 'rlConstructionArea'", RelativeLayout.class);
    view2131296780 = view;
    // Debouncing drops taps that arrive in quick succession, so a double tap on a row or on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectDescription = Utils.findRequiredViewAsType(source, R.id.tv_project_description, "field 'tvProjectDescription'", TextView.class);
    target.etProjectDescription = Utils.findRequiredViewAsType(source, R.id.et_project_description, "field 'etProjectDescription'", EditText.class);
    target.tvWarranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'tvWarranty'", TextView.class);
    target.etWarranty = Utils.findRequiredViewAsType(source, R.id.et_warranty, "field 'etWarranty'", EditText.class);
    target.tvWarrantyDollar = Utils.findRequiredViewAsType(source, R.id.tv_warranty_dollar, "field 'tvWarrantyDollar'", TextView.class);
    target.tvShelfLifeStartTime = Utils.findRequiredViewAsType(source, R.id.tv_Shelf_life_start_time, "field 'tvShelfLifeStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Shelf_life_start_time, "field 'rlShelfLifeStartTime' and method 'onViewClicked'");
    target.rlShelfLifeStartTime = Utils.castView(view, R.id.rl_Shelf_life_start_time, "field 'rlShelfLifeStartTime'", RelativeLayout.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndShelfLife = Utils.findRequiredViewAsType(source, R.id.tv_End_shelf_life, "field 'tvEndShelfLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_End_shelf_life, "field 'rlEndShelfLife' and method 'onViewClicked'");
    target.rlEndShelfLife = Utils.castView(view, R.id.rl_End_shelf_life, "field 'rlEndShelfLife'", RelativeLayout.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConstructionUnit = Utils.findRequiredViewAsType(source, R.id.tv_construction_unit, "field 'tvConstructionUnit'", TextView.class);
    target.etConstructionUnit = Utils.findRequiredViewAsType(source, R.id.et_construction_unit, "field 'etConstructionUnit'", EditText.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
    target.etContactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297176 = view;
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
    AddProjectActivity target = this.target;
    // A second unbind fails fast instead of silently clearing again; the activity calls this only
    // from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops holding the activity.
    this.target = null;

    target.tvProjectName = null;
    target.etProjectName = null;
    target.tvProjectManager = null;
    target.etProjectManager = null;
    target.tvPersonPhone = null;
    target.etPersonPhone = null;
    target.tvConstructionArea = null;
    target.rlConstructionArea = null;
    target.tvProjectDescription = null;
    target.etProjectDescription = null;
    target.tvWarranty = null;
    target.etWarranty = null;
    target.tvWarrantyDollar = null;
    target.tvShelfLifeStartTime = null;
    target.rlShelfLifeStartTime = null;
    target.tvEndShelfLife = null;
    target.rlEndShelfLife = null;
    target.tvConstructionUnit = null;
    target.etConstructionUnit = null;
    target.tvContact = null;
    target.etContact = null;
    target.tvContactInformation = null;
    target.etContactInformation = null;
    target.tvSubmit = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the kept views would otherwise still reference it.
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
  }
}
