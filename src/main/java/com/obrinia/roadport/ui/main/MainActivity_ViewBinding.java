/*
 * Connects MainActivity's three tab labels to their views and routes their clicks to onTabClicked,
 * then undoes both in unbind. The one-argument constructor searches the whole window decor view.
 * Each label is looked up by id, cast to TextView and stored on the activity, while the raw view
 * is also kept here so unbind can clear its listener. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.obrinia.roadport.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTabHome;

  private View viewTabService;

  private View viewTabMine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed id shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onTabClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    viewTabHome = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_service, "field 'tvTabService' and method 'onTabClicked'");
    target.tvTabService = Utils.castView(view, R.id.tv_tab_service, "field 'tvTabService'", TextView.class);
    viewTabService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onTabClicked'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.tvTabHome = null;
    target.tvTabService = null;
    target.tvTabMine = null;

    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabService.setOnClickListener(null);
    viewTabService = null;
    viewTabMine.setOnClickListener(null);
    viewTabMine = null;
  }
}
