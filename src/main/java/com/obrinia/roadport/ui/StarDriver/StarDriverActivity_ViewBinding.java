/*
 * Connects the activity's four @BindView fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must have run first. Each lookup throws if the id is missing or the view has a
 * different type, naming the field in the message.
 */
package com.obrinia.roadport.ui.StarDriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class StarDriverActivity_ViewBinding implements Unbinder {
  private StarDriverActivity target;

  @UiThread
  public StarDriverActivity_ViewBinding(StarDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarDriverActivity_ViewBinding(StarDriverActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDriverActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchRecord = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
