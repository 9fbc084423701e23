/*
 * Shows each MapCommonData as a row with a disabled preview MapView and the map's name. A single
 * current map id is shared by all rows, and clicks on the user-map label and the operate icon are
 * reported through child-click callbacks.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.adapter

import androidx.databinding.ObservableInt
import com.dranetor.map.edit.data.MapCommonData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.Item2080MapShowBinding

class MapItemShowAdapter :
    BaseQuickAdapter<MapCommonData, BaseDataBindingHolder<Item2080MapShowBinding>>(R.layout.item_2080_map_show) {
    /**
     * The same ObservableInt instance is handed to every row's binding. Setting it through
     * setCurrentMapId therefore reaches every row bound to it without rebinding. The initial value
     * is -1.
     */
    private val mCurrentMapId = ObservableInt(-1)

    init {
        addChildClickViewIds(R.id.tv_user_map, R.id.iv_operate)
    }

    fun setCurrentMapId(currentMapId: Int) {
        mCurrentMapId.set(currentMapId)
    }

    override fun convert(holder: BaseDataBindingHolder<Item2080MapShowBinding>, item: MapCommonData) {
        holder.dataBinding?.let {
            it.mapView.isEnabled = false
            it.currentMapId = mCurrentMapId
            it.mapId = item.baseMapInfo.mapId
            it.mapView.bindData(item)
            it.tvMapName.text = item.baseMapInfo.name
        }
    }
}
