/*
 * Drag-only ItemTouchHelper callback. Drag is allowed in all four directions and swipe is turned
 * off. Each drag step is passed to a position-change listener, which reorders its own data. The
 * listener's boolean result tells ItemTouchHelper whether the move was applied.
 */
package com.dortevex.renvevik.main.menu.widget.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback{

    /**
     * If this is null, onMove refuses every move.
     */
    private OnItemPositionChangeListener listener;

    public ItemTouchHelperCallback(OnItemPositionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 disable swiping, so onSwiped is never reached.
        int swipeFlags = 0;
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (null != listener) {
            // Adapter positions are read at the moment of each drag step; a false return makes
            // ItemTouchHelper treat the step as not done.
            return listener.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    //Adapter实现这个接口，由上面Callback的onMove方法回调
    public interface OnItemPositionChangeListener {
        /**
         * Returns true only if the data was reordered and the adapter notified.
         */
        boolean moveItem(int fromPosition, int toPosition);
    }

}
