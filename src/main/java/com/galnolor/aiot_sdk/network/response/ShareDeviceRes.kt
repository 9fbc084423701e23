package com.galnolor.aiot_sdk.network.response

/**
 * Nests an email_sent flag under data, and the flag reads false until a response sets it.
 */
class ShareDeviceRes : BaseRespond(){
    var data = ShareDeviceBean()

    class ShareDeviceBean{
        var email_sent = false
    }
}
