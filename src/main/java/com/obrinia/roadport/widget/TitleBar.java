/*
 * Inflates its own layout into itself, finds the back, title and right views, sets a minimum
 * height and a default background, then applies the XML attributes and installs the default back
 * action. The right text colour is a two-state list, so enabling or disabling the text switches
 * its colour with no further calls. Every setter acts on the views found in the constructor, so
 * all of them work as soon as the bar is built.
 */
package com.obrinia.roadport.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinia.roadport.R;

/**
 * The screens' title bar: a back button on the left, the title in the centre and an optional
 * text action on the right. The back button finishes the hosting activity unless
 * setBackOnClickListener gives it another action. The right text is shown only while it is not
 * empty.
 * <p>
 * XML attributes: titleText, rightText (strings), showBack (boolean, default true).
 */
public class TitleBar extends RelativeLayout {

    private View mBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    public TitleBar(Context context) {
        // Both shorter constructors end in the three-argument one, so every bar is set up the same
        // way.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the inflated children directly under this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        mBack = findViewById(R.id.widget_title_bar_back);
        mTvTitle = findViewById(R.id.widget_title_bar_title);
        mTvRight = findViewById(R.id.widget_title_bar_right);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.widget_title_bar_height));
        // A background set in XML or by a style is kept; only a bar without one gets the default
        // colour.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.widget_title_bar_bg));
        }
        // Disabled right text (setRightTextViewEnabled(false)) is drawn in the disabled colour.
        mTvRight.setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{ContextCompat.getColor(context, R.color.widget_title_bar_right_text_disabled),
                        ContextCompat.getColor(context, R.color.widget_title_bar_right_text)}));

        // With null attrs, as from the one-argument constructor, both strings read as null, so the
        // title is empty and the right text is hidden, while showBack falls back to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getString(R.styleable.TitleBar_titleText));
        setRightText(a.getString(R.styleable.TitleBar_rightText));
        mBack.setVisibility(a.getBoolean(R.styleable.TitleBar_showBack, true) ? VISIBLE : GONE);
        // recycle hands the TypedArray back for reuse, so it is not read after this.
        a.recycle();

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is looked up at click time, by walking its wrappers until an
                // Activity is found.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up, e.g. a theme wrapper around the
     * activity yields the activity after one step. A chain that ends without an Activity gives
     * null, and the back button then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
        // GONE rather than INVISIBLE, so an empty right text takes up no room in the bar.
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Replaces the enabled/disabled colour list set in the constructor, so the disabled colour no
     * longer applies unless the new list has one.
     */
    public void setRigntTextViewColor(ColorStateList colors) {
        mTvRight.setTextColor(colors);
    }

    public void setRightTextViewEnabled(boolean enabled) {
        // A disabled view takes no clicks, so the right listener does not fire while this is
        // false.
        mTvRight.setEnabled(enabled);
    }

    public void setRigntOnClickListener(OnClickListener listener) {
        // The listener does not change visibility; it only fires while setRightText has made the
        // text visible.
        mTvRight.setOnClickListener(listener);
    }

    /**
     * Replaces the default action of the back button (finishing the activity).
     */
    public void setBackOnClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }
}
