/*
 * RecyclerView item decoration that puts spacing between items along one axis. Each item gets half
 * of space on both of its sides, so neighbors are separated by the full space. The first and last
 * items take custom outer margins instead. The boolean chooses horizontal (left/right) or vertical
 * (top/bottom) spacing.
 */
package com.dortevex.renvevik.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomizeItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int leftSpace;
    private int rightSpace;
    private boolean mHorDirection;

    /**
     * Without a direction argument the spacing is vertical. The outer margins default to half of
     * space, so every gap, including the edges, is space/2 around each item.
     */
    public CustomizeItemDecoration(int space) {
        this.space = space;
        // A right shift by one halves the value with integer rounding, so a space of 9 gives 4.
        this.leftSpace = space>>1;
        this.rightSpace = space>>1;
    }

    /**
     * This constructor always uses horizontal spacing.
     */
    public CustomizeItemDecoration(int space, int leftSpace, int rightSpace) {
        this.space = space;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.mHorDirection = true;
    }

    public CustomizeItemDecoration(int space, boolean horDirection) {
        this.space = space;
        this.leftSpace = space>>1;
        this.rightSpace = space>>1;
        this.mHorDirection = horDirection;
    }

    public CustomizeItemDecoration(int space, int leftSpace, int rightSpace, boolean horDirection) {
        this.space = space;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.mHorDirection = horDirection;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The item's position and the adapter size decide whether it is the first or the last
        // item.
        int position = parent.getChildAdapterPosition(view);
        // Requires an adapter to be attached to the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();
        if (mHorDirection) {
            outRect.left = this.space>>1;
            outRect.right = this.space>>1;
            // With a single item, position 0 is both first and last, so both custom outer margins
            // apply.
            if (position == 0) {
                outRect.left = leftSpace;
            }
            if (position == (itemCount - 1)) {
                outRect.right = this.rightSpace;
            }
        } else {
            outRect.top = this.space>>1;
            outRect.bottom = this.space>>1;
            if (position == 0) {
                // In vertical mode leftSpace is used as the top margin of the first item and
                // rightSpace as the bottom margin of the last item.
                outRect.top = leftSpace;
            }
            if (position == (itemCount - 1)) {
                outRect.bottom = rightSpace;
            }
        }

    }
}
