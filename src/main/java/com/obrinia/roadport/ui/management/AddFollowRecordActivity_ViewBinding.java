/*
 * Connects AddFollowRecordActivity's annotated fields, including the title bar, to views of its
 * layout, and sends submit taps to onViewClicked. The constructor finds and wires the views under
 * a root, and unbind clears them; it may run once.
 */
package com.obrinia.roadport.ui.management;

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

public class AddFollowRecordActivity_ViewBinding implements Unbinder {
  private AddFollowRecordActivity target;

  private View tvSubmitView;

  /**
   * Looks up views from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public AddFollowRecordActivity_ViewBinding(AddFollowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowRecordActivity_ViewBinding(final AddFollowRecordActivity target, View source) {
    this.target = target;

    // Every lookup throws on a missing id or a wrong view type, so the layout must hold all six
    // views.
    target.etProgressNode = Utils.findRequiredViewAsType(source, R.id.et_progress_node, "field 'etProgressNode'", EditText.class);
    target.etFollowContent = Utils.findRequiredViewAsType(source, R.id.et_follow_content, "field 'etFollowContent'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing ignores taps that arrive before the previous tap's frame has passed, so a double
    // tap does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProgressNode = Utils.findRequiredViewAsType(source, R.id.tv_progress_node, "field 'tvProgressNode'", TextView.class);
    target.tvFollowContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'tvFollowContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowRecordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProgressNode = null;
    target.etFollowContent = null;
    target.tvSubmit = null;
    target.titleBar = null;
    target.tvProgressNode = null;
    target.tvFollowContent = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
