package com.galnolor.aiot_sdk.network.request

/**
 * Request body pairing device_sn with device_version, both empty by default.
 */
class OtaProgressReq {
    var device_sn: String = ""
    var device_version: String = ""
}
