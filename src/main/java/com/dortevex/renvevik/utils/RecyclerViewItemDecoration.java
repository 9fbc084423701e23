/*
 * Spaces grid items in a RecyclerView by filling each item's offset rect. The item's adapter
 * position modulo spanCount gives its column, and one of two helpers sets that column's side
 * offsets, swapping left and right when RtlUtil reports a right-to-left layout. getItemOffsets
 * then adds the vertical gaps. spanCount must be positive, because it is a divisor throughout.
 */
package com.dortevex.renvevik.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.RtlUtil;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge;
    private int spacing = 0;
    private int edgeSpacing = 0;
    private int verticalSpacing = 0;
    private int horizontalSpacing = 0;
    private int spanCount;

    /**
     * Edges are always on here. edgeSpacing sets the outer end edge, while the outer start edge
     * still takes spacing.
     */
    public RecyclerViewItemDecoration(int spanCount, int spacing, int edgeSpacing, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.includeEdge = true;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * One spacing value serves every gap, with the outer edges switched on or off.
     */
    public RecyclerViewItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = spacing;
        this.verticalSpacing = spacing;
        this.horizontalSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (RtlUtil.isRtl()) {
            applyRtlOffsets(outRect, column);
        } else {
            applyLtrOffsets(outRect, column);
        }

        // add top margin to first row
        if (position < spanCount) {
            // Only the first row, positions 0 to spanCount-1, gets a top gap, and every item gets
            // a bottom gap, so rows end up verticalSpacing apart.
            outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing; // item bottom
    }


    /**
     * LTR
     */
    private void applyLtrOffsets(Rect rect, int column) {
        if (column == 0) {
            // In column 0 the subtraction is zero, so the leading edge is the full spacing, or
            // nothing when edges are off. With a spanCount of 1 every item lands here.
            int left = includeEdge ? spacing - column * spacing / spanCount : 0;
            rect.left = left;
            rect.right = horizontalSpacing * (column + 1) / spanCount;
            return;
        }

        if (column == (spanCount - 1)) {
            rect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            int right = includeEdge ?
                    ((column + 1) * edgeSpacing / spanCount)
                    : 0;
            rect.right = right;
        } else {
            // Inner columns split horizontalSpacing between neighbours. With spanCount 3 and
            // horizontalSpacing 30, column 0 gets right 10, column 1 gets left 20 and right 20,
            // and column 2 gets left 10, so each gap between columns adds up to 30.
            rect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            rect.right = horizontalSpacing * (column + 1) / spanCount;
        }
    }

    /**
     * RTL
     */
    private void applyRtlOffsets(Rect rect, int column) {
        if (column == 0) {
            // Mirrors the LTR case with the same values, with right and left swapped.
            rect.right = includeEdge ? spacing - column * spacing / spanCount : 0;
            rect.left = horizontalSpacing * (column + 1) / spanCount;
            return;
        }

        if (column == (spanCount - 1)) {
            rect.right = horizontalSpacing - column * horizontalSpacing / spanCount;
            int left = includeEdge
                    ? (column + 1) * edgeSpacing / spanCount
                    : 0;
            rect.left = left;
        } else {
            rect.right = horizontalSpacing - column * horizontalSpacing / spanCount;
            rect.left = horizontalSpacing * (column + 1) / spanCount;
        }
    }

}
