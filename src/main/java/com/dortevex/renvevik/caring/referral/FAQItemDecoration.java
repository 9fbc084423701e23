/*
 * Works per child view as RecyclerView lays it out; other items keep the zero offsets the
 * rectangle arrives with.
 */
package com.dortevex.renvevik.caring.referral;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space below the last item of the list.
 */
public class FAQItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpace;

    public FAQItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items only position 4 gets the space; with no adapter nothing is added.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
