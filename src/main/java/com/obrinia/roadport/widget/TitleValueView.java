/*
 * Inflates its own two-text layout into this horizontal LinearLayout, binds the title and value
 * views, and copies the two XML strings into them once. There are no setters, so both texts are
 * fixed by the layout.
 */
package com.obrinia.roadport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinia.roadport.R;

/**
 * A row with a title on the left and its value on the right, both given in the layout.
 * <p>
 * XML attributes: titleText, valueText (strings).
 */
public class TitleValueView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_value)
    TextView mTvValue;

    public TitleValueView(Context context) {
        this(context, null);
    }

    public TitleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_title_value_view, this, true);
        // Binding has to run after inflation, because the views it looks up exist only once the
        // layout has been added.
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleValueView);
        // A missing attribute reads as null and leaves that text empty.
        mTvTitle.setText(a.getString(R.styleable.TitleValueView_titleText));
        mTvValue.setText(a.getString(R.styleable.TitleValueView_valueText));
        a.recycle();
    }
}
