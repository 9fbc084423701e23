/*
 * Holds map data in two in-memory tables: the current map of each device, and each device's maps
 * keyed by map ID. Callers get or create entries, replace or extend a device's list, and set the
 * current map. Setting the current map also sends a room summary string to the device's report
 * service. getDeviceMaps merges the current map into the list before returning it, and clearData
 * caches the current maps and empties the per-device table in the background.
 */
package com.dranetor.map.edit

import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.RoomDetailBean
import com.dranetor.map.edit.utils.MapDataCacheUtil
import com.dranetor.map.edit.utils.isRoomDetailsEmpty
import com.galnolor.aiot_sdk.util.ContextUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapCommonDataManager {

    /**
     * Maps device ID to a table of map ID to map. It is filled by setMapDataList,
     * getOrCreateMapData and putMapData.
     */
    private val mapsByDevice = hashMapOf<String, HashMap<Int, MapCommonData>>()
    /**
     * Maps device ID to its map in use. clearData writes these to the cache but does not empty
     * this table.
     */
    private val currentMaps = hashMapOf<String, MapCommonData>()
    companion object {
        private val TAG = MapCommonDataManager::class.simpleName
        private val instanceHolder = lazy { MapCommonDataManager() }
        @JvmStatic
        fun getInstance() = instanceHolder.value
    }
    fun removeDeviceMaps(devId:String){
        mapsByDevice.remove(devId)
    }
    /**
     * Returns before the cache write and the clear have run on the IO coroutine, so the maps may
     * still be present right after the call.
     */
    fun clearData() {
        CoroutineScope(Dispatchers.IO).launch {
            MapDataCacheUtil.instance.cacheMapData(ContextUtils.getContext(), currentMaps.values.toMutableList())
            mapsByDevice.clear()
        }
    }

    fun getOrCreateCurrentMapData(deviceId: String): MapCommonData {
        return currentMaps[deviceId] ?: MapCommonData(deviceId).also { currentMaps[deviceId] = it }
    }

    fun initWithProductCode(deviceId: String, productCode: String): MapCommonData {
        val defaultMapData = getOrCreateCurrentMapData(deviceId)
        defaultMapData.baseMapInfo.mapTag = productCode
        return defaultMapData
    }

    fun getDefaultMapData(deviceId: String, mapId: Int): MapCommonData {
        val defaultMapData = getOrCreateCurrentMapData(deviceId)
        LogUtil.d(TAG,"defaultmapid==="+defaultMapData.baseMapInfo.mapId+"-----"+mapId)
        // Returns the current map when its mapId matches. Otherwise it returns the per-device
        // entry, creating an empty MapCommonData under that ID if none exists.
        return if (defaultMapData.baseMapInfo.mapId == mapId){
            defaultMapData
        }else{
            getOrCreateMapData(deviceId,mapId)
        }
    }

    fun getDeviceMaps(deviceId: String): HashMap<Int, MapCommonData>? {
        val dataMaps = mapsByDevice[deviceId]
        val currentMapData = getOrCreateCurrentMapData(deviceId)
        // The current map overwrites the list entry under its mapId only when it has room details
        // and the device already has a non-empty list. The method returns null when no list is
        // stored and never creates one.
        if (!currentMapData.isRoomDetailsEmpty() && dataMaps != null && dataMaps.size>0){
            dataMaps[currentMapData.baseMapInfo.mapId] = currentMapData
        }
        return dataMaps
    }

    fun getOrCreateMapData(deviceId: String, mapId: Int): MapCommonData {
        var maps = mapsByDevice[deviceId]
        if (maps == null) {
            maps = hashMapOf()
            mapsByDevice[deviceId] = maps
        }
        return maps[mapId] ?: MapCommonData(deviceId).also { maps[mapId] = it }
    }

    fun removeMapData(deviceId: String, mapId: Int) {
        val maps = mapsByDevice[deviceId]
        if (!maps.isNullOrEmpty()&&maps.containsKey(mapId)){
            maps.remove(mapId)
        }
    }

    fun setCurrentMapCommonData(deviceId: String, mapCommonData: MapCommonData) {
        currentMaps[deviceId] = mapCommonData
        // The current map is stored even when the device or its report service is missing; in that
        // case no report is sent.
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        device?.buriedReportService?.let {
            // Joins the rooms with "|", each written as cleanOrder-roomName-label. For example,
            // cleanOrder 2, name Den and the bedroom scene give
            // "2-Den-R.string.room_label_bedroom". A missing cleanOrder is written as -1, and the
            // label is the quoted text itself.
            it.updateRoomParams(mapCommonData.roomBean.roomMap.values.toMutableList().joinToString("|") {roomDetail ->
                val roomParams = StringBuffer().append(roomDetail.roomCustomParams?.cleanOrder ?:-1)
                    .append("-").append(roomDetail.roomName).append("-")
                    .append(
                        when (roomDetail.roomScenes) {
                            RoomDetailBean.RoomScenes.SCENES_STUDY_ROOM -> "R.string.room_label_study_room"
                            RoomDetailBean.RoomScenes.SCENES_BEDROOM -> "R.string.room_label_bedroom"
                            RoomDetailBean.RoomScenes.SCENES_RESTROOM -> "R.string.room_label_bathroom"
                            RoomDetailBean.RoomScenes.SCENES_KITCHEN -> "R.string.room_label_kitchen"
                            RoomDetailBean.RoomScenes.SCENES_LIVING_ROOM -> "R.string.room_label_living_room"
                            RoomDetailBean.RoomScenes.SCENES_DINING_ROOM -> "R.string.room_label_dining_room"
                            RoomDetailBean.RoomScenes.SCENES_CORRIDOR -> "R.string.room_label_hallway"
                            else -> "R.string.room_label_room"
                        }
                    ).toString()
                LogUtil.d(TAG,"roomParams==="+roomParams)
                roomParams
            })
        }
    }

    fun setMapDataList(deviceId: String, mapCommonDataList: List<MapCommonData>) {
        var maps = mapsByDevice[deviceId]
        if (maps == null) {
            maps = hashMapOf()
            mapsByDevice[deviceId] = maps
        }
        // Clearing first makes the call a full replacement of the list. When two maps share a
        // mapId, the later one in the list is kept.
        maps.clear()
        for (mapCommonData in mapCommonDataList) {
            maps[mapCommonData.baseMapInfo.mapId] = mapCommonData
        }
    }

    fun putMapData(deviceId: String, mapCommonData: MapCommonData) {
        if (mapCommonData.baseMapInfo.mapId == -1) return
        // only an existing map list of the device is updated; a new one is not stored
        (mapsByDevice[deviceId] ?: hashMapOf()).put(mapCommonData.baseMapInfo.mapId, mapCommonData)
    }

}
