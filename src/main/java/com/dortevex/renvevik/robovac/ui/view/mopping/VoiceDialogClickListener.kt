/*
 * Handles the two buttons of the voice-change prompt. The left button cancels the pending guidance
 * callback, and the right button opens voice settings for the activity's device. Either choice
 * stores false for this device's voice-change prompt flag.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.view.View
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils

class VoiceDialogClickListener(private val callback: GuidanceCallback?, private val activity: T2320ControlActivity) : EufyDialog.SimpleEufyDialogClickListener() {
    override fun onLeftBtnClick(dialog: EufyDialog?, view: View?) {
        super.onLeftBtnClick(dialog, view)
        // The callback is nullable, and when it is null nothing else is notified.
        callback?.onCancel()

        EufySpHelper.saveVoiceChangeDialog(activity, activity.mDeviceId, false)
    }

    override fun onRightBtnClick(eufyDialog: EufyDialog, view: View) {
        super.onRightBtnClick(eufyDialog, view)
        // This path does not notify the guidance callback.
        ARouterUtils.startActivity("/robovac/voice_setting", activity.mDeviceId)

        EufySpHelper.saveVoiceChangeDialog(activity, activity.mDeviceId, false)
    }
}
