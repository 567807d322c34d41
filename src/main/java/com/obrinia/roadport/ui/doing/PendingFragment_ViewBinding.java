/*
 * Fills PendingFragment's refresh layout and recycler view from the inflated view and fails at
 * bind time if either id is missing or of the wrong type. unbind clears both fields.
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

public class PendingFragment_ViewBinding implements Unbinder {
    private PendingFragment target;

    @UiThread
    public PendingFragment_ViewBinding(PendingFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingFragment target = this.target;
        // A second unbind throws; PendingFragment.onDestroy calls it at most once, guarded by its
        // null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
