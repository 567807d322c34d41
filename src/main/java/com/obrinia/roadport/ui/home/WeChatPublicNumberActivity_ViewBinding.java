package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

/**
 * Binds tv_copy in WeChatPublicNumberActivity and sends its clicks to onViewClicked. The click
 * view argument is dropped because that handler takes no parameters.
 */
public class WeChatPublicNumberActivity_ViewBinding implements Unbinder {
  private WeChatPublicNumberActivity target;

  private View view2131297005;

  @UiThread
  public WeChatPublicNumberActivity_ViewBinding(WeChatPublicNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatPublicNumberActivity_ViewBinding(final WeChatPublicNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so quick repeat taps do not copy and show the toast more than once.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatPublicNumberActivity target = this.target;
    // A second unbind call throws. The activity never keeps the Unbinder, so this is never called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopy = null;

    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
