package com.galnolor.aiot_sdk.network.request

/**
 * Deletion body: device_sn and ids start null, and is_all starts false, so specific ids must be
 * supplied.
 */
class RecordListDeleteReq {

    /**
     * 设备id
     */
    var device_sn: String? = null

    /**
     * 是否删除所有 true是
     */
    var is_all: Boolean = false

    /**
     * 如果是否删除所有false的话，需要传要删除的id集合
     */
    var ids: IntArray? = null
}
