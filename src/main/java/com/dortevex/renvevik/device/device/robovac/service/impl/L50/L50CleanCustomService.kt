/*
 * Pins most clean-setting answers of X9CleanCustomService to fixed values, reading nothing from
 * the device status. BoostIQ is shown and enabled, mop removal and deep clean along the wall
 * report false, and overall water and extent are 0. The clean, mopping and deep-mopping option
 * lists come back as null. The constructor's controller and status are also kept in private fields
 * and returned through the overridden properties.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum

import java.util.ArrayList

class L50CleanCustomService(controller: MoppingT2320Controller, status: MoppingStatus) : X9CleanCustomService(controller, status) {

    override fun isMopRemove(): Boolean {
        return false
    }

    override fun showBoostIQ(): Boolean {
        return true
    }

    override fun isDeepCleanAlongWall(): Boolean {
        return false
    }

    override fun getOverallCleanWater(): Int {
        return 0
    }

    override fun getOverallExtent(): Int {
        return 0
    }

    override fun getOverallCleanMode(): Int {
        // Returns the constant 2 for every device state, unlike the water and extent getters
        // above, which return 0.
        return 2
    }

    /**
     * Holds the constructor's controller so the overridden controller property below returns this
     * same instance.
     */
    private val mController: MoppingT2320Controller = controller

    private val mStatus = status

    override val controller: MoppingT2320Controller get() {
        return mController
    }

    override val status: MoppingStatus get() {
        return mStatus
    }

    /**
     * Null, not an empty list, so callers must null-check this getter and the two below before
     * iterating.
     */
    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? {
        return null
    }

    override fun getMoppingMode(): ArrayList<CleanModeBaseData<MoppingModeEnum>>? {
        return null
    }

    override fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>? {
        return null
    }

    override fun isBoostIQEnable(): Boolean {
        return true
    }

    override fun isShowDcaw(): Boolean {
        return false
    }

    override fun isNeedToastWhenSuctionMax(): Boolean {
        return true
    }

    /**
     * Takes no action and never invokes the callback, so no reply arrives for these parameters.
     */
    override fun updateCleanParams(cleanCarpetStrategy: Int?, cleanExtentValue: Int?, cleanType: Int?, mopWater: Int?, deepCleanAlongWall: Int?, callback: ICmdCallback?) {

    }
}
