/*
 * Reply handler for the command that switches the CleanModeDialog toggle off; success needs no
 * work, because the dialog already shows the toggle off.
 */
package com.solnetec.devicesetting.cleanmodegeneral.dialog

import com.dranetor.ui.widget.SwitchView
import com.solnetec.devicesetting.R
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback

class BoostIqOffCallback(private val dialog: CleanModeDialog) : ICmdCallback {
    override fun onSuccess() {}

    override fun onError(errorCode: String?, msg: String?) {
        LogUtil.e(
            CleanModeDialog::class.java.simpleName,
            "initListeners().setOnStateChangedListener toggleToOff errorCode = $errorCode, msg = $msg"
        )
        // On failure the toggle is reopened, so it shows the state it had before the tap.
        dialog.findViewById<SwitchView>(R.id.switch_view).isOpened = true
    }
}
