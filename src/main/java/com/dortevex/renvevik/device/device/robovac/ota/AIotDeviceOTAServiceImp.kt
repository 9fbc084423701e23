/*
 * Exposes the firmware upgrade state of an AIot device by reading the SDK's OTA bean afresh on
 * every property access. A progress listener registered at construction pushes success, failure
 * and progress to the device on each callback, then asks it to refresh. Failure text comes from
 * string resources and needs an app context.
 */
package com.dortevex.renvevik.device.device.robovac.ota

import androidx.annotation.StringRes
import com.dranetor.utils.system.ContextUtil
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService

class AIotDeviceOTAServiceImp(private val mDevice: AIotDevice) : IOTAStatusService {


    /**
     * Declared before the listener and init block, so it is ready when the listener is registered.
     */
    private val deviceService: DeviceService =
        AIOTDeviceSdk.instanceLazy.getDeviceService(mDevice.getId())

    private val mOtaListener = object : IOTAProgressListener {
        // The three checks are independent, so one callback can report more than one state; the
        // refresh always follows.
        override fun onSuccess(otaBean: OtaUpgradeBean) {
            if (isOTASuccess) {
                mDevice.onOTAChanged(false, false)
                mDevice.onDeviceChanged(mDevice)
            }
            if (isOTAFail) {
                mDevice.onDeviceError(
                    mDevice,
                    Throwable("$failCode-$failTitle")
                )
            }
            // Upgrading comes from the device status, not from the OTA bean.
            if (isUpgrading) {
                mDevice.onUpdateProgress(mDevice, upgradeProgress)
            }
            mDevice.notifyDataChanged()
        }

        override fun fail(otaBean: OtaUpgradeBean) {

        }

    }

    init {
        deviceService.getOtaService().addProgressListener(mOtaListener)
    }

    /**
     * A getter, not a stored value, so each read sees the SDK's current bean.
     */
    private val mOtaUpgradeBean: OtaUpgradeBean
        get() = deviceService.getDeviceBean().otaUpgradeBean

    private fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // Throws if no context is available.
        return ContextUtil.getContext()!!.getString(resId, *formatArgs)
    }

    override val failCode: String get() {
        return mOtaUpgradeBean.msg
    }

    override val failDescribe: String get() {
        return getString(R.string.ota_other_error_describe)
    }

    override val failTitle: String get() {
        LogUtil.d(TAG, "errorMsg = ${mOtaUpgradeBean.msg}")
        // Always formats the code slot with "0"; the bean message is only logged.
        return getString(R.string.ota_other_error_code, "0")
    }

    override val upgradeProgress: Int get() {
        return mOtaUpgradeBean.upgrade_percent
    }

    override fun initOTAState() {
        LogUtil.d(TAG, "initOTAState")
    }

    override fun canRetryUpgrade(): Boolean {
        return true
    }

    override val isDownloading: Boolean get() {
        return mOtaUpgradeBean.cur_step == "OTA_Downloading"
    }

    override val isInstalling: Boolean get() {
        return mOtaUpgradeBean.cur_step == "OTA_Installing"
    }

    override val isOTAFail: Boolean get() {
        return mOtaUpgradeBean.cur_step == "OTA_Fail"
    }

    override val isOTASuccess: Boolean get() {
        return mOtaUpgradeBean.cur_step == "OTA_Success"
    }

    override val isUpgrading: Boolean get() {
        return mDevice.status.isUpgrading
    }

    override val isSupportUpgrading: Boolean get() {
        return true
    }

    companion object {
        private val TAG = AIotDeviceOTAServiceImp::class.simpleName
    }


}
