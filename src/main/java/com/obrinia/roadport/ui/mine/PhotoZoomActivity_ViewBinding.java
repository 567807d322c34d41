/*
 * Finds PhotoZoomActivity's pager, counter text and content layout by id and stores them in its
 * fields. unbind nulls them and throws IllegalStateException if the bindings were already cleared.
 * The one-argument constructor searches from the window's decor view.
 */
package com.obrinia.roadport.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.HackyViewPager;

public class PhotoZoomActivity_ViewBinding implements Unbinder {
  private PhotoZoomActivity target;

  @UiThread
  public PhotoZoomActivity_ViewBinding(PhotoZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoZoomActivity_ViewBinding(PhotoZoomActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.vp_big_image, "field 'mImage'", HackyViewPager.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_big_image, "field 'mText'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
    target.rlContent = null;
  }
}
