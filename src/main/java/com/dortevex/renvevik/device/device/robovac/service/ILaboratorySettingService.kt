/*
 * Declares queries and switches for optional cleaning features: smart follow, automatic prohibited
 * areas, deep corner mopping along walls and clean water display. It also exposes the current task
 * mode, area and elapsed time. Every switch or stop call takes a nullable ICmdCallback, so callers
 * may pass null when they need no result.
 */
package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 *
 * Description: 实验室配置相关业务
 *
 */
interface ILaboratorySettingService {

    fun isSupportSmartFollow(): Boolean

    fun isSmartFollowOpen(): Boolean

    fun getSmartFollowState(): Int

    fun getSmartFollowMode(): Int

    fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?)

    fun stopSmartFollow(callback: ICmdCallback?)

    fun isAutoProhibitedAreasOpen(): Boolean

    fun isSupportAutoProhibitedAreas(): Boolean

    fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?)

    fun isSupportDeepCleanAlongWall(): Boolean

    fun isDeepMopCornerSwOpen(): Boolean

    fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?)

    fun isSupportShowWater(): Boolean

    fun isCleanWaterOpen(): Boolean

    fun getCleanWaterPercent(): Int

    fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?)

    fun getTaskMode(): Int

    fun getArea(): Int

    fun getElapsedTime(): Long
}
