package com.galnolor.aiot_sdk.network.request

/**
 * Request body holding one read-only device_sn, fixed at construction.
 */
class UnBindReq(val device_sn : String)
