package com.dortevex.renvevik.robovac.ui.view.mopping

import com.dortevex.renvevik.device.DeviceManager

/**
 * Who shares a device with the user.
 */
class Pals private constructor() {

    /**
     * A guest uses a device another user shared with them. An unknown device is not a guest's.
     */
    fun isGuest(deviceId: String?): Boolean {
        if (deviceId.isNullOrEmpty()) return false
        return DeviceManager.getInstance()?.getDeviceById(deviceId)?.isGrantedByOther ?: false
    }

    companion object {
        private val INSTANCE = Pals()

        @JvmStatic
        fun instance(): Pals = INSTANCE
    }
}
