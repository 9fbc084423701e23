/*
 * Limits drag-reordering of scene task rows. Rows containing the add-more or choose-area views get
 * no movement flags. Moves that involve the first or last position are refused in certain cases
 * before the base callback handles the swap.
 */
package com.dortevex.renvevik.scene.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.base.BaseItemTouchHelperCallback
import com.dortevex.renvevik.scene.bean.SceneDetailTask

class DetailTaskItemTouchHelper(mListener: BaseItemTouchHelperCallback.OnItemPositionChangeListener?, scrollX: Int):BaseItemTouchHelperCallback(mListener, scrollX) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val addMoreView = viewHolder.itemView.findViewById<TextView>(R.id.scene_detail_task_name_addMore)
        val chooseAreaLayout = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.scene_detail_task_chooseAreaContainter)
        if (addMoreView == null && chooseAreaLayout == null) {
            return super.getMovementFlags(recyclerView, viewHolder)
        }
        // the "add more" and "choose area" items can't be dragged
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // This is the index of the final row, so five items give 4.
        val lastPosition = (mListener as TaskListAdapter).data.size - 1
        if (mListener != null && mListener is TaskListAdapter) {
            // A move onto or off the last row is refused unless reachMax returns true.
            if (fromPosition == lastPosition || toPosition == lastPosition) {
                if (!(mListener as TaskListAdapter).reachMax()) {
                    return false
                }
            }
            // A move that involves row 0 is refused when either row is a choose-area item, so no
            // task can displace it from that position.
            if (fromPosition == 0 || toPosition == 0) {
                if (viewHolder.itemViewType == SceneDetailTask.itemType_ChooseAreaTask
                    || target.itemViewType == SceneDetailTask.itemType_ChooseAreaTask) {
                    return false
                }
            }
        }
        // Returning false above cancels this step of the drag. Otherwise the base callback
        // decides.
        return super.onMove(recyclerView, viewHolder, target)
    }
}
