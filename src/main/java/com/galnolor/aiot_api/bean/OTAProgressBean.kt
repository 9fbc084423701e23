/*
 * Holds one upgrade progress report: a rate that starts at zero, plus the serial and version of
 * the device it belongs to.
 */
package com.galnolor.aiot_api.bean

/**
 * ota升级的进度
 */
class OTAProgressBean {
    /**
     * upgrade percent
     */
    var rate = 0
    var device_sn: String = ""

    /**
     * "device_version":"Vacuum01"
     */
    var device_version: String = ""
}
