/*
 * Adds spacing around each item of a RecyclerView grid. It splits the horizontal gap between
 * neighbouring columns so that every column loses the same width. The span count passed in must
 * match the layout's column count, because the column is derived from the adapter position.
 * Spacing on the outer sides and above the first row is added only when includeEdge is set.
 */
package com.dortevex.configure.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int SPAN_COUNT;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.SPAN_COUNT = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % SPAN_COUNT;

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right
            // 10, 20, 30, so adjacent items share a 30 gap.
            outRect.left = horizontalSpacing - column * horizontalSpacing / SPAN_COUNT;
            outRect.right = (column + 1) * horizontalSpacing / SPAN_COUNT;
            if (position < SPAN_COUNT) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, spanCount 3 and spacing 30 give left 0, 10, 20 and right 20, 10, 0,
            // leaving the outer sides flush.
            outRect.left = column * horizontalSpacing / SPAN_COUNT;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / SPAN_COUNT;
            outRect.bottom = verticalSpacing;
        }
    }
}
