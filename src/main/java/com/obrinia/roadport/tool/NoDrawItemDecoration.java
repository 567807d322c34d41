/*
 * An abstract RecyclerView item decoration whose onDraw does nothing, so subclasses only supply
 * item offsets or overlays.
 */
package com.obrinia.roadport.tool;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public abstract class NoDrawItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }
}
