/*
 * Only the right button acts, using the sub-state captured at construction rather than rereading
 * it: if the device is in the station, the clean task stops; otherwise the device goes back to the
 * station.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dortevex.renvevik.device.model.DeviceSubState

class StopTaskDialogListener(private val state: DeviceSubState, private val activity: T2351ControlActivity) : MoppingConfirmDialog.OnDialogClickListener {
    override fun onLeftClick() {

    }

    override fun onRightClick() {
        if (state.isDeviceInStation()) {
            activity.mViewModel.stopCleanTask()
        } else {
            activity.mViewModel.backStation()
        }
    }
}
