/*
 * Maps the X9 base station's wash-interval slider values 5, 10 and 15 to time codes 0, 1 and 2 and
 * back. Unknown progress becomes code 2, and an unknown time is returned unchanged.
 */
package com.solnetec.devicesetting.basestationset.devices

import com.solnetec.devicesetting.basestationset.interfaces.BaseDeviceAction

class X9BaseStationAction : BaseDeviceAction {
    override fun progressToTime(progress: Int): Int {
        val time: Int
        when (progress) {
            5 -> time = 0
            10 -> time = 1
            else -> time = 2
        }
        return time
    }

    override fun timeToProgress(time: Int): Int {
        val progress: Int
        when (time) {
            0 -> progress = 5
            1 -> progress = 10
            2 -> progress = 15
            else -> progress = time
        }
        return progress
    }
}
