/*
 * Carries one page of a device's map data. offset and len place this chunk within total, and
 * last_offset points back to the previous chunk. is_next_page tells whether another page follows,
 * so a reader keeps fetching until it is false.
 */
package com.galnolor.aiot_api.bean

class AIOTMapDataBean {
    /**
     * 用户ID
     */
    var user_id: String = ""
    /**
     * 机器sn码
     */
    var device_sn: String = ""
    /**
     * 偏移量
     */
    var offset: Int = 0
    /**
     * 数据长度
     */
    var len: Int = 0
    /**
     * 地图总长度
     */
    var total: Int = 0
    /**
     * 是否有下一页【true:有，false:没有】
     */
    var is_next_page: Boolean = false
    /**
     * 数据类型
     */
    var data_type: Int = 0
    /**
     * 图层id
     */
    var channel_id: Int = 0
    /**
     * 	数据内容
     */
    var content: String = ""
    /**
     * 动作类型
     */
    var clear_type: Int = 0
    /**
     * 上一条数据偏移量
     */
    var last_offset: Int = 0
    /**
     * 地图数据
     */
    var data: String = ""

    /**
     * Its type is inferred as Long from the 0L default.
     */
    var upload_time = 0L
}
