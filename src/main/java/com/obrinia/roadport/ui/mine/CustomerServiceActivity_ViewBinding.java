/*
 * Connects CustomerServiceActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id, fails if a view is missing or has the wrong type, and assigns
 * it to the target's fields. The submit, stall and phone views also get click listeners that
 * forward to target.onClick and are kept so unbind can detach them. unbind clears every field and
 * listener and throws if it is called twice.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View view7f0800b0;

  private View view7f0800b9;

  private View view7f08010b;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvInputMaximum = Utils.findRequiredViewAsType(source, R.id.tv_input_maximum, "field 'tvInputMaximum'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and kept
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0800b9 = view;
    // Each click is forwarded through a debouncing listener to target.onClick, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stall = Utils.findRequiredViewAsType(source, R.id.stall, "field 'stall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stall, "field 'tvStall' and method 'onClick'");
    target.tvStall = Utils.castView(view, R.id.tv_stall, "field 'tvStall'", TextView.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStall = Utils.findRequiredViewAsType(source, R.id.ll_stall, "field 'llStall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.selectFlowLayout = Utils.findRequiredViewAsType(source, R.id.select_flow_layout, "field 'selectFlowLayout'", TagFlowLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
    target.tvInputMaximum = null;
    target.btnSubmit = null;
    target.stall = null;
    target.tvStall = null;
    target.llStall = null;
    target.tvPhone = null;
    target.rvImage = null;
    target.selectFlowLayout = null;
    target.tvCompany = null;
    target.llCompany = null;

    // Listeners are removed so the views stop holding references to the activity.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
  }
}
