/*
 * Looks up how long each accessory has been in use by reading counters from the vacuum's status,
 * and passes accessory resets to the device controller. Lookups return 0 when the inherited device
 * reference is null or the accessory code is not one of the seven it knows.
 */
package com.dortevex.renvevik.device.accessories.aiot

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.accessories.BaseAccessoriesImpl
import com.dortevex.renvevik.device.device.aiot.AIotDevice

class AIotAccessoriesImpl(val mDevice: AIotDevice) : BaseAccessoriesImpl<Device>(mDevice) {

    /**
     * Matches accessoryType exactly and case-sensitively against seven codes, each tied to one
     * status field, so "db" or any other string falls through to 0.
     */
    override fun getAccessoryUsedTime(accessoryType: String): Int {
        if (device == null)
            return 0
        return when (accessoryType) {
            "DB" -> {
                mDevice.status.db
            }
            "RB" -> {
                mDevice.status.rb
            }
            "MOP" -> {
                mDevice.status.mop
            }
            "FM" -> {
                mDevice.status.fm
            }
            "SB" -> {
                mDevice.status.sb
            }
            "SP" -> {
                mDevice.status.sp
            }
            "SS" -> {
                mDevice.status.ss
            }
            else -> 0
        }
    }

    override fun resetAccessory(callback: ICmdCallback, vararg consumables: String) {
        // The spread operator passes each consumable code to the controller as its own vararg
        // element rather than as one array.
        mDevice.controller.resetAccessory(callback, *consumables)
    }
}
