/*
 * Backs the scene task list with one row per task, plus an optional note row at the top and an
 * "add task" row at the end while there are fewer than MAX_TASK_COUNT rows. addDatas rebuilds the
 * whole list, and updateAddTaskItem, enableAddTask and onItemMove then patch it in place. The note
 * row is marked by id -1000 and the add row by its item type, so getDatas and reachMax can leave
 * them out. Taps, deletes, edits and drag moves are passed to OnTaskListClickListener, with the
 * row's adapter position read at the moment of the click.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.base.BaseItemTouchHelperCallback
import com.dortevex.renvevik.scene.bean.SceneDetailTask
import com.dortevex.renvevik.scene.bean.SceneTaskWrapper
import com.dortevex.renvevik.scene.bean.TaskType

class TaskListAdapter(
    data: MutableList<SceneTaskWrapper>,
    private val onTaskListClickListener: OnTaskListClickListener, private val isDarkModel: Boolean
) : BaseMultiItemQuickAdapter<SceneTaskWrapper, BaseViewHolder>(data), View.OnClickListener,
    BaseItemTouchHelperCallback.OnItemPositionChangeListener {


    /**
     * The cap is checked against the full built list in addDatas, but only against real tasks in
     * reachMax and updateAddTaskItem.
     */
    companion object {
        val   MAX_TASK_COUNT = 5
    }
    /**
     * Each item type maps to its own layout, and convert branches on the same four types.
     */
    init {
        addItemType(
            SceneDetailTask.itemType_ChooseAreaTask,
            R.layout.scene_activity_detail_task_choose_room
        )
        addItemType(
            SceneDetailTask.itemType_AddCleanTask,
            R.layout.scene_activity_detail_task_add
        )
        addItemType(
            SceneDetailTask.itemType_AddCommonCleanTask,
            R.layout.scene_activity_detail_task_common_item
        )
        addItemType(
            SceneDetailTask.itemType_AddCurrentRoomsTask,
            R.layout.scene_activity_detail_task_special_params
        )
    }

    /**
     * Read only in convert to dim the add row, so changing it needs a rebind of that row.
     */
    private var ableAddtask = true

    /**
     * Replaces all rows. Example: needNote with 4 tasks gives 5 rows and no add row, while
     * needNote with 3 tasks gives 4 rows plus an add row whose id is 3, the count of real tasks.
     */
    fun addDatas(it: List<SceneTaskWrapper>, needNote: Boolean = false) {
        data.clear()
        val list = mutableListOf<SceneTaskWrapper>()
        if (needNote) {
            LogUtil.d("SceneDetail", "add note....")
            // The note row's id of -1000 is what getDatas uses to tell it apart from real tasks.
            list.add(
                SceneTaskWrapper(
                    -1000,
                    TaskType.CURRENT_ROOM, null, null, null, null,
                    SceneDetailTask.itemType_ChooseAreaTask,
                )
            )
        }
        list.addAll(it)
        if (list.size < MAX_TASK_COUNT) {
            list.add(
                SceneTaskWrapper(
                    it.size,
                    TaskType.ALL_ROOMS, null, null, null, null,
                    SceneDetailTask.itemType_AddCleanTask,
                )
            )
        }
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebinds only the last row, which is the add row whenever one is present.
     */
    fun enableAddTask(ableAddtask: Boolean) {
        this.ableAddtask = ableAddtask
        if (data.size > 0) {
            notifyItemChanged(data.size - 1)
        }

    }

    // Real tasks only, without the note item and the "add task" placeholder
    fun getDatas(): List<SceneTaskWrapper> {
        val list = mutableListOf<SceneTaskWrapper>()
        list.addAll(data.filter {
            it.id != -1000 && it.itemType != SceneDetailTask.itemType_AddCleanTask
        })
        return list
    }

    /**
     * Returns null when there are zero or one rows, otherwise the last row, which may be the add
     * row rather than a task.
     */
    fun getLastData(): SceneTaskWrapper? {
        if (data.size <= 1) {
            return null
        }
        return data[data.size - 1]
    }

    override fun onClick(v: View?) {
        val resId = v?.id ?: return
        when (resId) {
        }
    }

    /**
     * Positions at or past the end are rejected, and the listener is not told.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        if (fromPos >= data.size || toPos >= data.size) {
            return false
        }
        val wrapper = data[fromPos]
        data.removeAt(fromPos)
        data.add(toPos, wrapper)
        this.notifyItemMoved(fromPos, toPos)
        // Both rows are rebound after the move so that convert runs again for their new positions.
        this.notifyItemChanged(fromPos)
        this.notifyItemChanged(toPos)
        // The listener is told only after the adapter's own list has changed.
        onTaskListClickListener.onItemMove(fromPos, toPos)
        return true
    }

    /**
     * Counts real tasks only, so the note and add rows never count toward the cap.
     */
    fun reachMax(): Boolean {
        return  getDatas().size >= MAX_TASK_COUNT
    }

    /**
     * Returns true only when an add row was appended. Empty data, a full task count, or an add row
     * already last all return false.
     */
    fun updateAddTaskItem(): Boolean {
        if (data.isNullOrEmpty()||getDatas().size>=MAX_TASK_COUNT) {
            return false
        }
        val lastData = data[data.size - 1]
        if (lastData.itemType != SceneDetailTask.itemType_AddCleanTask) {
            data.add(
                SceneTaskWrapper(
                    data.size,
                    TaskType.ALL_ROOMS, null, null, null, null,
                    SceneDetailTask.itemType_AddCleanTask,
                )
            )
            notifyItemInserted(data.size - 1)
            return true
        }
        return false
    }

    override fun convert(holder: BaseViewHolder, item: SceneTaskWrapper) {
        val itemType = holder.itemViewType
        // Each branch reads holder.bindingAdapterPosition inside the click lambda, so a row that
        // has moved reports its current position.
        if (itemType == SceneDetailTask.itemType_ChooseAreaTask) {
            holder.itemView.findViewById<TextView>(R.id.scene_detail_task_name_chooseArea)
                .setOnClickListener {
                    onTaskListClickListener.onAddTaskClick(
                        holder.itemView,
                        holder.bindingAdapterPosition, item
                    )
                }
        } else if (itemType == SceneDetailTask.itemType_AddCleanTask) {
            val addTv = holder.itemView.findViewById<TextView>(R.id.scene_detail_task_name_addMore)
            addTv.alpha = if (ableAddtask) 1.0F else 0.5F
            addTv.setOnClickListener {
                onTaskListClickListener.onAddTaskClick(
                    holder.itemView,
                    holder.bindingAdapterPosition, item
                )
            }
        } else if (itemType == SceneDetailTask.itemType_AddCommonCleanTask || itemType == SceneDetailTask.itemType_AddCurrentRoomsTask) {
            holder.itemView.findViewById<TextView>(R.id.scene_detail_task_name).text =
                item.taskName(holder.itemView.context)
            if (holder.itemViewType == SceneDetailTask.itemType_AddCommonCleanTask) {
                val cleanTypeTv =
                    holder.itemView.findViewById<TextView>(R.id.scene_detail_task_cleanType)
                // The mode shown depends on the task scope: ALL_ROOMS reads cleanModelAll, and any
                // other type reads cleanModelCurren. A null model leaves the label empty.
                val cleanName: String? = if (item.sceneTaskType == TaskType.ALL_ROOMS) {
                    item.cleanModelAll?.modelName(holder.itemView.context)
                } else {
                    item.cleanModelCurren?.modelName(holder.itemView.context)
                }
                cleanTypeTv.text = cleanName
                cleanTypeTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (isDarkModel) R.drawable.icon_general_rightarrow_dark else R.drawable.icon_arrow_mopping, 0
                )
            } else {
                val repeatCountTv =
                    holder.itemView.findViewById<TextView>(R.id.scene_list_item_repeatNum)
                // Shows 1 when the task has no generalParams.
                var countText = "1"
                item.generalParams?.let {
                    countText = it.repeatCount.toString()
                }
                repeatCountTv.text = countText
            }

            holder.itemView.findViewById<LinearLayout>(R.id.scene_list_item_delete)
                .setOnClickListener {
                    onTaskListClickListener.onDeleteClick(
                        holder.itemView,
                        holder.bindingAdapterPosition, item
                    )
                }

            holder.itemView.findViewById<ConstraintLayout>(R.id.itemContainer)
                .setOnClickListener {
                    onTaskListClickListener.onEditTaskClick(
                        holder.itemView,
                        holder.bindingAdapterPosition, item
                    )
                }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Resets any scroll offset a recycled row view may still hold before it is bound again.
        holder.itemView.scrollTo(0,0)
        super.onBindViewHolder(holder, position)
    }

    /**
     * Callbacks for row actions. Positions are adapter positions, which include the note row when
     * one is shown.
     */
    interface OnTaskListClickListener {
        fun onAddTaskClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper)
        fun onEditTaskClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper)
        fun onDeleteClick(view: View, position: Int, sceneDetailTask: SceneTaskWrapper)
        fun onItemMove(fromPos: Int, toPos: Int)
    }

}
