/*
 * Builds analytics log events for network setup, device control, OTA and API request outcomes.
 * Each method fills a string map, serializes it with fastjson and hands it to reportLogEvent with
 * a module name and an event name. Six of the eleven public methods go through the private
 * seven-argument reportResult. That method writes result as success or error and, on failure, adds
 * code and msg with "unknown" fallbacks. Device fields are attached only when both product code
 * and device id are non-empty. A per-device map suppresses repeated card-state reports, and one
 * lazily created instance is exposed from the companion.
 */
package com.dortevex.renvevik.buried

import com.alibaba.fastjson.JSON
import com.dortevex.renvevik.report.EufyEventReport

/**
 *  描述: 天眼的埋点事件
 */
class EufySkyEyeEventReport {

    /**
     * Last reported online flag per device id, read and written only by
     * reportDeviceCardOnlineState.
     */
    private val mCardOnlineState = HashMap<String, Boolean>()

    /**
     * 记录蓝牙扫描结果
     */
    fun reportBleScanResult(success: Boolean) {
        val params = HashMap<String, String>()
        // A failed scan is reported as timeout rather than error, and no code or msg fields are
        // added.
        params["result"] = if (success) RESULT_SUCCESS else TIMEOUT
        EufyEventReport.reportLogEvent("CONFIG_NETWORK", "CONFIG_NETWORK_SCAN_BLE", JSON.toJSONString(params))
    }

    /**
     * 报告删除扫地机历史数据的结果
     */
    fun reportDeleteSweeperHistoryDataResult(success: Boolean, productCode: String, deviceId: String, errorCode: String?, errorMsg: String?) {
        reportResult("ROBOVAC_HISTORY", "DELETE_HISTORY_DATA", success, productCode, deviceId, errorCode, errorMsg)
    }

    /**
     * 设备卡片上线状态
     */
    fun reportDeviceCardOnlineState(isOnline: Boolean, productCode: String, devId: String) {
        // A null entry means this device was never reported, so its first call always goes out;
        // for example true, true, false sends the first and third calls only.
        val state = mCardOnlineState[devId]
        // 对之前报告过的状态不进行重复报告
        if (state != null && state == isOnline) return

        // The state is stored before sending, so the next identical state for this device is
        // skipped.
        mCardOnlineState[devId] = isOnline

        val params = HashMap<String, String>()
        params["result"] = if (isOnline) "online" else "offline"
        EufyEventReport.reportLogEvent("DEVICE_CONTROL", "DEVICE_CARD_STATE", JSON.toJSONString(params), productCode, devId)
    }

    /**
     * 报告ota获取固件升级信息的结果
     */
    fun reportOtaInfoState(success: Boolean, productCode: String, devId: String, errorCode: String? = null, errorMsg: String? = null) {
        reportResult("DEVICE_OTA", "OTA_GET_FIRMWARE_UPGRADE_INFO", success, productCode, devId, errorCode, errorMsg)
    }

    /**
     * 报告ota升级结果
     */
    fun reportOtaResult(
        success: Boolean, productComponent: String, targetVersion: String, currentVersion: String,
        startTime: Long, endTime: Long, productCode: String, devId: String, errorCode: String? = null,
        errorMsg: String? = null
    ) {
        val params = HashMap<String, String>()
        params["result"] = if (success) RESULT_SUCCESS else RESULT_ERROR
        params["product_component"] = productComponent
        params["target_version"] = targetVersion
        params["current_version"] = currentVersion
        params["start_time"] = startTime.toString()
        params["end_time"] = endTime.toString()

        // Here a missing code or message becomes an empty string, unlike reportResult, which uses
        // the unknown placeholders.
        if (!success) {
            params[CODE] = errorCode ?: ""
            params[MSG] = errorMsg ?: ""
        }

        EufyEventReport.reportLogEvent("DEVICE_OTA", "OTA_RESULT", JSON.toJSONString(params), productCode, devId)
    }

