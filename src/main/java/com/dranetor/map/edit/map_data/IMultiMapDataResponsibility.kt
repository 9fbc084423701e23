/*
 * Contract for fetching every map of a device, reporting the list or a failure through a callback.
 */
package com.dranetor.map.edit.map_data

import com.dranetor.map.edit.data.MapCommonData
import com.dortevex.renvevik.common.base.callback.CommonCallback

interface IMultiMapDataResponsibility {
    fun requestMultiMapData(
        devId: String,
        currentMapId: Int = -1,
        callback: CommonCallback<List<MapCommonData>>
    )
}
