package com.galnolor.aiot_sdk.network.request

/**
 * Request body holding a single code string, empty until set.
 */
class ProductDataReq {
    var code: String = ""
}