    /**
     * 记录涂鸦开放平台公共接口的结果事件
     */
    fun reportTuyaCommonApiResult(success: Boolean, apiName: String, code: String? = null, msg: String? = null) {
        val params = HashMap<String, String>()
        params["result"] = if (success) RESULT_SUCCESS else RESULT_ERROR
        params["apiName"] = apiName

        if(!success) {
            params[CODE] = code ?: UNKNOWN_ERROR_CODE
            params[MSG] = msg ?: UNKNOWN_ERROR_MSG
        }

        EufyEventReport.reportLogEvent("TUYA_REQUEST", "TUYA_SMART_REQUEST", JSON.toJSONString(params))
    }

    /**
     * 记录涂鸦设备控制日志事件
     */
    fun reportTuyaControlLogEvent(map: HashMap<*, *>, productCode: String, devId: String) {
        // The caller's map is serialized as-is, with no result field added.
        EufyEventReport.reportLogEvent("DEVICE_CONTROL", "THING_DEVICE_CONTROL", JSON.toJSONString(map), productCode, devId)
    }

    /**
     * 报告涂鸦MQTT连接状态
     */
    fun reportTuyaMqttConnectState(success: Boolean, errorCode: String?, errorMsg: String?) {
        // This matches the five-argument overload, so the event never carries device fields.
        reportResult("DEVICE_CONTROL", "TUYA_MQTT_STATE", success, errorCode, errorMsg)
    }

    /**
     * 记录涂鸦其他接口的结果
     */
    fun reportTuyaOtherApiResult(reportName: String, success: Boolean, errorCode: String? = null, errorMsg: String? = null) {
        reportResult("TUYA_REQUEST", reportName, success, errorCode, errorMsg)
    }

    /**
     * 获取涂鸦的token的结果
     */
    fun reportTuyaTokenResult(success: Boolean, errorCode: String? = null, errorMsg: String? = null) {
        reportResult("CONFIG_NETWORK", "CONFIG_NETWORK_GET_TOKEN", success, errorCode, errorMsg)
    }

    /**
     * Kotlin prefers this overload when five arguments are given, because it needs no defaults. It
     * forwards null device fields, so the seven-argument version takes the no-device branch.
     */
    private fun reportResult(reportModel: String, reportName: String, success: Boolean,
                             errorCode: String? = null, errorMsg: String? = null) {
        reportResult(reportModel, reportName, success, null, null, errorCode, errorMsg)
    }

    /**
     * 产品码和设备id都不为空时一并上报
     */
    private fun reportResult(reportModel: String, reportName: String, success: Boolean, productCode: String? = null,
                             devId: String? = null, errorCode: String? = null, errorMsg: String? = null) {
        val params = HashMap<String, String>()

        params["result"] = if (success) RESULT_SUCCESS else RESULT_ERROR

        if (!success) {
            params[CODE] = errorCode ?: UNKNOWN_ERROR_CODE
            params[MSG] = errorMsg ?: UNKNOWN_ERROR_MSG
        }

        val paramsJson = JSON.toJSONString(params)
        // Both values must be non-empty; for example, the device-aware reportTuyaOtherApiResult
        // called with its default empty devId still reports without device fields. In the else
        // branch the isNullOrEmpty contract smart-casts both values to String.
        if (productCode.isNullOrEmpty() || devId.isNullOrEmpty()) {
            EufyEventReport.reportLogEvent(reportModel, reportName, paramsJson)
        } else {
            EufyEventReport.reportLogEvent(reportModel, reportName, paramsJson, productCode, devId)
        }
    }

    /**
     * 记录涂鸦其他接口的结果，带设备信息
     */
    fun reportTuyaOtherApiResult(reportName: String, success: Boolean, productCode: String = "", devId: String = "",
                                 errorCode: String? = null, errorMsg: String? = null) {
        reportResult("TUYA_REQUEST", reportName, success, productCode, devId, errorCode, errorMsg)
    }

    companion object {
        
        private const val CODE = "code"
        private const val MSG = "msg"
        private const val RESULT = "result"
        private const val RESULT_SUCCESS = "success"
        private const val RESULT_ERROR = "error"
        private const val TIMEOUT = "timeout"

        private const val UNKNOWN_ERROR_CODE = "unknown code"
        private const val UNKNOWN_ERROR_MSG = "unknown msg"

        /**
         * Created on first access; lazy's default mode synchronizes that creation, so every caller
         * shares one instance and one card-state map.
         */
        val instance by lazy { EufySkyEyeEventReport() }
    }
}
