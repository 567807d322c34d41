/*
 * Attaches the toolbar, tab layout and view pager of EmergencyCoordinationActivity from its
 * layout. It also fills resource fields: a title colour and the emergency and warning strings.
 * When only the activity is given, views are looked up under its decor view. unbind clears the
 * three view fields and leaves the resource values, which hold no views.
 */
package com.obrinia.roadport.ui.emergency;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class EmergencyCoordinationActivity_ViewBinding implements Unbinder {
    private EmergencyCoordinationActivity target;

    @UiThread
    public EmergencyCoordinationActivity_ViewBinding(EmergencyCoordinationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyCoordinationActivity_ViewBinding(EmergencyCoordinationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // Resources come from the source view's context, so the same lookups work whether source
        // is the decor view or another root.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour on every API level, including those before
        // Context.getColor existed.
        target.titleColor = ContextCompat.getColor(context, R.color.color_4d);
        target.mEmergency = res.getString(R.string.tv_emergency);
        target.mWarning = res.getString(R.string.tv_warning);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyCoordinationActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
