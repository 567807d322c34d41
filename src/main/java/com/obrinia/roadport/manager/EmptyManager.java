/*
 * Sets the picture and text of an empty-state view; keeps no state.
 */
package com.obrinia.roadport.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.roadport.R;

/**
 * Fills the empty-state view inflated from R.layout.view_empty.
 */
public class EmptyManager {

    private EmptyManager() {
    }

    /**
     * Shows drawableRes as the picture and text below it in the given view_empty view.
     */
    public static void setEmptyResource(View emptyView, int drawableRes, String text) {
        // emptyView must contain iv_empty and tv_empty; otherwise findViewById returns null and
        // the next lines throw.
        ImageView image = (ImageView) emptyView.findViewById(R.id.iv_empty);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        image.setImageResource(drawableRes);
        textView.setText(text);
    }
}
