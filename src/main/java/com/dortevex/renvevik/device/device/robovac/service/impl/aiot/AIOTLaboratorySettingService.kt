/*
 * Exposes experimental feature settings for an AIotDevice. Each getter reads one field of the
 * device status, with elapsed time widened to Long and area converted to Int. Switches that act
 * forward to the device controller with the caller's callback. Smart-follow support is decided by
 * the current user's region rather than by the device. Auto prohibited areas and deep clean along
 * the wall are reported as unsupported.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.ILaboratorySettingService

class AIOTLaboratorySettingService(val device: AIotDevice) : ILaboratorySettingService {
    override fun getElapsedTime(): Long {
        return device.status.elapsedTime.toLong()
    }

    override fun getTaskMode(): Int {
        return device.status.taskMode
    }

    override fun getArea(): Int {
        return device.status.area.toInt()
    }

    override fun isSmartFollowOpen(): Boolean {
        return device.status.isSmartFollowOpen
    }

    override fun isCleanWaterOpen(): Boolean = device.status.isCleanWaterOpen

    /**
     * Returns false for users in the Japan region and true otherwise, whatever the device status
     * says.
     */
    override fun isSupportSmartFollow(): Boolean = !UserBean.getUserBean().isJapanRegionUser()

    override fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.switchSmartFollowStatus(isOpen, callback)
    }

    override fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.switchCleanWaterSwStatus(isOpen, callback)
    }

    /**
     * Water display support follows whether the status carries a water level switch.
     */
    override fun isSupportShowWater(): Boolean = device.status.hasWaterLevelSw()

    override fun getCleanWaterPercent(): Int = device.status.cleanWaterPercent

    /**
     * Always false, so callers should not offer this switch, even though the open flag below is
     * still read from status.
     */
    override fun isSupportAutoProhibitedAreas(): Boolean = false

    override fun isAutoProhibitedAreasOpen(): Boolean = device.status.isAutoProhibitedAreasOpen

    override fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }

    /**
     * Always false, like auto prohibited areas; the deep mop corner flag below still comes from
     * status.
     */
    override fun isSupportDeepCleanAlongWall(): Boolean = false

    override fun isDeepMopCornerSwOpen(): Boolean = device.status.isDeepMopCornerSwOpen

    override fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?) {

    }

    /**
     * Stopping goes through the controller, and the follow state and mode getters below read the
     * status.
     */
    override fun stopSmartFollow(callback: ICmdCallback?) {
        device.controller.stopSmartFollow(callback)
    }

    override fun getSmartFollowState(): Int {
        return device.status.smartFollowState
    }

    override fun getSmartFollowMode(): Int {
        return device.status.smartFollowMode
    }
}
