package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum

/**
 * Fixes the X9 clean settings to constants for this model, so the controller and status are passed
 * on to the parent but never read here.
 */
class L60CleanCustomService(override val controller: MoppingT2320Controller, override val status: MoppingStatus) : X9CleanCustomService(controller, status){
    /**
     * A null list rather than an empty one means no clean mode choices are offered.
     */
    override val cleanMode: ArrayList<CleanModeBaseData<CleanModeEnum>>?
        get() = null

    override val overallExtent: Int
        get() = 0
    /**
     * The overall clean mode is pinned to 2, whatever the status reports.
     */
    override val overallCleanMode: Int
        get() = 2
    override val deepMopping: java.util.ArrayList<CleanModeBaseData<DeepMoppingEnum>>?
        get() = null
    override val moppingMode: java.util.ArrayList<CleanModeBaseData<MoppingModeEnum>>?
        get() = null
    override val overallCleanWater: Int
        get() = 0
    override val isMopRemove: Boolean
        get() = false
    /**
     * Suction-max toast and BoostIQ stay enabled while along-wall deep cleaning stays off.
     */
    override val isNeedToastWhenSuctionMax: Boolean
        get() = true
    override val isBoostIQEnable: Boolean
        get() = true
    override val isShowDcaw: Boolean
        get() = false

    override fun showBoostIQ(): Boolean {
        return true
    }
    override fun isDeepCleanAlongWall(): Boolean {
        return false
    }
    // Clean parameters are not configurable on this model
    override fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?, cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, callback: ICmdCallback?) {
    }
}
