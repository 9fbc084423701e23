/*
 * Mutable message payload: protocol number, time, account, device serial and an open key-value
 * data map.
 */
package com.galnolor.aiot_sdk.bean

class ProtocolData {
    var protocol = 0
    var t = 0L
    var account_id = ""
    var device_sn = ""
    var data:MutableMap<String,Any> = mutableMapOf()

    override fun toString(): String {
        return "ProtocolData(protocol=$protocol, t=$t, account_id='$account_id', device_sn='$device_sn', data=$data)"
    }

}
