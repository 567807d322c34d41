/*
 * Connects InspectReportUploadActivity's view fields and prompt strings to its layout and
 * resources, and sends taps on three views to the activity's onClick. The constructor finds each
 * view by id under a root view and attaches debouncing click listeners to the three clickable
 * ones. It then reads the five prompt strings from the root view's resources. unbind nulls the
 * view fields, detaches the listeners and clears the target; a second call throws.
 */
package com.obrinia.roadport.ui.report;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class InspectReportUploadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private InspectReportUploadActivity target;

    /**
     * The clickable views are kept separately so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View rlUploadView;
    private View rlBusinessLicenseView;
    private View btnCommitView;

    @UiThread
    public InspectReportUploadActivity_ViewBinding(InspectReportUploadActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectReportUploadActivity_ViewBinding(final InspectReportUploadActivity target, View source) {
        this.target = target;

        // Every lookup throws, naming the field, if the id is missing or the view is of another
        // class.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        View view;
        // Clickable views are fetched as plain View, so one reference is both cast into the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_upload, "field 'mRlUpload' and method 'onClick'");
        target.mRlUpload = Utils.castView(view, R.id.rl_upload, "field 'mRlUpload'", RelativeLayout.class);
        rlUploadView = view;
        // Each debouncing listener collapses rapid repeated taps, then calls onClick with the
        // tapped view, which the activity switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvUploadType = Utils.findRequiredViewAsType(source, R.id.tv_upload_type, "field 'mTvUploadType'", TextView.class);
        target.mEtPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'mEtPlace'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_deal_quick_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_business_license, "field 'mRlPicture' and method 'onClick'");
        target.mRlPicture = Utils.castView(view, R.id.rl_business_license, "field 'mRlPicture'", RelativeLayout.class);
        rlBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvUploadName = Utils.findRequiredViewAsType(source, R.id.tv_upload_name, "field 'tvUploadName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The strings come from the root view's context, so they follow that context's
        // configuration, such as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTitle = res.getString(R.string.toast_inspect_title);
        target.mType = res.getString(R.string.toast_inspect_type);
        target.mAddress = res.getString(R.string.toast_inspect_address);
        target.mContent = res.getString(R.string.toast_inspect_content);
        target.mPicture = res.getString(R.string.toast_inspect_picture);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectReportUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above instead of running
        // again.
        this.target = null;

        target.mTitleBar = null;
        target.mEtTitle = null;
        target.mRlUpload = null;
        target.mTvUploadType = null;
        target.mEtPlace = null;
        target.mEtContent = null;
        target.mRlPicture = null;
        target.mRecyclerView = null;
        target.tvUploadName = null;
        target.btnCommit = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        rlUploadView.setOnClickListener(null);
        rlUploadView = null;
        rlBusinessLicenseView.setOnClickListener(null);
        rlBusinessLicenseView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
