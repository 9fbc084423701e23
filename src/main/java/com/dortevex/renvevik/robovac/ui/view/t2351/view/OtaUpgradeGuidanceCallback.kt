/*
 * Handles a guidance dialog's two buttons: cancel runs the continuation, then dismisses; OK
 * requests auto upgrade, dismisses, then runs the continuation.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.view.FunctionGuidanceDialog

class OtaUpgradeGuidanceCallback(private val function: () -> Unit, private val dialog: FunctionGuidanceDialog, private val activity: T2351ControlActivity) : GuidanceCallback {
    override fun onCancel() {
        function()
        dialog.dismiss()
    }

    override fun onOk() {
        // When mOtaService is null, no request is sent, but the dialog still closes and the chain
        // still continues.
        activity.mOtaService?.setDeviceAutoUpgrade(true, null)
        dialog.dismiss()
        function()
    }
}
