package com.galnolor.aiot_sdk.network.request

/**
 * Immutable body holding device_sn plus the num and page integers.
 */
class CleanRecordListReq(val device_sn : String, val num: Int, val page : Int)
