/*
 * Binds and releases the four views that GriddingActivity marks with @BindView. The constructor
 * looks each view up by id under a root view, which defaults to the window's decor view, and
 * assigns it to the activity's field. unbind sets those fields back to null.
 */
package com.obrinia.roadport.ui.Gridding;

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

public class GriddingActivity_ViewBinding implements Unbinder {
  private GriddingActivity target;

  @UiThread
  public GriddingActivity_ViewBinding(GriddingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GriddingActivity_ViewBinding(GriddingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the content view must already be set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GriddingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearchRecord = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
