/*
 * Adapts the X9 clean-settings service to the L60 by overriding its getters with constant answers.
 * The clean mode, deep mopping and mopping mode lists come back null. The overall extent and water
 * are 0, and the overall clean mode is 2. Mop removal, along-wall deep cleaning and the Dcaw
 * option report false, while BoostIQ and the max-suction toast report true. The controller and
 * status are passed to the X9 base unchanged.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum

class L60CleanCustomService(override val controller: MoppingT2320Controller, override val status: MoppingStatus) : X9CleanCustomService(controller, status){
    /**
     * Returns null rather than an empty list, so callers must handle null here and in the deep
     * mopping and mopping mode getters below.
     */
    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? = null

    override fun getOverallExtent(): Int = 0
    override fun getOverallCleanMode(): Int = 2
    override fun getDeepMopping(): java.util.ArrayList<CleanModeBaseData<DeepMoppingEnum>>? = null
    override fun getMoppingMode(): java.util.ArrayList<CleanModeBaseData<MoppingModeEnum>>? = null
    override fun getOverallCleanWater(): Int = 0
    override fun isMopRemove(): Boolean = false
    override fun isNeedToastWhenSuctionMax(): Boolean = true
    override fun isBoostIQEnable(): Boolean = true
    override fun isShowDcaw(): Boolean = false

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
