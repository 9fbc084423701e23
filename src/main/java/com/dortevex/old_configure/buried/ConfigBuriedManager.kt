/*
 * Gathers one record of a network-configuration attempt into a single ConfigBuriedBean held by a
 * lazily created singleton. Setters fill its device, router, token and connect sections as the
 * attempt runs, and markConnectStart must come before setFailed or setSucceeded so the duration is
 * measured from the right start. Only setUploadError and markUploadSuccess persist the record:
 * each serializes the bean, prefixes it with an event name and the delimiter, and appends it to
 * ConfigBuriedPreference. Each then calls uploadData to drain the stored queue through
 * EufyEventReport, newest entry first.
 */
package com.dortevex.old_configure.buried

import com.galnolor.tuya.account.LibTuyaUser
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core.netscene.respond.BaseRespond
import com.dortevex.renvevik.report.EufyEventReport

/**
 *
 *@describe 配网埋点管理
 */
class ConfigBuriedManager{
    companion object{
        /**
         * Kotlin's default lazy is synchronized, so every caller of instance shares one manager
         * and therefore one bean.
         */
        private val lazyInstance = lazy{ConfigBuriedManager()}
        val instance by lazyInstance
        private val tag = ConfigBuriedManager::class.simpleName

        // separates the buried point name from its json data
        private const val CONFIG_DELIM = "ADLKFKWHRKWIHE=+"
    }

    /**
     * The bean is never cleared after saving, so its values carry over into the next attempt
     * unless reset is called.
     */
    private val buriedBean = ConfigBuriedBean()

    /**
     * Picks the event name in saveData; it stays false, giving "CONFIG_AP_TUYA_CUSTOM", until
     * setBleMode(true) is called.
     */
    private var bleMode = false
    private fun saveData() {
        val jsonStr = GsonUtils.toJson(buriedBean, false)
        val name = if (bleMode) "CONFIG_BLE_X8" else "CONFIG_AP_TUYA_CUSTOM"
        // The stored entry is name, delimiter and JSON, and uploadData splits on the same
        // delimiter, so both sides must use CONFIG_DELIM.
        ConfigBuriedPreference.instance.appendBuriedInfo(name + CONFIG_DELIM + jsonStr)
        // Uploading right after appending makes the entry just saved the first one sent, because
        // uploadData takes the latest entry.
        uploadData()
    }

    private fun updateConnectDuration() {
        val now = System.currentTimeMillis()
        // For example, a startTime of 1000 and a now of 4500 store an endTime of 4500 and a
        // duration of 3500.
        val duration = now - buriedBean.connect.startTime
        buriedBean.connect.endTime = now
        buriedBean.connect.setDuration(duration)
    }

    /**
     * Call this at the start of each attempt, before the other setters: clearData would erase
     * values set earlier, and the group id and phone code are re-read here from the current user.
     */
    fun reset(){
        buriedBean.clearData()
        buriedBean.token.gid = LibTuyaUser.getInstance().groupId
        buriedBean.token.phoneCode = LibTuyaUser.getInstance().phoneCode
    }

    /**
     * if is BLE Mode
     */
    fun setBleMode(ble: Boolean) {
        bleMode = ble
    }

    fun setConnectStatus(status: Int) {
        buriedBean.connect.status = status
    }

    /**
     * 设备productCode
     */
    fun setProductCode(productCode: String) {
        buriedBean.device.productCode = productCode
    }

    /**
     * set device ssid
     */
    fun setDeviceSsid(deviceSSid: String) {
        buriedBean.device.ssid = deviceSSid
    }

    /**
     * 记录配网开始时间
     */
    fun markConnectStart() {
        buriedBean.connect.startTime = System.currentTimeMillis()
    }

    fun setErrorMsg(errorMsg: String) {
        buriedBean.errorMsg = errorMsg
    }

    /**
     * The result is only marked here; nothing is stored until an upload result is reported.
     */
    fun setFailed(errorCode: String) {
        buriedBean.result = false
        buriedBean.errorCode = errorCode
        updateConnectDuration()
    }

    fun setSucceeded() {
        buriedBean.result = true
        // Clearing the error fields keeps an earlier failure recorded in the same bean out of a
        // successful record.
        buriedBean.errorMsg = null
        buriedBean.errorCode = null
        updateConnectDuration()
    }

    fun setRouterInfo(scannedWifiInfo: ScannedWifiInfo) {
        buriedBean.router.ssid = scannedWifiInfo.ssid
        buriedBean.router.rssi = scannedWifiInfo.rssi
        buriedBean.router.frequency = scannedWifiInfo.frequency
    }

    fun setRouterSsid(ssid: String) {
        buriedBean.router.ssid = ssid
    }

    fun setTuyaToken(token: String, createTime: Long) {
        LogUtil.d(tag, "token = $token ,createTime = $createTime")
        buriedBean.token.token = token
        buriedBean.token.createTime = createTime
        // if get token success, mark error info null
        buriedBean.token.errorCode = null
        buriedBean.token.errorMsg = null
    }

    fun setTuyaTokenError(errorCode: String, errorMsg: String) {
        LogUtil.d(tag, "setTuyaActiveTokenError errorCode = $errorCode ,errorMsg = $errorMsg")
        buriedBean.token.token = null
        buriedBean.token.createTime = 0L
        buriedBean.token.errorCode = errorCode
        buriedBean.token.errorMsg = errorMsg
    }

    fun setUploadError(errorCode: String, errorMsg: String) {
        buriedBean.upload.result = false
        buriedBean.upload.errorCode = errorCode
        buriedBean.upload.errorMsg = errorMsg
        // Each call appends a new entry, so reporting an upload result twice stores two records.
        saveData()
    }

    fun markUploadSuccess() {
        buriedBean.upload.result = true
        saveData()
    }

    fun setConnectCount(count: Int) {
        buriedBean.connect.count = count
    }

    fun uploadData(){
        LogUtil.d(tag,"uploadConfigBuriedData")

        // Takes the most recently appended entry, or null when the queue is empty, which ends the
        // drain.
        val buriedInfoStr: String? = ConfigBuriedPreference.instance.getLatestBuriedInfo()
        if (buriedInfoStr != null) {
            val nameAndData = buriedInfoStr.split(CONFIG_DELIM)
            LogUtil.d(tag, "name = " + nameAndData[0])
            LogUtil.d(tag, "jsonStr = " + nameAndData[1])
            if (nameAndData.size == 2) {
                EufyEventReport.reportLogEvent("DEVICE_CONFIG", nameAndData[0], nameAndData[1], object :
                    NetCallback<BaseRespond?> {
                    override fun onCallbackSuccess(respond: BaseRespond?) {
                        LogUtil.d(tag, "upload buried data success")
                        // Removal matches the exact stored string before the recursive call, so
                        // with a queue of [A, B] it sends B, then A, then stops.
                        ConfigBuriedPreference.instance.removeBuriedInfo(buriedInfoStr)
                        uploadData()
                    }

                    // The entry stays stored on failure and is retried on the next saveData.
                    override fun onCallbackFail(code: Int, message: String?) {
                        LogUtil.d(tag, "upload buried data fail")
                    }

                    override fun onCallbackStart() {

                    }

                })
            }
        }
    }
}
