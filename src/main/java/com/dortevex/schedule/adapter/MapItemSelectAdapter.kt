/*
 * Shows map items in a list where one map can be picked. The picked row is kept in one
 * ObservableInt that every row's binding shares. -1 means no row is picked. Tapping a row's select
 * icon writes that row's layout position into it.
 */
package com.dortevex.schedule.adapter

import androidx.databinding.ObservableInt
import com.dranetor.map.edit.data.MapCommonData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.schedule.R
import com.dortevex.schedule.databinding.ItemMapSelectorBinding
import com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode

class MapItemSelectAdapter(private val uiMode : ScheduleMapSelectorUIMode) :
    BaseQuickAdapter<MapCommonData,BaseDataBindingHolder<ItemMapSelectorBinding>>(
        R.layout.item_map_selector,null
    ){

    /**
     * Starts at -1, meaning nothing is selected. The setter and the click handler change only this
     * value; neither calls a notify method.
     */
    private val selectedPosition : ObservableInt = ObservableInt(-1)

    fun getSelectedPosition(): Int {
        return selectedPosition.get()
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition.set(selectedPosition)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMapSelectorBinding>,
        item: MapCommonData
    ) {
        val binding = holder.dataBinding ?: return
        binding.uiMode = uiMode
        binding.mapView.isEnabled = false
        binding.position = holder.layoutPosition
        // Every row gets the same ObservableInt instance, so the layout can compare it with its
        // own position.
        binding.selectedPosition = selectedPosition
        binding.mapView.bindData(item)
        binding.tvMapName.text = item.baseMapInfo.name
        binding.ivSelect.setOnClickListener {
            // The adapter is not notified after this write. The change reaches the views only
            // through the shared observable.
            selectedPosition.set(holder.layoutPosition)
        }
    }
}
