/*
 * Reacts to either along-wall item being switched. It sends the new on/off flag to the dialog's
 * service together with the current water slider position. It then sets both item views, so the
 * general and customize copies agree.
 */
package com.solnetec.devicesetting.cleanmodegeneral.dialog

import com.dranetor.ui.widget.RoomCustomView
import com.dranetor.ui.widget.SwitchView
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.laboratory.widgets.DeepCleanAlongWallItemView

class DcawStateChangedListener(private val dialog: CleanModeDialog) : SwitchView.OnStateChangedListener {
    override fun toggleToOn(view: SwitchView?) {
        // The fifth argument carries 1 for on and 0 for off, which matches how the water slider
        // listener encodes the same flag.
        dialog.mService.updateCleanParams(
            null,
            null,
            null,
            dialog.findViewById<RoomCustomView>(R.id.rcv_water).getProgress(),
            1,
            null
        )
        dialog.findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_general).setOnOff(true)
        dialog.findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_customize).setOnOff(true)
    }

    override fun toggleToOff(view: SwitchView?) {
        dialog.mService.updateCleanParams(
            null,
            null,
            null,
            dialog.findViewById<RoomCustomView>(R.id.rcv_water).getProgress(),
            0,
            null
        )
        dialog.findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_general).setOnOff(false)
        dialog.findViewById<DeepCleanAlongWallItemView>(R.id.dcaw_customize).setOnOff(false)
    }
}
