/*
 * Maps time and progress one to one, so a progress of 20 is a time of 20, and limits the wash
 * value to 15 through 25.
 */
package com.solnetec.devicesetting.basestationset.devices

import com.solnetec.devicesetting.basestationset.interfaces.BaseDeviceAction

class AIotStationAction : BaseDeviceAction {
    override fun timeToProgress(time: Int): Int {
        return time
    }

    override fun progressToTime(progress: Int): Int {
        return progress
    }

    override fun getGoWashMax(): Int {
        return 25
    }

    override fun getGoWashMin(): Int {
        return 15
    }
}
