/*
 * Declares the strings a device hands over for status reporting: firmware version, status, task
 * parameters, mode and the source of the operation.
 */
package com.dortevex.renvevik.device.device.robovac.service

/**
 * @Description:设备获取状态后的上报
 */
interface IBuriedReportService {
    fun getDeviceVersion(): String
    /**
     * 当前设备状态
     */
    fun getDeviceStatus(): String

    /**
     *  任务参数
     */
    fun getTaskParams(): String

    fun getDeviceMode(): String

    /**
     * 操作来源，默认为APP
     */
    fun getMethod(): String {
        // Implementations that don't override this report every operation as coming from the app.
        return "APP"
    }

    /**
     * 设置多房间的相关参数
     */
    fun updateRoomParams(roomParams: String) {}
}
