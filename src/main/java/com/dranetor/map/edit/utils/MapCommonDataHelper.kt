/*
 * Extension helpers on MapCommonData that copy a map, order its room ids, decide whether it is
 * empty or unusable, and resolve grid points to room ids. Point lookups subtract an offset built
 * from roomBean.anchorPoint and the map origin, index roomBean.partitions row by row, and accept
 * only ids inside the product's configured range. Room detail helpers read roomBean.roomMap, and
 * getOrCreateRoomDetail also adds missing entries to it. Product-specific choices such as colors,
 * the id range, the list type and the unconfigured test are picked through MapConfigStrategy with
 * productCode or ProductTypeUtils with baseMapInfo.mapTag.
 */
package com.dranetor.map.edit.utils

import android.graphics.Point
import android.graphics.PointF
import com.dranetor.map.edit.data.BaseMapInfo
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.RoomDetailBean
import com.dranetor.map.edit.t2320.MapInfoType
import com.google.gson.Gson
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import java.util.LinkedList

/**
 *  地图数据操作扩展方法
 */

fun MapCommonData.copyMapData(): MapCommonData {
    // baseMapInfo is deep copied by a Gson round trip and gridData gets a new array. The remaining
    // fields are assigned directly, so any mutable object among them is shared by the source and
    // the copy.
    val gson = Gson()
    val copyMapData = MapCommonData(this.deviceId)
    copyMapData.baseMapInfo = gson.fromJson(gson.toJson(baseMapInfo), BaseMapInfo::class.java)
    copyMapData.gridData = gridData?.copyOf()
    copyMapData.pathList = pathList
    copyMapData.chargingPiles = chargingPiles
    copyMapData.robotPosition = robotPosition
    copyMapData.roomBean = roomBean
    copyMapData.mapBytes = mapBytes
    copyMapData.forbiddenBean = forbiddenBean
    copyMapData.obstacles = obstacles
    copyMapData.temporaryBean = temporaryBean
    return copyMapData
}

/**
 * Keeps only rooms whose roomCustomParams exist with cleanOrder >= 0, ascending by cleanOrder. For
 * example, rooms A(3), B(-1) and C(0) give [C, A]. sortedWith is stable, so equal orders keep
 * their roomDetails order.
 */
fun MapCommonData.getSortedRoomIds(): LinkedList<Int> {
    val roomList = this.roomBean.roomDetails
    val roomId = LinkedList<Int>()
    if (roomList.isNotEmpty()) {
        roomId.addAll(roomList.filter {
            (it.roomCustomParams != null && it.roomCustomParams!!.cleanOrder >= 0)
        }.sortedWith { o1, o2 ->
            o1.roomCustomParams!!.cleanOrder - o2.roomCustomParams!!.cleanOrder
        }.map {
            it.roomId
        })
    }
    return roomId
}

/**
 * Appends exactly the rooms getSortedRoomIds drops, in roomDetails order, so each room appears
 * once. With A(3), B(-1) and C(0) the result is [C, A, B].
 */
fun MapCommonData.getAllRoomIds(): LinkedList<Int> {
    val roomList = this.getSortedRoomIds()
    val noCleanOrderRoomList = this.roomBean.roomDetails.filter {
        (it.roomCustomParams == null || it.roomCustomParams!!.cleanOrder < 0)
    }.map { roomDetailBean ->
        roomDetailBean.roomId
    }
    val allRoomList = LinkedList<Int>()
    allRoomList.addAll(roomList)
    allRoomList.addAll(noCleanOrderRoomList)
    return allRoomList
}

/**
 * Never true for an X8 Pro mapTag. Otherwise true only when gridData is null or empty and there
 * are no partitions.
 */
fun MapCommonData.isUnconfigured(): Boolean {
    if (ProductTypeUtils.isX8ProProduct(this.baseMapInfo.mapTag)) {
        return false
    }
    if (gridData?.isNotEmpty() == true) {
        return false
    }
    if (roomBean.partitions.isNotEmpty()) {
        return false
    }
    return true
}

