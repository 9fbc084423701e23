package com.dranetor.map.edit.bean

/**
 * 房间地图相关元素 存在/显示情况
 */
class RoomEleDisplayBean {

    /**
     * true 显示门洞
     */
    var showDoorway = true

    /**
     * true 显示名称标签
     */
    var showNameLabel = true

    /**
     * true 显示角落
     */
    var showCorner = true

    /**
     * true 显示座位
     */
    var showSeat = true

    /**
     * true 显示窗户
     */
    var showWindow = true

    /**
     * true 显示家居
     */
    var showFurniture = true

}
