/*
 * Converts between slider progress and device time codes; by default the slider spans 5 to 15.
 */
package com.solnetec.devicesetting.basestationset.interfaces

interface BaseDeviceAction {
    fun getGoWashMax(): Int = 15
    fun getGoWashMin(): Int = 5

    fun timeToProgress(time: Int): Int
    fun progressToTime(progress: Int): Int
}
