/*
 * Describes one room on the map: its id, scene type, floor type, optional custom parameters, name
 * and a bounding rect. computeOffsetRect shifts that rect by the offsets read from MapCommonData,
 * and computeCenterPoint takes the centre of the shifted rect, so the centre follows the same
 * offset. clearCleanSettings resets three of the attached custom parameters to -1 and does nothing
 * when none are attached.
 */
package com.dranetor.map.edit.data

import android.graphics.PointF
import android.graphics.Rect
import com.dranetor.map.edit.utils.getOffsetX
import com.dranetor.map.edit.utils.getOffsetY

/**
 * @Description : 当前房间状态信息
 */

class RoomDetailBean {
    var roomId = 0
    var roomScenes: RoomScenes = RoomScenes.SCENES_UN_KNOW
    /**
     * computeCenterPoint returns a new point and does not write it into this field.
     */
    var centerPoint = PointF()
    var floorType: Int = 0

    var roomCustomParams: RoomCustomParams?= null
    //区域
    var rect: Rect = Rect(-1, -1, 0, 0)
    var roomName: String = ""
    /**
     * 计算中心点
     */
    fun computeCenterPoint(commonData: MapCommonData): PointF {
        // Example: a rect of (10,20,30,40) with offsets 5 and 7 becomes (15,27,35,47), and the
        // integer centre is (25,37).
        val rect = computeOffsetRect(commonData)
        return PointF(rect.centerX().toFloat(), rect.centerY().toFloat())
    }

    fun computeOffsetRect(commonData: MapCommonData): Rect {
        val offsetX = commonData.getOffsetX()
        val offsetY = commonData.getOffsetY()
        // A new Rect is built on each call, so the stored rect is never changed by the offset.
        val offsetRect = Rect()
        offsetRect.left = rect.left + offsetX
        offsetRect.right = rect.right + offsetX
        offsetRect.top = rect.top + offsetY
        offsetRect.bottom = rect.bottom + offsetY
        return offsetRect
    }

    /**
     * 清除房间的本身的以下状态
     */
    fun clearCleanSettings() {
        roomCustomParams?.cleanTimes = -1
        roomCustomParams?.cleanLevel = -1
        roomCustomParams?.waterMode = -1
    }

    enum class RoomScenes(val value: Int) {
        SCENES_UN_KNOW(0),
        SCENES_STUDY_ROOM(1),//学习室
        SCENES_BEDROOM(2),     //卧室
        SCENES_RESTROOM(3),   //洗手间
        SCENES_KITCHEN(4),    //厨房
        SCENES_LIVING_ROOM(5), //客厅
        SCENES_DINING_ROOM(6), //餐厅
        SCENES_CORRIDOR(7), //走廊

        SCENES_UNRECOGNIZED(-1);

        // 静态方法，根据值获取对应的枚举类型
        companion object {
            fun fromValue(roomValue: Int): RoomScenes {
                // Any value without a matching constant, such as 8, falls back to SCENES_UN_KNOW;
                // only -1 gives SCENES_UNRECOGNIZED.
                return values().find { it.value == roomValue } ?: SCENES_UN_KNOW
            }
        }
    }

    override fun toString(): String {
        return "RoomDetailBean(roomId=$roomId, roomScenes=$roomScenes, centerPoint=$centerPoint, floorType=$floorType, roomCustomParams=$roomCustomParams, rect=$rect, roomName='$roomName')"
    }

}
