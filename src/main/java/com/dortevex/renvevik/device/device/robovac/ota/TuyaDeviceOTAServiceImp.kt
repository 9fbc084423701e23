/*
 * Tracks one device's firmware upgrade through an OTA service from the device plugin, and answers
 * status queries from the latest status bean it holds. A listener registered at construction
 * stores each pushed status, reports success, failure or progress to the device, then tells it
 * that its data changed. Construction also asks once for the current progress. initOTAState
 * fetches progress only when some firmware reports upgradeStatus 2, and otherwise clears the held
 * status. All status properties read that one shared bean, so a null bean reads as not upgrading,
 * progress 0 and neither failed nor succeeded.
 */
package com.dortevex.renvevik.device.device.robovac.ota

import androidx.annotation.StringRes
import com.dranetor.utils.system.ContextUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService
import com.dortevex.lib_tuya.controller.TuyaBaseController
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.device.enums.DevUpgradeStatusEnum
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IDevOTAListener
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IOtaProgressCallback
import com.calverex.smart.sdk.api.IThingOTAService

class TuyaDeviceOTAServiceImp(private val mDevice: Device) : IOTAStatusService {
    companion object {
        private val TAG = TuyaDeviceOTAServiceImp::class.simpleName
    }

    /**
     * Latest known upgrade status, written by the listener and by both progress callbacks; null
     * means no upgrade is known.
     */
    private var mUpgradeStatusBean: ThingDevUpgradeStatusBean? = null

    private fun getString(
            @StringRes resId: Int,
            vararg formatArgs: Any?
    ): String {
        // The !! throws if no context is available, so the fail texts need an application context.
        return ContextUtil.getContext()!!.getString(resId, *formatArgs)
    }

    /**
     * The bean is stored before the device callbacks run, so getters called from them already see
     * the new state; notifyDataChanged runs for every status, including ones not matched above.
     */
    private val mDevOTAListener = IDevOTAListener { bean ->
        LogUtil.d(TAG, "mDevOTAListener")
        this.mUpgradeStatusBean = bean;
        if (bean.status == DevUpgradeStatusEnum.SUCCESS) {
            mDevice.onDeviceChanged(mDevice)
        }
        if (bean.status == DevUpgradeStatusEnum.FAILURE) {
            mDevice.onDeviceError(mDevice, Throwable("${bean.errorCode}-${bean.errorMsg}"))
        }
        if (bean.status == DevUpgradeStatusEnum.UPGRADING) {
            mDevice.onUpdateProgress(mDevice, bean.progress)
        }
        mDevice.notifyDataChanged()
    }
    /**
     * Throws IllegalStateException during construction if the plugin service is missing; the
     * service instance is bound to this device's id.
     */
    private val iTuyaOTAService: IThingOTAService = (PluginManager.service(IThingDevicePlugin::class.java)
            ?: throw IllegalStateException("service can not be null")).newOTAServiceInstance(mDevice.id)


    /**
     * This runs after both properties above are initialised because it is declared after them, so
     * the listener it registers is never null; unlike initOTAState, this first query does not call
     * notifyDataChanged.
     */
    init {
        iTuyaOTAService.registerDevOTAListener(mDevOTAListener)
        iTuyaOTAService.getUpgradeProgress(object : IOtaProgressCallback {
            override fun onSuccess(bean: ThingDevUpgradeStatusBean?) {
                LogUtil.d(TAG, "getUpgradeProgress success")
                mUpgradeStatusBean = bean
            }

            override fun onFailure(code: String?, error: String?) {
                LogUtil.d(TAG, "getUpgradeProgress fail code = $code ,msg = $error")
            }
        })
    }

    override fun initOTAState() {
        LogUtil.d(TAG, "initOTAState")
        iTuyaOTAService.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>?) {
                // upgradeStatus 2 marks a firmware that is currently being upgraded
                if (upgradeInfoBeans.isNullOrEmpty()
                        || upgradeInfoBeans.filter { it.upgradeStatus == 2 }.isEmpty()) {
                    mUpgradeStatusBean = null
                    LogUtil.d(TAG, "当前无固件正在升级")
                    return
                }
                // Only reached when at least one firmware entry has upgradeStatus 2.
                iTuyaOTAService.getUpgradeProgress(object : IOtaProgressCallback {
                    override fun onSuccess(bean: ThingDevUpgradeStatusBean?) {
                        LogUtil.d(TAG, "getUpgradeProgress success")
                        this@TuyaDeviceOTAServiceImp.mUpgradeStatusBean = bean
                        this@TuyaDeviceOTAServiceImp.mDevice.notifyDataChanged()
                    }

                    override fun onFailure(code: String?, error: String?) {
                        LogUtil.d(TAG, "getUpgradeProgress fail code = $code ,msg = $error")
                    }
                })
            }

            override fun onFailure(code: String?, error: String?) {
                LogUtil.d(TAG, "getFirmwareUpgradeInfo fail code = $code ,msg = $error")
                // A failed info query clears the status, so every getter reports idle.
                mUpgradeStatusBean = null
            }
        })
    }

    override val isSupportUpgrading: Boolean get() {
        // False when the controller is not a TuyaBaseController or it has no device bean.
        return (mDevice.controller as? TuyaBaseController)?.getDeviceBean()?.isSupportAutoUpgrade
                ?: false
    }

    override val upgradeProgress: Int get() {
        return mUpgradeStatusBean?.progress ?: 0
    }

    override val isUpgrading: Boolean get() {
        // LOCALPREPARE counts as upgrading but matches neither isDownloading nor isInstalling.
        return mUpgradeStatusBean?.status == DevUpgradeStatusEnum.UPGRADING
                || mUpgradeStatusBean?.status == DevUpgradeStatusEnum.LOCALPREPARE
    }

    override val isDownloading: Boolean get() {
        // Elvis binds tighter than <, so a missing progress counts as 0; progress 89 reads as
        // downloading and 90 as installing.
        return mUpgradeStatusBean?.status == DevUpgradeStatusEnum.UPGRADING
                && mUpgradeStatusBean?.progress ?: 0 < 90
    }

    override val isInstalling: Boolean get() {
        return mUpgradeStatusBean?.status == DevUpgradeStatusEnum.UPGRADING
                && mUpgradeStatusBean?.progress ?: 0 >= 90
    }

    override val isOTAFail: Boolean get() {
        return mUpgradeStatusBean?.status == DevUpgradeStatusEnum.FAILURE
    }

    override val isOTASuccess: Boolean get() {
        return mUpgradeStatusBean?.status == DevUpgradeStatusEnum.SUCCESS
    }

    override fun canRetryUpgrade(): Boolean {
        // Retry is offered for every failure.
        return true
    }

    override val failCode: String get() {
        // Empty when no status is held.
        return mUpgradeStatusBean?.errorCode ?: ""
    }

    override val failTitle: String get() {
        LogUtil.d(TAG, "errorMsg = ${mUpgradeStatusBean?.errorMsg}")
        // Only errorCode reaches the text, with "0" when it is missing; errorMsg is only logged.
        return getString(R.string.ota_other_error_code, mUpgradeStatusBean?.errorCode ?: "0")
    }

    override val failDescribe: String get() {
        return getString(R.string.ota_other_error_describe)
    }
}
