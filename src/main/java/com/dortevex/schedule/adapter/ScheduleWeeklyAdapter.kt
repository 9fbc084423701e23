/*
 * Shows a list of labels with checkboxes and records the checked rows as layout positions in one
 * list. Tapping a row toggles its checkbox, and the checkbox listener adds or removes that
 * position.
 */
package com.dortevex.schedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.schedule.R
import com.dortevex.schedule.databinding.ItemScheduleWeeklyBinding
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode
import java.util.ArrayList

class ScheduleWeeklyAdapter(private val uiMode : ScheduleWeekUIMode)  : BaseQuickAdapter<String, BaseDataBindingHolder<ItemScheduleWeeklyBinding>>(R.layout.item_schedule_weekly,null){


    /**
     * Holds layout positions in the order they were checked, not sorted.
     */
    private val selectedPositions = ArrayList<Int>()

    fun getSelectedPositions(): List<Int> {
        // Returns the internal list itself, so callers see later toggles.
        return selectedPositions
    }

    /**
     * No notify is made. Rows already shown keep their old check state until they are bound again.
     */
    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemScheduleWeeklyBinding>,
        item: String
    ) {
        val binding = holder.dataBinding ?: return
        binding.uiMode = uiMode

        binding.tvName.text = item
        // The listener is cleared before isChecked is restored, so binding does not add or remove
        // positions.
        binding.cbSelected.setOnCheckedChangeListener(null)
        binding.cbSelected.isChecked = selectedPositions.contains(holder.layoutPosition)
        binding.ctlRoot.setOnClickListener {
            binding.cbSelected.isChecked = !binding.cbSelected.isChecked
        }

        binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPositions.add(holder.layoutPosition)
            } else {
                // With an Int argument, remove deletes that value, not the element at that index.
                selectedPositions.remove(holder.layoutPosition)
            }
        }
    }
}
