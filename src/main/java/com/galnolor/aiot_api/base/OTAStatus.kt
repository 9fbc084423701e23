package com.galnolor.aiot_api.base

/**
 * Values are matched as exact strings, so spelling and case must stay as written, for example
 * "OTA_Downloading".
 */
object OTAStatus {
    /**
     * "OTA_Request" //服务器请求固件信息
    "OTA_Start" //App收到请求后开始升级
    "OTA_Downloading" //App正在下载固件
    "OTA_Check" //App固件下载完成，校验固件
    "OTA_Installing" //App正在安装固件
    "OTA_Success" //App完成升级
    "OTA_Fail" //App 升级失败
     */
    const val ota_request = "OTA_Request"//服务器请求固件信息
    const  val ota_start = "OTA_Start" //App收到请求后开始升级
    const  val ota_downloading = "OTA_Downloading" //App正在下载固件
    const val ota_check = "OTA_Check" //App固件下载完成，校验固件
    const val  ota_installing = "OTA_Installing" //App正在安装固件
    const  val ota_success = "OTA_Success" //App完成升级
    const  val ota_fail = "OTA_Fail" //App 升级失败
}
