/*
 * Handles the voice-package query result and decides which voice dialogs come before the
 * continuation runs. A failure or a missing voice setting runs the continuation at once. A null
 * reply, an offline device, or an activity that is in the background or finishing ends the chain
 * without running it. Otherwise the voice-mismatch dialog may be shown first, and control always
 * reaches the upgrade check, which receives the continuation.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.core.netscene.respond.VoicePackageRespond
import com.dortevex.renvevik.utils.VoicePackageUtils

class VoiceDialogCallback(private val function: () -> Unit, private val activity: T2351ControlActivity) : SimpleNetCallback<VoicePackageRespond>() {
    override fun onFail(errorCode: Int, errorMsg: String?) {
        LogUtil.d(TAG, "handleVoiceUpdateAndNotSame() onCallbackFail code = $errorCode message = $errorMsg")
        function.invoke()
    }

    override fun onSuccess(voicePackageRespond: VoicePackageRespond?) {
        LogUtil.d(this, "handleVoiceUpdateAndNotSame() onCallbackSuccess respond = $voicePackageRespond")
        if (voicePackageRespond == null) return
        val device = activity.mRobovacDevice
        if (!device.isOnline || !activity.isActivityInForeground || activity == null || activity.isFinishing) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() finish return")
            return
        }
        val voiceSettingBean = device.mVoiceService.voiceSetting
        LogUtil.d(TAG, "handleVoiceUpdateAndNotSame() voiceSettingBean = $voiceSettingBean")
        if (voiceSettingBean == null) {
            LogUtil.d(this, "handleVoiceUpdateAndNotSame() voiceSettingBean return")
            function.invoke()
            return
        }
        // The mismatch dialog appears only when both the stored per-device preference and the
        // package-inclusion check are true, and its callback then runs the same upgrade check as
        // the else branch.
        if (EufySpHelper.getVoiceChangeDialog(activity, activity.mDeviceId) && VoicePackageUtils.isIncludeVoicePackages(activity, activity.mDeviceId, voicePackageRespond, voiceSettingBean)) {
            activity.showVoiceNotSameDialog {
                activity.checkVoiceUpgradeDialogShow(voicePackageRespond, voiceSettingBean, function)
            }
        } else {
            activity.checkVoiceUpgradeDialogShow(voicePackageRespond, voiceSettingBean, function)
        }
    }
}
