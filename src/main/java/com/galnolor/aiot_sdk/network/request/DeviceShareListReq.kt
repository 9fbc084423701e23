package com.galnolor.aiot_sdk.network.request

/**
 * Request body with a single is_inviter flag defaulting to 0.
 */
class DeviceShareListReq {
    var is_inviter : Int = 0
}
