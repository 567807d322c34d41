/*
 * Butter Knife binding for FeePaymentActivity. The constructor looks up the indicator and pager in
 * the given root view and resolves the white colour; unbind clears the view fields and can run
 * only once.
 */
package com.obrinia.roadport.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FeePaymentActivity_ViewBinding implements Unbinder {
    private FeePaymentActivity target;

    @UiThread
    public FeePaymentActivity_ViewBinding(FeePaymentActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeePaymentActivity_ViewBinding(FeePaymentActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the quoted field in the
        // message.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.whiteColor = ContextCompat.getColor(source.getContext(), R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeePaymentActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // whiteColor is an int and is left as it is.
        target.mIndicator = null;
        target.viewPager = null;
    }
}
