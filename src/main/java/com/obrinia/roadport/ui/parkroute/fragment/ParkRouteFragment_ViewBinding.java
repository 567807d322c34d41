/*
 * Connects ParkRouteFragment's annotated view fields to the views in its layout. The constructor
 * finds each required view by id, checks its type, assigns it directly to the fragment's
 * package-private fields, and sends clicks on the delete-all icon to onViewClick. unbind reverses
 * this by clearing every field and the click listener. It can run only once per instance, because
 * the cleared target marks the binding as done.
 */
package com.obrinia.roadport.ui.parkroute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ParkRouteFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the once-only flag.
   */
  private ParkRouteFragment target;

  /**
   * Kept separately because unbind must remove the listener after the fragment's own field has
   * been cleared.
   */
  private View imgTalentDeleteAllView;

  @UiThread
  public ParkRouteFragment_ViewBinding(final ParkRouteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    // The view is looked up once and then cast, because the same instance serves as both the field
    // and the listener holder.
    view = Utils.findRequiredView(source, R.id.img_talent_delete_all, "field 'imgTalentDeleteAll' and method 'onViewClick'");
    target.imgTalentDeleteAll = Utils.castView(view, R.id.img_talent_delete_all, "field 'imgTalentDeleteAll'", ImageView.class);
    imgTalentDeleteAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap clears
    // history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.searchRecordFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_record_flowlayout, "field 'searchRecordFlowlayout'", TagFlowLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchTextName = Utils.findRequiredViewAsType(source, R.id.search_text_name, "field 'searchTextName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkRouteFragment target = this.target;
    // A second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchRecord = null;
    target.imgTalentDeleteAll = null;
    target.searchRecordFlowlayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.llRecord = null;
    target.searchText = null;
    target.searchTextName = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    imgTalentDeleteAllView.setOnClickListener(null);
    imgTalentDeleteAllView = null;
  }
}
