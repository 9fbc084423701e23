/*
 * Binds each MapCommonData item to the adapter_map_select row layout and tracks which row the user
 * has picked. A single ObservableInt holding the selected index is handed to every row's binding
 * along with that row's position, so the layout can compare the two. A tap on a row's select icon
 * sets the shared index, which updates all bound rows, and also pushes the index to a LiveData for
 * outside observers. selectedData reads the list item at the current index.
 */
package com.dranetor.map.operate.multiple.adapter

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.databinding.AdapterMapSelectBinding
import com.dranetor.map.operate.multiple.uimodel.MapSelectUIModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MapSelectAdapter(scheduleMapSelectorUIMode: MapSelectUIModel) :
    BaseQuickAdapter<MapCommonData, BaseDataBindingHolder<AdapterMapSelectBinding>>(R.layout.adapter_map_select) {
    private val uiModel = scheduleMapSelectorUIMode
    /**
     * Holds -1 until a select icon is tapped, so no row matches it at first.
     */
    private val selectedPosition = ObservableInt(-1)
    private val selectedPositionLiveData = MutableLiveData<Int>()
    val selectedPositionLiveDataPublic get() = selectedPositionLiveData
    /**
     * Resolves to whichever item sits at the index set by the most recent select-icon tap.
     */
    val selectedData get() = data[selectedPositionPublic]
    val selectedPositionPublic get() = selectedPosition.get()

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMapSelectBinding>,
        item: MapCommonData
    ) {
        holder.dataBinding?.also {
            it.uiMode = uiModel
            // The map preview is disabled here, and only the select icon gets a click listener in
            // this method.
            it.mapView.isEnabled = false
            it.position = holder.layoutPosition
            it.selectedPosition = selectedPosition
            it.mapView.bindData(item)
            it.tvMapName.text = item.baseMapInfo.name
            it.ivSelect.setOnClickListener {
                // Reads holder.layoutPosition when the click happens, not when the row is bound,
                // so the index matches the row's current place in the list.
                selectedPosition.set(holder.layoutPosition)
                selectedPositionLiveData.value = holder.layoutPosition
            }
        }
    }
}
