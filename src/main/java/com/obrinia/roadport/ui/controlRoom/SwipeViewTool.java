/*
 * Gives a SwipeRefreshLayout its spinner colours, cycling through red, yellow and the accent
 * colour; a null layout is ignored.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.support.v4.widget.SwipeRefreshLayout;

import com.obrinia.roadport.R;

public class SwipeViewTool {
    public static void setColorsArray(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.red,
                    R.color.yellow, R.color.colorAccent);
        }
    }
}
