/*
 * Connects InspectReportDetailActivity's view fields to the views of its layout and sends taps on
 * the commit button to the activity's onClick. The constructor looks up each view by id under a
 * root view and assigns it to the target's field. unbind later nulls those fields and detaches the
 * click listener. Construct it once the activity's content view exists, and call unbind at most
 * once, because a second call throws.
 */
package com.obrinia.roadport.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class InspectReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null means the bindings are already cleared.
     */
    private InspectReportDetailActivity target;

    /**
     * Kept so unbind can remove the click listener from the same button after the target's field
     * has been nulled.
     */
    private View btnCommitView;

    @UiThread
    public InspectReportDetailActivity_ViewBinding(InspectReportDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectReportDetailActivity_ViewBinding(final InspectReportDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is not
        // of the requested class. A layout change therefore fails here rather than as a later null
        // pointer.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.mTvUploadType = Utils.findRequiredViewAsType(source, R.id.tv_upload_type, "field 'mTvUploadType'", TextView.class);
        target.mTvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'mTvUploadTitle'", TextView.class);
        target.tvUploadPlace = Utils.findRequiredViewAsType(source, R.id.tv_upload_place, "field 'tvUploadPlace'", TextView.class);
        target.mTvUploadContent = Utils.findRequiredViewAsType(source, R.id.tv_upload_content, "field 'mTvUploadContent'", TextView.class);
        target.mTvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'mTvUploadTime'", TextView.class);
        target.mDetailsImage = Utils.findRequiredViewAsType(source, R.id.ll_details_image, "field 'mDetailsImage'", LinearLayout.class);
        target.mTvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'mTvPeopleName'", TextView.class);
        target.mLlSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'mLlSolution'", LinearLayout.class);
        target.mTvSolutionContent = Utils.findRequiredViewAsType(source, R.id.tv_solution_content, "field 'mTvSolutionContent'", TextView.class);
        target.mTvInputName = Utils.findRequiredViewAsType(source, R.id.tv_input_name, "field 'mTvInputName'", TextView.class);
        target.mTvInoutTime = Utils.findRequiredViewAsType(source, R.id.tv_input_time, "field 'mTvInoutTime'", TextView.class);
        target.mSolutionImage = Utils.findRequiredViewAsType(source, R.id.ll_solution_image, "field 'mSolutionImage'", LinearLayout.class);
        View view;
        // The button is fetched as a plain View first, so the same reference can be cast into the
        // field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        // The debouncing listener collapses rapid repeated taps before it calls the activity's
        // onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above instead of running
        // again.
        this.target = null;

        target.titleBar = null;
        target.mTvUploadType = null;
        target.mTvUploadTitle = null;
        target.tvUploadPlace = null;
        target.mTvUploadContent = null;
        target.mTvUploadTime = null;
        target.mDetailsImage = null;
        target.mTvPeopleName = null;
        target.mLlSolution = null;
        target.mTvSolutionContent = null;
        target.mTvInputName = null;
        target.mTvInoutTime = null;
        target.mSolutionImage = null;
        target.btnCommit = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
