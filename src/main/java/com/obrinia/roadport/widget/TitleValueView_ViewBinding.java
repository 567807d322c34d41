/*
 * Butter Knife binding for TitleValueView: the constructor looks up R.id.tv_title and
 * R.id.tv_value in the source view, assigns them to mTvTitle and mTvValue, and unbind nulls both
 * fields again. The one-argument constructor searches the view itself as the source.
 */
package com.obrinia.roadport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class TitleValueView_ViewBinding implements Unbinder {
  private TitleValueView target;

  @UiThread
  public TitleValueView_ViewBinding(TitleValueView target) {
    this(target, target);
  }

  @UiThread
  public TitleValueView_ViewBinding(TitleValueView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleValueView target = this.target;
    // A second unbind call throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvValue = null;
  }
}
