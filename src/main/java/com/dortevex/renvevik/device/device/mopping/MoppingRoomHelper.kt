/*
 * Tracks room outline points, links rooms whose outlines touch, tests whether a selection of rooms
 * is connected, asks MapOptUtils for a color index per room, and converts robot coordinates to map
 * pixels. The caller fills roomPointMap before dealRelationship builds the neighbour lists from
 * it. Those lists feed initRoomColorIndex. The companion's adjacency check uses a static list that
 * each isAdjacentRoom call clears and judgeRoom keeps growing.
 */
package com.dortevex.renvevik.device.device.mopping

import android.graphics.Color
import android.graphics.PointF
import android.util.SparseIntArray
import com.weldelia.crossplatform.MapOptUtils
import com.dortevex.renvevik.device.model.RoomOutlineBean
import com.dortevex.renvevik.map.data.BaseMapData
import proto.cloud.stream.Stream

/**
 * MoppingRoom tool class helper
 */
class MoppingRoomHelper {

    /**
     * Outline points per room id; dealRelationship needs an entry for every room in its list and
     * throws on a missing one.
     */
    var roomPointMap = HashMap<Int, MutableList<PointF>>()

    fun clearRoomPoint() {
        roomPointMap.clear()
    }

    /**
     * Four rows of three colors; in each row the first and third entries are the same.
     */
    @JvmField
    var sColor = arrayOf(
        intArrayOf(
            Color.parseColor("#50FF8A8A"),
            Color.parseColor("#FF8A8A"),
            Color.parseColor("#50FF8A8A")
        ),
        intArrayOf(
            Color.parseColor("#5075EB75"),
            Color.parseColor("#75EB75"),
            Color.parseColor("#5075EB75")
        ),
        intArrayOf(
            Color.parseColor("#50FFBD5E"),
            Color.parseColor("#FFBD5E"),
            Color.parseColor("#50FFBD5E")
        ),
        intArrayOf(
            Color.parseColor("#5059CAFE"),
            Color.parseColor("#59CAFE"),
            Color.parseColor("#5059CAFE")
        )
    )

    companion object {
        // Rooms already known to be connected to the first selected room; shared by every caller
        // and reset only in isAdjacentRoom.
        private val adjacentRoom = ArrayList<Int>()

        // Returns the name of the first room whose id matches, or an empty string when none does.
        fun getNameById(roomId: Int, mRoomParams: Stream.RoomParams): String? {
            if (mRoomParams.roomsCount > 0) {
                mRoomParams.roomsList.forEach {
                    if (it.id == roomId) {
                        return it.name
                    }
                }
            }

            return ""
        }

        // Moves each waiting room whose neighbour set meets adjacentRoom into it, then recurses on
        // the rest; a round that adds nothing returns false, so recursion always ends.
        private fun judgeRoom(
            tempList: List<Int>,
            roomIdRelationship: HashMap<Int, Set<Int>>
        ): Boolean {
            val tempList1 = ArrayList<Int>()
            val lastSize = adjacentRoom.size
            tempList.forEach { next ->
                roomIdRelationship[next]?.let { set ->
                    if (adjacentRoom.any { set.contains(it) }) {
                        adjacentRoom.add(next)
                    } else {
                        tempList1.add(next)
                    }
                }
            }
            // No room joined this round, so the remaining rooms can never connect.
            if (adjacentRoom.size == lastSize) {
                return false
            }
            return if (tempList1.isEmpty())
                true
            else judgeRoom(tempList1, roomIdRelationship)
        }

        // Checks that the selected rooms form one connected group. For selection [1,2,3] with
        // 1→{2} and 3→{2}, adjacentRoom becomes [2,1] and 3 waits; judgeRoom then finds 2 in 3's
        // set and returns true.
        fun isAdjacentRoom(
            selectRoom: List<Int>,
            roomIdRelationship: HashMap<Int, Set<Int>>
        ): Boolean {
            // One room or none never counts as adjacent.
            if (selectRoom.size < 2) {
                return false
            }
            adjacentRoom.clear()
            val waitingSelectedNumber = ArrayList<Int>()
            val selectedRoomId = selectRoom[0]
            if (!roomIdRelationship.containsKey(selectedRoomId)) {
                return false
            }
            val set = roomIdRelationship[selectedRoomId]!!
            val length = selectRoom.size
            for (i in 1 until length) {
                if (!set.contains(selectRoom[i])) {
                    waitingSelectedNumber.add(selectRoom[i])
                } else {
                    adjacentRoom.add(selectRoom[i])
                }
            }
            // The first room joins the group only if it touched at least one other selected room;
            // otherwise judgeRoom starts from an empty group and returns false.
            if (adjacentRoom.size > 0) {
                adjacentRoom.add(selectedRoomId)
            }
            return if (waitingSelectedNumber.size == 0)
                true
            else judgeRoom(
                waitingSelectedNumber,
                roomIdRelationship
            )
        }
    }

