/*
 * Supplies the clean settings for a model that offers only water levels. It reuses every command
 * and status read from the parent service. It hides the clean-type and intensity lists by
 * returning null and pins their selected indexes to fixed values. A single mop-presence flag, read
 * from the unisetting state, controls both water setting and BoostIQ availability.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L60Hybird

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.service.impl.X9.X9CleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum

class L60HybirdCleanCustomService(
    override val controller: MoppingT2320Controller,
    override val status: MoppingStatus
) : X9CleanCustomService(controller, status) {

    override fun getMoppingMode(): ArrayList<CleanModeBaseData<MoppingModeEnum>>? = arrayListOf(
            CleanModeBaseData(
                MoppingModeEnum.MOPPING_MODE_LOW, R.string.mop_settings_mode_low,
                R.drawable.ic_mopping_water_low
            ),
            CleanModeBaseData(
                MoppingModeEnum.MOPPING_MODE_MIDDLE, R.string.mop_settings_mode_medium,
                R.drawable.ic_mopping_water_middle
            ),
            CleanModeBaseData(
                MoppingModeEnum.MOPPING_MODE_HIGH, R.string.mop_settings_mode_high,
                R.drawable.ic_mopping_water_high
            )
        )

    /**
     * With this list null, the parent's updateCleanParams skips its clean-type lookup and sends -1
     * as the clean type.
     */
    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? = null

    override fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>? = null

    /**
     * Returns index 2 without reading status; the parent version would throw here, because it
     * applies !! to getCleanMode(), which is null.
     */
    override fun getOverallCleanMode() = 2

    override fun getOverallExtent() = 0

    override fun isBoostIQEnable() = isMopRemove()

    override fun isWaterCanSet() = !isMopRemove()

    override fun isDeepCleanAlongWall() = false

    override fun isNeedToastWhenSuctionMax() = true

    override fun isShowDcaw() = false

    override fun showBoostIQ() = true

    /**
     * Only a present mopState of true counts as a mounted mop. Example: with no mop state, the
     * result is !false = true, so water cannot be set and BoostIQ is enabled.
     */
    override fun isMopRemove() =
        !if (status.unisettingResponse.unistate.hasMopState()) status.unisettingResponse.unistate.mopState.value else false
}
