/*
 * Binds a list of days, each row with a checkbox. Tapping the checkbox flips the item's selected
 * flag and rebinds the row, and getSelectedDay later reads back the items that are currently
 * selected.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.bean.ChoosedDayInfo

class ChooseDayAdapter (layoutResId: Int,
                        data: MutableList<ChoosedDayInfo>?,
                        val itemClickListener: OnItemClickListener?):BaseQuickAdapter<ChoosedDayInfo, ChooseDayAdapter.SceneViewHolder>(layoutResId, data) {


    private var choosedDayInfo: ChoosedDayInfo? = null

    /**
     * Returns a new list holding only the items whose selected flag is true, in adapter order. An
     * empty data list gives an empty list, not null.
     */
    fun getSelectedDay():MutableList<ChoosedDayInfo>?{
        val listOfActiveItems = data.asIterable().filter { it.selected }
        return ArrayList<ChoosedDayInfo>(listOfActiveItems)
    }
    class SceneViewHolder(view: View) : BaseViewHolder(view) {
        var dayTextView: TextView ?= view.findViewById(R.id.id_scene_dayInfo)
        var checkBox:MaterialCheckBox ?= view.findViewById(R.id.scene_create_task_selcetButton)

    }

    override fun convert(holder: SceneViewHolder, item: ChoosedDayInfo) {
        holder.dayTextView?.let {it.text = item.day }

        holder.checkBox?.let {
            it.isChecked = item.selected
            // Reads the flag at tap time and writes its inverse to both the checkbox and the item,
            // so false becomes true. It then rebinds the row so the view matches the item.
            it.setOnClickListener { v->
                val stat = item.selected
                holder.checkBox!!.isChecked = !stat//toggle the check state on click
                item.selected = !stat
                notifyItemChanged(holder.bindingAdapterPosition)

            }
        }
    }


}
