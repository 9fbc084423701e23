/*
 * Gathers the state one device's map screen works with: metadata, grid, path, docks, rooms, no-go
 * zones, robot pose, obstacles and raw bytes. The product code is resolved once at construction.
 * The rest is mutable state filled and read elsewhere, and reset returns most of it to empty.
 */
package com.dranetor.map.edit.data

import android.graphics.Rect
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.model.ObstacleBean

class MapCommonData(val deviceId: String) {

    /**
     * 设备产品码
     */
    val productCode: String

    init {
        // An empty device ID skips the registry lookup, and an unknown device also yields an empty
        // product code.
        productCode = if (deviceId.isEmpty()) "" else {
            val device = DeviceManager.getInstance().getDeviceById(deviceId)
            device?.productCode ?: ""
        }
    }


    // ****************************************公共数据
    /**
     * 基础地图 公共数据
     */
    var baseMapInfo = BaseMapInfo()

    /**
     * 地图的边界
     */
    var mapBounds = Rect()

    /**
     * 机器人的路径
     */
    var pathList: MutableList<PathData> = mutableListOf()

    /**
     * 栅格地图数据
     */
    var gridData: IntArray? = null

    /**
     * 上次地图数据
     */
    var previousMap: MapCommonData? = null

    /**
     * 充电桩位置信息列表
     */
    var chargingPiles: MutableList<ChargingPile> = mutableListOf()

    /** 房间信息  */
    var roomBean = RoomBean()

    // The room list handed to the room selection page
    val requestRoomBean = RequestRoomBean()

    class RequestRoomBean {
        var serverList: List<RoomDetailBean> = emptyList()
    }

    /** 禁区  */
    var forbiddenBean = ForbiddenBean()

    /**
     * 机器人实时位置
     */
    var robotPosition: CommonPositionData? = null

    /** 临时地图  */
    var temporaryBean = TemporaryBean()

    /**
     * 地图字节数据
     */
    var mapBytes: ByteArray? = null

    /**
     * 障碍物
     */
    var obstacles: MutableList<ObstacleBean> = mutableListOf()

    // ****************************************T2276地图数据
    val deviceMapInfo = T2276MapInfo()


    /**
     * Lists are cleared in place, so anyone holding them sees them empty, while the other fields
     * get fresh objects; mapBounds, previousMap, mapBytes, requestRoomBean and deviceMapInfo are
     * left as they are.
     */
    fun reset() {
        baseMapInfo = BaseMapInfo()
        pathList.clear()
        gridData = null
        chargingPiles.clear()
        robotPosition = null
        roomBean = RoomBean()
        forbiddenBean = ForbiddenBean()
        obstacles.clear()
        temporaryBean = TemporaryBean()
    }


}
