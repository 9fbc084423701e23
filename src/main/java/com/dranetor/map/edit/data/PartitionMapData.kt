/*
 * Pairs a partition grid value with the room ID it belongs to, compared and hashed by both.
 */
package com.dranetor.map.edit.data

/**
 * 分区格子地图 数据
 */
class PartitionMapData(val value: Int, val roomId: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartitionMapData) return false

        if (value != other.value) return false
        if (roomId != other.roomId) return false

        return true
    }

    /**
     * Equal pairs hash alike because both fields feed the 31-based combination.
     */
    override fun hashCode(): Int {
        var result = value
        result = 31 * result + roomId
        return result
    }


    override fun toString(): String {
        return "PartitionMapData(value=$value, roomId=$roomId)"
    }


}
