/*
 * Splits spacing between grid columns so gaps stay equal; only the first row gets top spacing and
 * every row gets bottom spacing.
 */
package com.dortevex.core2.media.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {

        this.spanCount = spanCount;

        this.spacing = spacing;

        this.includeEdge = includeEdge;
    }

    @Override

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        if (includeEdge) {

            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // every inner gap and edge is 30.
            outRect.left = spacing - column * spacing / spanCount;

            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {

                outRect.top = spacing;

            }

            outRect.bottom = spacing;

        } else {

            // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0: inner gaps of 30,
            // no outer edges.
            outRect.left = column * spacing / spanCount;

            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position < spanCount) {

                outRect.top = spacing;

            }

            outRect.bottom = spacing;

        }

    }
}
