package com.galnolor.aiot_sdk.network.request

/**
 * One entry of the OTA list request, pairing device_type with device_sn.
 */
class RomVersionReq {
    //设备类型
    var device_type: String = ""

    //设备id
    var device_sn: String = ""
}
