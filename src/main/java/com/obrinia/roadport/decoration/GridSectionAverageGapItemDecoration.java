/*
 * Computes each grid cell's offsets from its span index, span size and row number, and finds its
 * section by walking the span sizes of neighbouring positions. Horizontal offsets share out the
 * row's edges and gaps so every column loses the same width. Vertically, the first row of a
 * section gets the section padding above it and other rows get the gap above them; only the last
 * row gets padding below. Dp values are turned into pixels with the screen density on every call.
 */
package com.obrinia.roadport.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cells of a sectioned GridLayoutManager list evenly: within each section (the cells
 * between two full-width rows, such as section headers) neighbouring cells are gapHorizontal dp
 * apart side by side and gapVertical dp apart row by row, and the section is inset by
 * sectionEdgeHPadding dp left and right and sectionEdgeVPadding dp above and below. Every cell
 * gets the same share of the horizontal space, so all columns stay equally wide. Full-width rows
 * get no offsets.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect is reused between calls, so it is cleared before any early return.
        outRect.set(0, 0, 0, 0);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position and gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int spanSize = lookup.getSpanSize(position);
        if (spanSize >= spanCount) {
            return;
        }
        int itemCount = state.getItemCount();

        // The section runs from the row after the previous full-width row to the row before the
        // next one.
        int first = position;
        while (first > 0 && lookup.getSpanSize(first - 1) < spanCount) {
            first--;
        }
        int last = position;
        // Both walks take as many steps as the section has cells, and they run for every cell laid
        // out.
        while (last < itemCount - 1 && lookup.getSpanSize(last + 1) < spanCount) {
            last++;
        }

        float density = parent.getResources().getDisplayMetrics().density;
        float gapH = gapHorizontalDp * density;
        float edgeH = sectionEdgeHPaddingDp * density;
        // Each column's share of the edges and gaps of one row.
        float perColumn = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int lastSpan = spanIndex + spanSize - 1;
        // Example: with 3 columns, gapH 10 and edgeH 16, perColumn is 17.33. Column 0 gets left 16
        // and right 1.33, column 1 gets 8.67 and 8.67, and column 2 gets 1.33 and 16. Each column
        // loses 17.33 in total, and neighbours sit 1.33 + 8.67 = 10 apart.
        outRect.left = Math.round(edgeH + spanIndex * (gapH - perColumn));
        // A cell spanning several columns takes its right offset from its last column; rounding
        // can leave a gap one pixel off.
        outRect.right = Math.round(perColumn - (edgeH + lastSpan * (gapH - perColumn)));

        int row = lookup.getSpanGroupIndex(position, spanCount);
        outRect.top = Math.round((row == lookup.getSpanGroupIndex(first, spanCount)
                ? sectionEdgeVPaddingDp : gapVerticalDp) * density);
        outRect.bottom = row == lookup.getSpanGroupIndex(last, spanCount)
                ? Math.round(sectionEdgeVPaddingDp * density) : 0;
    }
}
