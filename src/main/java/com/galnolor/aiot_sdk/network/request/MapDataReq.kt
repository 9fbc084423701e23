package com.galnolor.aiot_sdk.network.request

/**
 * Map query body: device_sn plus four integers, all defaulting to 0.
 */
class MapDataReq {
    var device_sn : String = ""

    var num: Int = 0

    var page: Int = 0

    var channel_id: Int = 0

    var last_offset: Int = 0
}