    /**
     * Rebuilds the neighbour list of every room; nothing happens with fewer than two outlines.
     */
    fun dealRelationship(roomOutlineBeanList: List<RoomOutlineBean>, roomIdRelationship: HashMap<Int, MutableList<Int>>, selectRoom: MutableList<Int>) {
        if (roomOutlineBeanList.size <= 1) {
            return
        }
        var n = 0
        val length = selectRoom.size
        for (i in 1 until length) {
            n += i
        }

        roomOutlineBeanList.forEachIndexed { index, bean1 ->
            val id = bean1.roomId
            val roomPointList = roomPointMap[id]!!
            val relationIdList = mutableListOf<Int>()
            roomIdRelationship[id] = relationIdList
            roomOutlineBeanList.forEachIndexed { index2, bean2 ->
                if (index != index2) {
                    // A room counts as a neighbour when any diagonal offset of one of this room's
                    // points lies inside its region; the test is not mirrored, so B may list A
                    // while A does not list B.
                    for (point in roomPointList) {
                        if (bean2.region.contains(point.x.toInt() - 1, point.y.toInt() - 1) || bean2.region.contains(point.x.toInt() - 1, point.y.toInt() + 1) || bean2.region.contains(point.x.toInt() + 1, point.y.toInt() - 1) || bean2.region.contains(point.x.toInt() + 1, point.y.toInt() + 1)) {
                            relationIdList.add(bean2.roomId)
                            break
                        }
                    }
                }
            }
        }
    }


    fun dealRoomOutline(roomOutline: Stream.RoomOutline, transFormHelper: TransFormHelper?, roomOutlineBeanList: MutableList<RoomOutlineBean>, bitmapScale: Int, mapData: BaseMapData, pos: Int) {
    }


    /**
     * Builds parallel arrays in the map's iteration order: room ids, plus each room's neighbour
     * ids. Each returned pair with at least two values is stored as key first value, value second
     * value.
     */
    fun initRoomColorIndex(result: SparseIntArray, roomIdRelationship: HashMap<Int, MutableList<Int>>) {
        val lineList = roomIdRelationship.size
        val lineColor = IntArray(lineList)
        val line = arrayOfNulls<IntArray>(lineList)

        val allData = LinkedHashMap<Int, List<Int>>(roomIdRelationship.size)
        var i = 0;
        roomIdRelationship.entries.forEach {
            lineColor[i] = it.key
            line[i] = it.value?.toIntArray()
            allData[i] = it.value
            i++
        }
        //Algorithm to assign color indexes to rooms
        val list = MapOptUtils.caclColor(lineColor, line)
        list?.forEach {
            if (it != null && it.size >= 2) {
                result.put(it[0], it[1])
            }
        }

    }

    /**
     * Truncates before scaling, so the result is a multiple of bitmapScale: x=2.5, ox=0.5,
     * resolution 0.05 gives 40, times 2 is 80.
     */
    fun transformRobotXToMap(x: Float, bitmapScale: Int, mData: BaseMapData): Int {
        return ((x - mData.getOx()) / mData.getResolution()).toInt() * bitmapScale
    }

    /**
     * Flips the axis from the map height: height 200, y=1.0, oy=0, resolution 0.05 gives
     * 200−20=180, times 2 is 360.
     */
    fun transformRobotYToMap(y: Float, bitmapScale: Int, mData: BaseMapData): Int {
        return (mData.getMapHeight() - ((y - mData.getOy()) / mData.getResolution())).toInt() * bitmapScale
    }

}
