/*
 * Groups the base-map and room visibility flags into one display-state object.
 */
package com.dranetor.map.edit.bean

class MapEleDisplayBean {

    /**
     * 基础地图相关数据 存在/显示情况
     */
    var baseDisplay = MapBaseEleDisplayBean()

    /**
     * 房间地图相关元素 存在/显示情况
     */
    var roomDisplay = RoomEleDisplayBean()

}
