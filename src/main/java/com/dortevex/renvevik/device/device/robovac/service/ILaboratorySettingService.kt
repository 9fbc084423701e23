package com.dortevex.renvevik.device.device.robovac.service

import com.dortevex.deviceinteraction.ICmdCallback

/**
 *
 * Description: 实验室配置相关业务
 *
 */
interface ILaboratorySettingService {

    /**
     * Support flags say whether a feature exists; the matching open flags give its current state.
     */
    val isSupportSmartFollow: Boolean

    val isSmartFollowOpen: Boolean

    val smartFollowState: Int

    val smartFollowMode: Int

    /**
     * The callback may be null when the caller needs no result.
     */
    fun switchSmartFollowStatus(isOpen: Boolean, callback: ICmdCallback?)

    fun stopSmartFollow(callback: ICmdCallback?)

    val isAutoProhibitedAreasOpen: Boolean

    val isSupportAutoProhibitedAreas: Boolean

    fun switchAutoProhibitedAreasStatus(isOpen: Boolean, callback: ICmdCallback?)

    val isSupportDeepCleanAlongWall: Boolean

    val isDeepMopCornerSwOpen: Boolean

    fun switchDeepMopCornerSwStatus(isOpen: Boolean, callback: ICmdCallback?)

    val isSupportShowWater: Boolean

    val isCleanWaterOpen: Boolean

    val cleanWaterPercent: Int

    fun switchCleanWaterSwStatus(isOpen: Boolean, callback: ICmdCallback?)

    val taskMode: Int

    val area: Int

    val elapsedTime: Long
}
