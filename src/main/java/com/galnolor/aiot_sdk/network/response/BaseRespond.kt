package com.galnolor.aiot_sdk.network.response

/** The AIOT cloud's answer envelope: code 0 is success, msg carries the server's text. */
open class BaseRespond {
    var code: Int = 0
    var msg: String? = null
}