fun MapCommonData.isDegenerateMap(): Boolean {
    return this.baseMapInfo.mapWidth <= 1 || this.baseMapInfo.mapHeight <= 1
}

/**
 * Same size test as isDegenerateMap, widened by isUnconfigured.
 */
fun MapCommonData.isMapEmptyOrInvalid(): Boolean {
    return this.baseMapInfo.mapWidth <= 1 || this.baseMapInfo.mapHeight <= 1 || isUnconfigured()
}

/**
 * Integer division truncates toward zero. For example, anchor x 120 and originX 20 give 20.
 * Without an anchor the offset is 0.
 */
fun MapCommonData.getOffsetX(): Int {
    if (roomBean.anchorPoint != null) {
        return (roomBean.anchorPoint!!.x - baseMapInfo.originX) / 5
    }
    return 0
}

/**
 * Flips the y axis against the map height. For example, mapHeight 200, mapStatus 50, anchor y 70
 * and originY 20 give 200 - 50 - 10 = 140.
 */
fun MapCommonData.getOffsetY(): Int {
    if (roomBean.anchorPoint != null) {
        return baseMapInfo.mapHeight - roomBean.mapStatus - (roomBean.anchorPoint!!.y - baseMapInfo.originY) / 5
    }
    return 0
}

/**
 * Replaces roomOrder with a new mutable list, so later changes to the caller's list do not reach
 * it.
 */
fun MapCommonData.setRoomList(roomList: List<Int>) {
    roomBean.roomOrder = roomList.toMutableList()
}

/**
 * A room missing from roomIndexMap uses color row 0. Column 1 is the selected shade and column 0
 * the unselected one.
 */
fun MapCommonData.getRoomSelectedValue(roomId: Int, selectRoom: List<Int>): Int {
    val index: Int = roomBean.roomIndexMap[roomId] ?: 0
    val color = MapConfigStrategy.getConfigStrategy(productCode).getColors()
    return if (selectRoom.contains(roomId)) {
        color[index][1]
    } else {
        color[index][0]
    }
}

/**
 * Returns -1 when the point is outside the grid, past the end of partitions, or holds an id
 * outside the configured range. For example, with offsets (10, 140), roomCount 100 and point (15,
 * 142), x is 5 and y is 2, which reads partitions[205].
 */
fun MapCommonData.getRoomIdAtPoint(point: Point): Int {
    val offsetX: Int = getOffsetX()
    val offsetY: Int = getOffsetY()
    val x = point.x - offsetX
    val y = point.y - offsetY

    // Partitions are read row by row with roomCount as the row width and mapStatus as the row
    // count; x must stay below roomCount, while the y upper bound is inclusive.
    return if (x < 0 || x >= roomBean.roomCount || y < 0 || y > roomBean.mapStatus) {
        -1
    } else {
        val index = y * roomBean.roomCount + x
        // This size check turns an index past the list, such as one on the row y == mapStatus,
        // into -1 instead of an out-of-bounds read.
        val roomId = if (index < roomBean.partitions.size) {
            roomBean.partitions[index].roomId
        } else {
            -1
        }
        if (this.isRoomIdValid(roomId)) {
            roomId
        } else {
            -1
        }
    }
}

/**
 * A missing room gets a new RoomDetailBean stored in roomBean.roomMap, so later calls return that
 * same instance.
 */
fun MapCommonData.getOrCreateRoomDetail(roomId: Int): RoomDetailBean {
    val roomMap: Map<Int, RoomDetailBean> = roomBean.roomMap
    return if (roomMap.containsKey(roomId)) {
        roomMap[roomId]!!
    } else {
        val detail = RoomDetailBean().also {
            roomBean.roomMap[roomId] = it
        }
        detail
    }
}

