/*
 * Holds map data for callers to fill: raw and edited byte arrays, a cache list, grid bytes, room
 * details, an integer list and an id-to-string map.
 */
package com.dranetor.map.edit.data

import java.util.LinkedList

class T2276MapInfo {
    companion object {
        private const val STATE_OFF = 0
        private const val STATE_ON = 1
        /**
         * Exposes the private 0 and 1 state constants as functions.
         */
        fun getStateOff() = STATE_OFF
        fun getStateOn() = STATE_ON
    }

    var data: ByteArray? = null
    val cacheList = LinkedList<ByteArray>()
    var editData: ByteArray? = null
    var gridBytes: ByteArray? = null
    val roomInfoList = ArrayList<RoomDetailBean>()
    val integerList = ArrayList<Int>()

    val stringMap: MutableMap<Int, String> = HashMap()

    private val byteArrayQueue = LinkedList<ByteArray>()

    fun clearPayload(payload: ByteArray?) {
    }

    fun clearBuffer(buffer: ByteArray?) {
    }

    fun clearCount(count: Int) {
    }
}
