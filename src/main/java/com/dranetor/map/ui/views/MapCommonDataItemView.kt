/*
 * Provides a read-only map preview that shows a whole MapCommonData with every room selected and
 * element icons hidden. The view is disabled at construction, so MapView.onTouchEvent returns
 * false and ignores all touches.
 */
package com.dranetor.map.ui.views

import android.content.Context
import android.util.AttributeSet

import com.dranetor.map.edit.bean.MapBaseEleDisplayBean
import com.dranetor.map.edit.bean.MapEleDisplayBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.utils.getAllRoomIds
import com.dranetor.map.ui.helper.CommonMapViewHelper

class MapCommonDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MapView(context, attrs) {

    /**
     * This can only be set through bindData. It stays null until the first bind.
     */
    var mapCommonData: MapCommonData? = null
        private set

    val mapViewHelper: CommonMapViewHelper = CommonMapViewHelper(this).apply {
        setHideFlags(63)
        roomSelectMode = false
    }

    init {
        isEnabled = false
    }

    /**
     * 绑定地图数据
     */
    fun bindData(mapCommonData: MapCommonData, roomTextPadding: Int = -1, orderTextPadding: Int = -1) {
        this.mapCommonData = mapCommonData
        // Every room id in the data is marked selected before the map loads, so the helper renders
        // all rooms in their selected style.
        mapViewHelper.setSelectedRooms(mapCommonData.getAllRoomIds())
        mapViewHelper.setDisplayBean(MapEleDisplayBean().apply {
            baseDisplay = MapBaseEleDisplayBean().apply {
                showIcon = false
            }
        })
        // The padding values are passed through unchanged. The default of -1 is left for
        // CommonMapViewHelper to interpret.
        mapViewHelper.loadMap(this.mapCommonData, roomTextPadding, orderTextPadding)
    }
}
