/*
 * Classifies a device's stored maps into three states using the maps that MapCommonDataManager
 * returns for the device id: none at all, present but none usable, or at least one usable.
 */
package com.dortevex.renvevik.scene.util

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.dortevex.renvevik.device.Device

object MapUtils {
    enum class MapType {
        NO_MAP,             //没地图
        NO_PARTITION_MAP,   //有地图但没分区
        VALID_MAP,          //地图有效
    }

    /**
     * 根据设备判断有没有有效的地图
     * @param device Device
     * @return MapType
     */
    fun getMapType(device: Device): MapType {
        val mapDataMap =
            MapCommonDataManager.getInstance().getDeviceMaps(device.id) ?: return MapType.NO_MAP
        if (mapDataMap.isEmpty()) {
            return MapType.NO_MAP
        }

        // A map is kept only when isMapEmptyOrInvalid and isRoomDetailsEmpty both return false.
        // One kept map is enough for VALID_MAP.
        val validMapDataMap = mapDataMap.filter {
            !it.value.isMapEmptyOrInvalid() && !it.value.isRoomDetailsEmpty()
        }
        if (validMapDataMap.isEmpty()) {
            return MapType.NO_PARTITION_MAP
        }

        return MapType.VALID_MAP
    }

}