fun MapCommonData.getRoomName(roomId: Int): String {
    val roomMap: Map<Int, RoomDetailBean> = roomBean.roomMap
    return if (roomMap.containsKey(roomId)) {
        roomMap[roomId]!!.roomName
    } else {
        ""
    }
}

/**
 * Returns null for a room not in roomMap.
 */
fun MapCommonData.getRoomScenes(roomId: Int): RoomDetailBean.RoomScenes? {
    val roomMap: Map<Int, RoomDetailBean> = roomBean.roomMap
    return if (roomMap.containsKey(roomId)) {
        roomMap[roomId]!!.roomScenes
    } else {
        null
    }
}

/**
 * The X8 Pro and other products compare against different MapInfoType constants.
 */
fun MapCommonData.isFullListType(): Boolean {
    return if (ProductTypeUtils.isX8ProProduct(baseMapInfo.mapTag)) {
        baseMapInfo.mapType == MapInfoType.X8_LIST_FULL.value
    } else {
        baseMapInfo.mapType == MapInfoType.LIST_FULL.value
    }
}

fun MapCommonData.isRoomDetailsEmpty(): Boolean {
    return roomBean.roomMap.isEmpty()
}

/**
 * Returns false whenever roomMap is empty. A point with whole coordinates needs one lookup.
 * Otherwise every grid point around it, truncated and truncated plus one on each fractional axis,
 * must resolve to roomId. For example, (3.5, 4.0) checks (3,4) and (4,4).
 */
fun MapCommonData.isAreaInRoom(pointF: PointF, roomId: Int): Boolean {
    if (isRoomDetailsEmpty()) {
        return false
    }
    val isXInt = Math.rint(pointF.x.toDouble()) == pointF.x.toDouble()
    val isYInt = Math.rint(pointF.y.toDouble()) == pointF.y.toDouble()
    return if (isXInt && isYInt) {
        val targetRoomId = getRoomIdAtPoint(Point(pointF.x.toInt(), pointF.y.toInt()))
        targetRoomId == roomId
    } else {
        val testPointList = ArrayList<Point>()
        // Starts true; the first neighbour in another room sets it to false and stops the loop.
        var isInRoom = true
        if (!isXInt && !isYInt) {
            testPointList.add(Point(pointF.x.toInt(), pointF.y.toInt()))
            testPointList.add(Point(pointF.x.toInt() + 1, pointF.y.toInt()))
            testPointList.add(Point(pointF.x.toInt(), pointF.y.toInt() + 1))
            testPointList.add(Point(pointF.x.toInt() + 1, pointF.y.toInt() + 1))
        } else if (!isXInt) {
            testPointList.add(Point(pointF.x.toInt(), pointF.y.toInt()))
            testPointList.add(Point(pointF.x.toInt() + 1, pointF.y.toInt()))
        } else if (!isYInt) {
            testPointList.add(Point(pointF.x.toInt(), pointF.y.toInt() + 1))
            testPointList.add(Point(pointF.x.toInt(), pointF.y.toInt()))
        }
        if (testPointList.isNotEmpty()) {
            for (p1 in testPointList) {
                val resultRoomId = getRoomIdAtPoint(p1)
                if (resultRoomId != roomId) {
                    isInRoom = false
                    break
                }
            }
        }
        isInRoom
    }
}

/**
 * The range from the strategy is inclusive at both ends.
 */
fun MapCommonData.isRoomIdValid(roomId: Int): Boolean {
    val config = MapConfigStrategy.getConfigStrategy(productCode).getLevelRange()
    val startRoomId = config.first
    val endRoomId = config.last
    return roomId in startRoomId..endRoomId
}

/** Nothing the robot reported: no grid, rooms, path, docks, obstacles or robot position. */
val MapCommonData.isEmpty: Boolean
    get() = (gridData?.isEmpty() ?: true) && roomBean.partitions.isEmpty() && roomBean.roomMap.isEmpty() &&
        pathList.isEmpty() && chargingPiles.isEmpty() && obstacles.isEmpty() && robotPosition == null
