/*
 * Pairs a device serial with an optional string-to-string content map, which stays null until
 * assigned.
 */
package com.galnolor.aiot_api.bean

class MultiMapDataBean {
    var device_sn  : String  = ""
    var content:  Map<String,String>? = null
}
