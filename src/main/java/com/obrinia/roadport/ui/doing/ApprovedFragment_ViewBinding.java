/*
 * Assigns ApprovedFragment's refresh layout and recycler view from the inflated layout by id, and
 * nulls both on unbind. The constructor runs inside ButterKnife.bind, and the returned object is
 * the Unbinder the fragment keeps for onDestroy.
 */
package com.obrinia.roadport.ui.doing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class ApprovedFragment_ViewBinding implements Unbinder {
    private ApprovedFragment target;

    @UiThread
    public ApprovedFragment_ViewBinding(ApprovedFragment target, View source) {
        this.target = target;

        // Binding fails here if the id is missing or the view has a different type, naming the
        // field in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovedFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
