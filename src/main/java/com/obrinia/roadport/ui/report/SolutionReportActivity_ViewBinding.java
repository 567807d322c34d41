/*
 * Binds SolutionReportActivity's views and click handler. The constructor finds each required view
 * by id under the source view and assigns it to the activity's fields. It then wires the picture
 * row and the commit button to the activity's onClick through debouncing listeners, and loads the
 * solution toast string. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.obrinia.roadport.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class SolutionReportActivity_ViewBinding implements Unbinder {
    private SolutionReportActivity target;

    private View rlBusinessLicenseView;
    private View btnCommitView;

    @UiThread
    public SolutionReportActivity_ViewBinding(SolutionReportActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set, as
        // initView does with setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SolutionReportActivity_ViewBinding(final SolutionReportActivity target, View source) {
        this.target = target;

        // 标题栏
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_deal_quick_content, "field 'mEtContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.rl_business_license, "field 'rlPicture' and method 'onClick'");
        target.rlPicture = Utils.castView(view, R.id.rl_business_license, "field 'rlPicture'", RelativeLayout.class);
        // The view is kept so that unbind can remove its click listener later.
        rlBusinessLicenseView = view;
        // Debouncing ignores rapid repeat clicks until the current one has been handled, which
        // limits double submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mSolution = source.getContext().getResources().getString(R.string.toast_input_solution);

    }

    @Override
    @CallSuper
    public void unbind() {
        SolutionReportActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.mEtContent = null;
        target.rlPicture = null;
        target.mRecycleView = null;
        target.btnCommit = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        rlBusinessLicenseView.setOnClickListener(null);
        rlBusinessLicenseView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;

    }
}
