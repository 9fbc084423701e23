/*
 * Holds one room's cleaning settings as mutable fields. The tuning fields start at -1, and
 * RoomDetailBean.clearCleanSettings writes -1 back into cleanTimes, cleanLevel and waterMode to
 * reset them.
 */
package com.dranetor.map.edit.data

class RoomCustomParams {
    var roomId = 0
    /**是否为自定义参数*/
    var customFlag = false
    var cleanType = 0
    /**擦拭模式选择*/
    var mopType = 0
    /**此房间是否有自定义参数*/
    var hasCustom = false
    /**此房间是否开启了自定义参数*/
    var hasCustomParams = false
    /**房间清洁顺序*/
    var cleanOrder = -1
    /**清扫遍数*/
    var cleanTimes = -1
    /**清扫模式吸力*/
    var cleanLevel = -1
    /**清扫模式水量*/
    var waterMode = -1
    /**房间名字*/
    var name = ""
    /**
     * Lists every field except customFlag.
     */
    override fun toString(): String {
        return "RoomCustomParams(roomId=$roomId, cleanOrder=$cleanOrder, cleanTimes=$cleanTimes, cleanLevel=$cleanLevel, waterMode=$waterMode, cleanType=$cleanType, mopType=$mopType, hasCustom=$hasCustom, hasCustomParams=$hasCustomParams, name='$name')"
    }


}
