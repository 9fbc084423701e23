/*
 * Describes robot and base station identity, firmware and network details as read-only properties.
 * Most default to an empty string or false, so an implementation overrides only what its model
 * has. robovacConnectedWifi and deviceLogUploadState have no default and must be implemented; the
 * latter is nullable.
 */
package com.dortevex.renvevik.device.device.robovac.service

/**
 *
 * Description: Robovac 信息服务接口
 *
 */
interface IRobovacInfoService {

    val deviceId: String
        get() = ""

    val deviceMacAddress: String
        get() = ""

    val deviceUUID: String
        get() = ""

    val deviceSn: String
        get() = ""

    val deviceModel: String
        get() = ""

    val robovacConnectedWifi: String

    val deviceFirmwareVersion:String
        get() = ""

    val isSupportStation: Boolean
        get() = false

    val stationMacAddress: String
        get() = ""

    val stationModel: String
        get() = ""

    val stationSn: String
        get() = ""

    val stationFirmwareVersion: String
        get() = ""

    /** 集尘站自动清洗拖巾方式 */
    val stationUpAndDownWaterMethod: String
        get() = ""

    val deviceLogUploadState: Boolean?

}
