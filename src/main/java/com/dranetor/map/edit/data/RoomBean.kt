package com.dranetor.map.edit.data

import android.graphics.Point
import java.util.LinkedList

/**
 * 房间相关 数据
 */
class RoomBean {

    /**
     * 地图状态
     */
    var mapStatus = 0

    /** 房间数量 */
    var roomCount = 0

    /** 分区数据List [value][roomId]  */
    var partitions: MutableList<PartitionMapData> = mutableListOf()

    /**
     * 房间数据 HashMap
     * Key：roomId
     * Value：RoomDetailBean对象
     */
    var roomMap: HashMap<Int, RoomDetailBean> = HashMap()

    /**
     * 房间拓扑关系
     * Key：roomId
     * Value：与该房间相邻接的房间 roomIds
     */
    var roomAdjacency: HashMap<Int, MutableSet<Int>> = HashMap()

    /**
     * 房间 roomId 顺序
     */
    var roomOrder: MutableList<Int> = LinkedList()

    /**
     * 房间对象索引 HashMap
     * Key：roomId
     * Value：房间下标索引
     */
    var roomIndexMap: HashMap<Int, Int> = HashMap()

    /**
     * 是否 被修改
     */
    var isModified = false

    /**
     * 锚点
     */
    var anchorPoint: Point? = null

    /**
     * 选中的房间 roomIds (the control page writes its selection here)
     */
    var roomIds: List<Int> = ArrayList()




    /**
     * Returns a new list, so edits to it leave roomMap unchanged; order follows HashMap iteration,
     * not roomOrder.
     */
    val roomDetails: List<RoomDetailBean>
        get() = roomMap.values.toMutableList()


}
