/*
 * Dialog using the room-schedule dialog style that keeps an activity, device id, zone-clean flag
 * and custom-clean service as private properties, with no members of its own.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Activity
import android.app.Dialog
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService

class MoppingCleanModeDialog(
    private val activity: Activity,
    private val deviceId: String,
    private val isZoneClean: Boolean,
    private val mService: ICleanCustomService) :
    Dialog(activity, R.style.RobovacRoomSceduleDialog) {
}
