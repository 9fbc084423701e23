/*
 * Implements the auto-upgrade switch of OTAService over an IThingOTAService created for the device
 * id, leaving the remaining OTAService methods to subclasses. The switch state travels as an
 * integer, 1 for on and 0 for off. Every SDK error reaches the caller with code -1 and the message
 * formed as "code-message".
 */
package com.galnolor.eufy.ota.imple

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.IThingOTAService

abstract class BaseTuyaOTAServiceImp(devId: String) : BaseOTAServiceImp(devId) {

    private val otaService: IThingOTAService =
        PluginManager.service(IThingDevicePlugin::class.java).newOTAServiceInstance(devId)

    override fun isDeviceAutoUpgrade(callback: CommonCallback<Boolean>) {
        LogUtil.d(tag, "isDeviceAutoUpgrade")
        otaService.getAutoUpgradeSwitchState(object : IThingDataCallback<Int?> {
            override fun onSuccess(integer: Int?) {
                LogUtil.d(tag, "result = $integer")
                // Only exactly 1 counts as enabled; null, 0 or any other value gives false.
                val result = integer != null && integer == 1
                callback.success(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                LogUtil.d(tag, "getAutoUpgradeSwitchState error errorCode = $errorCode,errorMsg = $errorMessage")
                // For example, code "500" and message "busy" become "500-busy"; a null part
                // appears as "null".
                callback.fail(-1, "$errorCode-$errorMessage")
            }
        })
    }

    override fun setDeviceAutoUpgrade(enabled: Boolean, callback: CommonCallback<Boolean>?) {
        LogUtil.d(tag,"setDeviceAutoUpgrade error isAuto = $enabled")
        otaService.changeAutoUpgradeSwitchState(
            if (enabled) 1 else 0,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    LogUtil.d(tag,"changeAutoUpgradeSwitchState error errorCode = $code,errorMsg = $error")
                    callback?.fail(-1, "$code-$error")
                }

                override fun onSuccess() {
                    LogUtil.d(tag,"changeAutoUpgradeSwitchState success")
                    // Success always reports true, regardless of the value of enabled.
                    callback?.success(true)
                }
            })
    }


    companion object {
        /**
         * Taken from this base class, so every subclass logs under the same tag.
         */
        private val tag = BaseTuyaOTAServiceImp::class.simpleName
    }
}
