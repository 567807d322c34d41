/*
 * Fills RoomSolutionActivity's toolbar, text field and commit button from the view tree, and
 * routes commit clicks to solutionRoom. unbind clears these fields and removes the listener.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class RoomSolutionActivity_ViewBinding implements Unbinder {
  private RoomSolutionActivity target;

  private View viewCommit;

  @UiThread
  public RoomSolutionActivity_ViewBinding(RoomSolutionActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // initView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSolutionActivity_ViewBinding(final RoomSolutionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSolution = Utils.findRequiredViewAsType(source, R.id.edit_room_solution, "field 'mSolution'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'solutionRoom'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    // Clicks pass through a debouncing listener, so rapid repeats are filtered out before
    // solutionRoom runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.solutionRoom();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSolutionActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSolution = null;
    target.btnCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
