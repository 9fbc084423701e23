/*
 * A staggered grid layout manager that can turn off vertical scrolling with a flag. It also stops
 * an IndexOutOfBoundsException from a layout pass from going past this method.
 */
package com.dortevex.renvevik.device.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DeviceGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Read only by canScrollVertically and starts as true.
     */
    private boolean scrollingEnabled = true;

    public DeviceGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DeviceGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // swallow index errors thrown during layout
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both the flag and a vertical orientation in the parent class.
        return scrollingEnabled && super.canScrollVertically();
    }
}
