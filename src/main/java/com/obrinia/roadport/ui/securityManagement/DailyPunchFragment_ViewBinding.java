/*
 * Binds the fragment's view fields and click handling for one inflated layout. The constructor
 * looks up each id in the source view and wires the three clickable views to OnViewClick through
 * debouncing listeners. unbind clears every field and listener and nulls the target, so calling it
 * a second time throws.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class DailyPunchFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; that null is what detects a
     * repeated unbind.
     */
    private DailyPunchFragment target;

    /**
     * Holds the tv_updateTime view so unbind can remove its listener after the target's fields are
     * cleared.
     */
    private View view2131297192;

    /**
     * Holds the ll_punch_card view for the same listener cleanup.
     */
    private View view2131296624;

    /**
     * Holds the ll_punch_after_work view for the same listener cleanup.
     */
    private View view2131296622;

    @UiThread
    public DailyPunchFragment_ViewBinding(final DailyPunchFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing from the layout, so the layout must
        // contain every id bound here.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_Department, "field 'tvDepartment'", TextView.class);
        target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'tvPunchTime'", TextView.class);
        target.tvOffWorkPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_Off_work_punch_time, "field 'tvOffWorkPunchTime'", TextView.class);
        // Each clickable view is found once, cast for its field, kept in a member, and given a
        // listener that forwards to OnViewClick, where the switch on the view id picks the action.
        view = Utils.findRequiredView(source, R.id.tv_updateTime, "field 'tvUpdateTime' and method 'OnViewClick'");
        target.tvUpdateTime = Utils.castView(view, R.id.tv_updateTime, "field 'tvUpdateTime'", TextView.class);
        view2131297192 = view;
        // The debouncing listener ignores further clicks until the main loop re-enables it, so a
        // quick double tap yields one punch request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.rl_punch_point = Utils.findRequiredViewAsType(source, R.id.rl_punch_point, "field 'rl_punch_point'", RelativeLayout.class);
        target.ll_punch = Utils.findRequiredViewAsType(source, R.id.ll_punch, "field 'll_punch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_punch_card, "field 'llPunchCard' and method 'OnViewClick'");
        target.llPunchCard = Utils.castView(view, R.id.ll_punch_card, "field 'llPunchCard'", LinearLayout.class);
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.llPunchCard_v = Utils.findRequiredViewAsType(source, R.id.ll_punch_card_v, "field 'llPunchCard_v'", LinearLayout.class);
        target.llPunchAfterWork_v = Utils.findRequiredViewAsType(source, R.id.ll_punch_after_work_v, "field 'llPunchAfterWork_v'", LinearLayout.class);
        target.tvPunchAfterTitle = Utils.findRequiredViewAsType(source, R.id.tv_punch_after_title, "field 'tvPunchAfterTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_punch_after_work, "field 'llPunchAfterWork' and method 'OnViewClick'");
        target.llPunchAfterWork = Utils.castView(view, R.id.ll_punch_after_work, "field 'llPunchAfterWork'", LinearLayout.class);
        view2131296622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'tvDateTime'", TextView.class);
        target.tvAfterWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_after_work_time, "field 'tvAfterWorkTime'", TextView.class);
        target.tvPunchRange = Utils.findRequiredViewAsType(source, R.id.tv_punch_range, "field 'tvPunchRange'", TextView.class);
        target.tvOffPunchRange = Utils.findRequiredViewAsType(source, R.id.tv_off_punch_range, "field 'tvOffPunchRange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyPunchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind call hits the check above and throws.
        this.target = null;

        target.imgHead = null;
        target.tvUserName = null;
        target.tvDepartment = null;
        target.tvPunchTime = null;
        target.tvOffWorkPunchTime = null;
        target.tvUpdateTime = null;
        target.rl_punch_point = null;
        target.ll_punch = null;
        target.llPunchCard = null;
        target.llPunchCard_v = null;
        target.llPunchAfterWork_v = null;
        target.tvPunchAfterTitle = null;
        target.llPunchAfterWork = null;
        target.tvDateTime = null;
        target.tvAfterWorkTime = null;
        target.tvPunchRange = null;
        target.tvOffPunchRange = null;

        // Listeners are removed through the kept views, because the target's fields are already
        // null by this point.
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
    }
}
