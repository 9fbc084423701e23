/*
 * Declares room editing on a map: merge, divide along a line between two points, rename with an
 * optional room type, and reset. Beside these are checks on the result of the last edit: success
 * or failure, a failure code, specific failure reasons, the edit type and a sequence number. Every
 * command names its mapId and takes a nullable callback.
 */
package com.dortevex.renvevik.device.device.robovac.service

import android.graphics.PointF

import com.dortevex.devicefunction.model.moping.RoomEditType
import com.dortevex.deviceinteraction.ICmdCallback

import proto.cloud.Common

/**
 *房间编辑的接口
 */
interface IEditRoomService {
    /**
     * 合并
     */
    fun mergeRoom(roomList: List<Int>, mapId: Int, callback: ICmdCallback?)

    /**
     * 拆分
     */
    fun divideRoom(startPoint: PointF, endPoint: PointF, roomId: Int, mapId: Int, callback: ICmdCallback?)

    /**
     * 重命名
     */
    fun renameRoom(roomId: Int, roomName: String, mapId: Int, roomType:Common.RoomScene.Type? = null, callback: ICmdCallback?)

    /**
     * 重置
     */
    fun resetRoom(roomList: List<Int>, mapId: Int, callback: ICmdCallback?)

    /**
     * 编辑相关指令处理的结果
     */
    fun isRoomEditSuccess(mResultStatus: RoomEditType): Boolean

    /**
     * 编辑相关指令处理的结果
     */
    fun isRoomEditFail(mResultStatus: RoomEditType): Boolean

    /**
     * 编辑失败的原因
     */
    fun roomEditFailCode(): String?

    /**
     * 房间是否相邻
     */
    fun isRoomNotAdjacent(): Boolean

    /**
     * 房间是否太小都不适合分割
     */
    fun isRoomRemainSmall(): Boolean

    /**
     * 房间分隔的太多，当前版本不允许
     */
    fun isDivideTooManyRooms(): Boolean

    //判断是单独的分割指令和合并指令
    //判断操作
    fun getRoomEditType(): RoomEditType

    //服务端返回的房间编辑的本地流水号
    fun getRoomEditSeq(): Int

    /**
     * Boolean check beside getRoomEditSeq; what counts as the same request is decided by the
     * implementation.
     */
    fun isSameReq() : Boolean

    //房间名称允许的最大字节数
    fun getMaximumRoomNameBytes() : Int

    /**
     * Returns an Int describing which room edits the device offers, in terms of the constants
     * below.
     */
    fun supportEditType():Int

    /**
     * Feature ids for room editing, one constant per edit feature.
     */
    companion object {
        const val SUPPORT_DIVIDE = 1   //分割
        const val SUPPORT_MERGE = 2    //合并
        const val SUPPORT_RENAME = 4   //重命名
        const val SUPPORT_RESET = 8    //恢复默认设置
        const val SUPPORT_ROOM_TYPE_EDIT = 9   //房间名称的前面设置房间类型
        const val SUPPORT_GROUND_TYPE_EDIT = 10
        const val SUPPORT_ROOM_PETS_EDIT = 11
        const val SUPPORT_ROOM_CARPET_EDIT = 12   //是否有地毯编辑
    }
}
