/*
 * Reports every laboratory feature as absent for this device and performs no commands. Each
 * support and open check returns false, and each numeric getter returns -1 except the clean-water
 * percent, which returns 0. The switch and stop calls have empty bodies, so they send nothing and
 * never invoke the callback they receive.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.renvevik.device.device.robovac.service.ILaboratorySettingService

class X8LaboratorySettingService(val device: RobovacT2260) : ILaboratorySettingService {
    override fun isSupportSmartFollow(): Boolean {
        return false
    }

    override fun isSmartFollowOpen(): Boolean {
        return false
    }

    override fun getSmartFollowState(): Int {
        return -1
    }

    /**
     * The body is empty, so callback is never called and the caller gets neither success nor
     * failure.
     */
    override fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun stopSmartFollow(callback: ICmdCallback?) {

    }

    /**
     * Returns 0, unlike the other numeric getters in this class, which return -1.
     */
    override fun getCleanWaterPercent(): Int {
        return 0
    }

    override fun getArea(): Int {
        return -1
    }

    override fun getElapsedTime(): Long {
        return -1
    }

    override fun getTaskMode(): Int {
        return -1
    }

    override fun getSmartFollowMode(): Int {
        return -1
    }

    override fun isSupportAutoProhibitedAreas(): Boolean {
        return false
    }

    override fun isAutoProhibitedAreasOpen(): Boolean {
        return false
    }

    override fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun isSupportShowWater(): Boolean {
        return false
    }

    override fun isCleanWaterOpen(): Boolean {
        return false
    }

    override fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }

    override fun isSupportDeepCleanAlongWall(): Boolean {
        return false
    }

    override fun isDeepMopCornerSwOpen(): Boolean {
        return false
    }

    override fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }
}
