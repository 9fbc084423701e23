/*
 * Sets per-item spacing for a RecyclerView grid. The first two adapter positions get no horizontal
 * spacing, and every later item is placed in a column counted from position 2. Each call to
 * getItemOffsets computes the column and picks normal or mirrored horizontal offsets depending on
 * isReversed. It then adds vertical spacing above the first row and below every item. onDraw only
 * clips the canvas and walks the children, without painting anything.
 */
package com.dortevex.renvevik.device.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int verticalSpacing;
    /**
     * totalSpacing is shared between neighbouring columns and edgeSpacing between the outer edges,
     * each divided by spanCount using integer division.
     */
    private int totalSpacing;
    private int edgeSpacing;
    private boolean includeEdge;
    private boolean isReversed;
    private int edgeOffset = 0;

    public GridSpacingItemDecoration(int spanCount, int verticalSpacing, int totalSpacing, int edgeSpacing, boolean includeEdge, boolean isReversed) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.totalSpacing = totalSpacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
        this.isReversed = isReversed;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // columns are counted from the third item on
        int column = (itemPosition - 2) % spanCount;

        // Example: with spanCount 3, positions 2, 5 and 8 fall in column 0 and position 4 falls in
        // column 2. For positions 0 and 1 the column is negative (-2 and -1), but it is never
        // used, because both offset methods handle those positions first.
        if (isReversed) {
            setOffsetsReversed(outRect, itemPosition, column);
        } else {
            setOffsetsNormal(outRect, itemPosition, column);
        }

        // Positions below spanCount get top spacing. Combined with the check inside the offset
        // methods, positions 0 and 1 always get it, and with spanCount 4 positions 2 and 3 get it
        // too.
        if (itemPosition < spanCount) {
            outRect.top = verticalSpacing;
        }

        // Every item gets bottom spacing, so consecutive rows are separated by verticalSpacing
        // once.
        outRect.bottom = verticalSpacing;
    }

    /**
     * Same offsets as {@link #setOffsetsNormal(Rect, int, int)}, with left and right swapped.
     */
    private void setOffsetsReversed(Rect outRect, int itemPosition, int column) {
        if (itemPosition < 2) {
            outRect.left = 0;
            outRect.right = 0;
            if (itemPosition >= spanCount) {
                outRect.top = verticalSpacing;
            }
        } else {
            if (column == 0) {
                outRect.right = includeEdge ? edgeSpacing - (column * edgeSpacing / spanCount) : 0;
                outRect.left = ((column + 1) * totalSpacing) / spanCount;
            } else if (column == spanCount - 1) {
                int colTotalOff = (column * totalSpacing);
                outRect.right = totalSpacing - colTotalOff / spanCount;
                outRect.left = includeEdge ? ((column + 1) * edgeSpacing) / spanCount : 0;
            } else {
                int colTotalOff = (column * totalSpacing);
                outRect.right = totalSpacing - colTotalOff / spanCount;
                outRect.left = ((column + 1) * totalSpacing) / spanCount;
            }
        }
    }

    /**
     * Example with totalSpacing 30 and spanCount 3: column 0 gets left edgeSpacing (or 0) and
     * right 10. Column 1 gets 20 and 20. Column 2 gets left 30 - 60/3 = 10 and right
     * 3*edgeSpacing/3 = edgeSpacing (or 0).
     */
    private void setOffsetsNormal(Rect outRect, int itemPosition, int column) {
        // The two leading items get no horizontal offsets. The inner top check only matters when
        // spanCount is 1 or 2; otherwise getItemOffsets sets the same top value.
        if (itemPosition < 2) {
            outRect.left = 0;
            outRect.right = 0;
            if (itemPosition >= spanCount) {
                outRect.top = verticalSpacing;
            }
        } else {
            // Column 0 is tested first, so with spanCount 1 every item takes this branch and gets
            // edge spacing only on the left. Because column is 0 here, the left value is simply
            // edgeSpacing.
            if (column == 0) {
                outRect.left = includeEdge ? edgeSpacing - (column * edgeSpacing / spanCount) : 0;
                outRect.right = ((column + 1) * totalSpacing) / spanCount;
            } else if (column == spanCount - 1) {
                int colTotalOff = (column * totalSpacing);
                outRect.left = totalSpacing - colTotalOff / spanCount;
                outRect.right = includeEdge ? ((column + 1) * edgeSpacing) / spanCount : 0;
            } else {
                // Middle columns split the gap. With totalSpacing 40 and spanCount 4, column 1
                // gets left 30 and right 20, and column 2 gets left 20 and right 30. Integer
                // division truncates, so totalSpacing 10 with spanCount 3 gives column 1 left 7
                // and right 6.
                int colTotalOff = (column * totalSpacing);
                outRect.left = totalSpacing - colTotalOff / spanCount;
                outRect.right = ((column + 1) * totalSpacing) / spanCount;
            }
        }
    }

    /**
     * Calls drawDecorations after the default drawing.
     */
    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDecorations(c, parent);
    }

    /**
     * Clips the canvas to the padding when the parent clips to padding and visits every
     * child except the last one; nothing is painted.
     *
     * @param c      the {@link Canvas}
     * @param parent the {@link RecyclerView}
     */
    private void drawDecorations(Canvas c, RecyclerView parent) {
        // save and restore bracket the clip so that it does not carry over into later drawing on
        // the same canvas.
        c.save();

        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            parent.getWidth();
        }

        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            parent.getChildLayoutPosition(child);
        }

        c.restore();
    }
}
