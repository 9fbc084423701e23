/*
 * Adapts the lab settings interface to an X9 robot by reading switches from the device status and
 * sending switch commands through its controller. Getters with no backing here return fixed values
 * (-1 or false) without touching the device. The clean water, deep mop corner and water level
 * values are read from device.status on every call.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.ILaboratorySettingService

/**
 * Holds no state of its own; every status read and command goes through the device passed in.
 */
class X9LaboratorySettingService(val device: RobovacT2320) : ILaboratorySettingService{
    override fun getCleanWaterPercent(): Int {
        return device.status.getCleanWaterPercent()
    }

    override fun getSmartFollowState(): Int {
        return -1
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

    override fun isSmartFollowOpen(): Boolean {
       return false
    }

    override fun isSupportSmartFollow(): Boolean {
        return false
    }

    override fun isCleanWaterOpen(): Boolean {
        return device.status.isCleanWaterOpen
    }

    override fun isAutoProhibitedAreasOpen(): Boolean {
        return false
    }

    override fun isDeepMopCornerSwOpen(): Boolean {
        return device.status.isDeepMopCornerSwOpen
    }

    override fun isSupportAutoProhibitedAreas(): Boolean {
        return false
    }

    /**
     * Support for deep cleaning along the wall is judged by whether the status has a deep mop
     * corner switch, the same switch that isDeepMopCornerSwOpen reads.
     */
    override fun isSupportDeepCleanAlongWall(): Boolean {
        return device.status.hasDeepMopCornerSw()
    }

    override fun isSupportShowWater(): Boolean {
        return device.status.hasWaterLevelSw()
    }

    override fun stopSmartFollow(callback: ICmdCallback?) {

    }

    override fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.switchAutoProhibitedAreasStatus(isOpen, callback)
    }

    /**
     * Command results reach the caller only through the callback, which may be null.
     */
    override fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.switchCleanWaterSwStatus(isOpen, callback)
    }

    override fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?) {
        device.controller.switchDeepMopCornerSwStatus(isOpen, callback)
    }

    override fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?) {
    }
}
