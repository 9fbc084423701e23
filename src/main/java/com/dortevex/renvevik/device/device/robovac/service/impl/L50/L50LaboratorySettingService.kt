/*
 * Answers every laboratory-setting query with a constant and reads no device state. Numeric
 * getters return -1 for area, elapsed time, smart follow mode and state, and task mode, but return
 * 0 for the clean water percent. Every support and open flag is false. The stop and switch
 * commands take no action, so their callbacks are never invoked.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.service.ILaboratorySettingService

class L50LaboratorySettingService : ILaboratorySettingService {
    override fun stopSmartFollow(callback: ICmdCallback?) {

    }

    override fun getArea(): Int {
        // A fixed -1 with no status read; callers comparing against real area values must handle
        // it separately.
        return -1
    }

    override fun getCleanWaterPercent(): Int {
        // Returns 0 rather than -1, so it cannot be told apart from a genuine empty reading.
        return 0
    }

    override fun getElapsedTime(): Long {
        return -1L
    }

    override fun getSmartFollowMode(): Int {
        return -1
    }

    override fun getSmartFollowState(): Int {
        return -1
    }

    override fun getTaskMode(): Int {
        return -1
    }

    override fun isAutoProhibitedAreasOpen(): Boolean {
        return false
    }

    override fun isCleanWaterOpen(): Boolean {
        return false
    }

    override fun isDeepMopCornerSwOpen(): Boolean {
        return false
    }

    override fun isSmartFollowOpen(): Boolean {
        return false
    }

    override fun isSupportAutoProhibitedAreas(): Boolean {
        return false
    }

    override fun isSupportDeepCleanAlongWall(): Boolean {
        return false
    }

    override fun isSupportShowWater(): Boolean {
        return false
    }

    override fun isSupportSmartFollow(): Boolean {
        return false
    }

    override fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?) {

    }

    override fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?) {

    }

    override fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?) {

    }

    override fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?) {

    }

}
