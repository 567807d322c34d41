/*
 * Connects BusinessApplicationActivity to its layout. The tag flow layout and the content field
 * are looked up and stored on the activity, and clicks on the submit button go to the activity's
 * onClick. The constructor must run after the layout is set, and unbind undoes both steps once.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BusinessApplicationActivity_ViewBinding implements Unbinder {
  private BusinessApplicationActivity target;

  private View viewSubmit;

  @UiThread
  public BusinessApplicationActivity_ViewBinding(BusinessApplicationActivity target) {
    // Without an explicit source, the activity's decor view is searched, and it holds the whole
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessApplicationActivity_ViewBinding(final BusinessApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.selectFlowLayout = Utils.findRequiredViewAsType(source, R.id.select_flow_layout, "field 'selectFlowLayout'", TagFlowLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessApplicationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectFlowLayout = null;
    target.editContent = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
