/*
 * Only touch interception is changed; paging, adapters and onTouchEvent behave as in ViewPager.
 */
package com.obrinia.roadport.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable images: while a child scales with two fingers, ViewPager's intercept
 * can throw IllegalArgumentException (pointer index out of range); the event is then left to the
 * child instead of crashing.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
