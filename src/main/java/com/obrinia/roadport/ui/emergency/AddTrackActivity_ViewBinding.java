/*
 * Connects AddTrackActivity's view fields and click handler to the inflated layout, and clears
 * them again on unbind. The single-argument constructor looks views up under the window's decor
 * view. The two-argument form resolves each required view by id, casts it to the field's type, and
 * wires the commit button to solutionRoom through a debouncing listener.
 */
package com.obrinia.roadport.ui.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class AddTrackActivity_ViewBinding implements Unbinder {
    private AddTrackActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View btnCommitView;

    @UiThread
    public AddTrackActivity_ViewBinding(AddTrackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTrackActivity_ViewBinding(final AddTrackActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when a required view is
        // missing or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSolutionTitle = Utils.findRequiredViewAsType(source, R.id.tv_solution_title, "field 'tvSolutionTitle'", TextView.class);
        target.mSolution = Utils.findRequiredViewAsType(source, R.id.edit_room_solution, "field 'mSolution'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'solutionRoom'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // solutionRoom once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.solutionRoom();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddTrackActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvSolutionTitle = null;
        target.mSolution = null;
        target.btnCommit = null;

        // Clearing the listener drops the anonymous class's captured reference to the activity.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;

    }
}
