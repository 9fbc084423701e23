package com.galnolor.aiot_sdk.network.request

/**
 * Request body whose attribute field defaults to 3 unless reassigned.
 */
class DeviceListReq {
    var attribute : Int = 3
}
