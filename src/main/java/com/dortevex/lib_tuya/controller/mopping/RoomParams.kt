/*
 * Holds one room's cleaning settings along with flags that decide which of those settings are
 * shown. Several numeric settings default to -1, which per their comments means automatic. The
 * class implements Serializable, so instances can be written with Java serialization. isDataEmpty
 * and isEqual each look at only a subset of the fields.
 */
package com.dortevex.lib_tuya.controller.mopping

import java.io.Serializable

class RoomParams : Serializable{
    var roomId: Int = 0
    var cleanOrder: Int = -1//清扫顺序-1 自动排序，对应数字正序
    var cleanTimes: Int = -1//清扫次数-1 自动排序 0-默认 1-x2 2-x3
    var cleanLevel: Int = -1//吸力 0-quiet, 1-standard, 2-turbo 3-max , -1 自动排序
    var waterMode: Int = -1//水量 -1 自动排序
    var cleanType: Int = 0 //清洁模式
    var mopType = 0 //拖地强度，0-once, 1-twice
    var hasCustom: Boolean = false//是否支持自定义参数
    var hasCustomParams: Boolean = false//是否支持修改房间参数
    var name: String = ""//区域名称
    var active = false
    var isShowCleanTime: Boolean = true//是否显示清扫次数
    var isShowOrder : Boolean = true//是否显示清扫顺序
    var isShowWater : Boolean = true//是否显示水量
    var isShowSuction : Boolean = true//是否显示吸力
    var isShowRoomNameOnly : Boolean = false// 是否只显示房间的名称
    var isKeepCustomOrder = false //是否保持Custom排序方式

    /**
     * 数据是否为空：清扫次数、清洁模式、水量都不大于0
     */
    fun isDataEmpty():Boolean{
        // Ignores cleanLevel, mopType and cleanOrder. A new instance (-1, 0, -1) counts as empty,
        // and so does a room whose only setting is turbo suction.
        return (cleanTimes <= 0 && cleanType <= 0 && waterMode <= 0)
    }

    /**
     * 比较房间参数是否一致
     */
    fun isEqual(roomParams :RoomParams):Boolean{
        // Compares nine value fields only. Two rooms that differ only in display flags, hasCustom,
        // hasCustomParams or isKeepCustomOrder compare equal. Because this is not an equals
        // override, collections and == still use identity.
        return roomParams.roomId == this.roomId
                && roomParams.cleanOrder == this.cleanOrder
                && roomParams.cleanTimes == this.cleanTimes
                && roomParams.cleanType == this.cleanType
                && roomParams.waterMode == this.waterMode
                && roomParams.cleanLevel == this.cleanLevel
                && roomParams.mopType == this.mopType
                && roomParams.name == this.name
                && roomParams.active == this.active
    }

    override fun toString(): String {
        return "RoomParams(roomId=$roomId, cleanOrder=$cleanOrder, cleanTimes=$cleanTimes, cleanLevel=$cleanLevel, waterMode=$waterMode, cleanType=$cleanType, mopType=$mopType, hasCustom=$hasCustom, hasCustomParams=$hasCustomParams, name='$name', active=$active, isShowCleanTime=$isShowCleanTime, isShowOrder=$isShowOrder, isShowWater=$isShowWater, isShowSuction=$isShowSuction, isShowRoomNameOnly=$isShowRoomNameOnly)"
    }


}
