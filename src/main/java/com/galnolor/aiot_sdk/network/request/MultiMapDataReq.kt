package com.galnolor.aiot_sdk.network.request

/**
 * Request body naming one device_sn and its channel_ids array, initially empty.
 */
class MultiMapDataReq {
    //设备id
    var device_sn: String = ""

    //地图id集合
    var channel_ids: IntArray = intArrayOf()
}
