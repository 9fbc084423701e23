/*
 * Holds one room's seven clean settings as mutable UI enums and converts them to and from the
 * scene layer's GeneralParams. transferToGeneralParams delegates each field to its enum's own
 * conversion. parseFromGeneralParams reverses this and takes the clean mode from a separate
 * SceneCleanModel.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.data

import com.dortevex.renvevik.scene.bean.GeneralParams
import com.dortevex.renvevik.scene.bean.SceneCleanModel

import proto.cloud.CleanParamOuterClass

/**
 * With all defaults, this is SMART, sweep-and-mop, once, standard suction, medium water, normal
 * route and normal edges. It is not a data class, so equality is by identity.
 */
class CleanConfigParams(
    var cleanMode: CleanMode = CleanMode.SMART,
    var mopMode: MopMode = MopMode.SWEEP_AND_MOP,
    var cleanTimes: CleanTimes = CleanTimes.CLEAN_ONCE,
    var suctionPower: SuctionPower = SuctionPower.STANDARD,
    var waterLevel: WaterLevel = WaterLevel.MEDIUM,
    var moppingRoute: MoppingRoute = MoppingRoute.NORMAL,
    var edgeCleanMode: EdgeCleanMode = EdgeCleanMode.NORMAL
) {

    override fun toString(): String {
        return "CleanConfigParams(cleanMode=$cleanMode, mopMode=$mopMode, cleanTimes=$cleanTimes, suctionPower=$suctionPower, waterLevel=$waterLevel, moppingRoute=$moppingRoute, edgeCleanMode=$edgeCleanMode)"
    }

    /**
     * cleanMode is not written here; CleanMode.transferToSceneCleanModel converts it separately.
     */
    fun transferToGeneralParams(): GeneralParams {
        return GeneralParams(
            mopMode.transferToCleanTypeValue(),
            cleanTimes.transferToRepeatCount(),
            suctionPower.transferToSuction(),
            waterLevel.transferToWaterLevel(),
            edgeCleanMode.transferToEdgeCleanMode(),
            moppingRoute.transferToMoppingRoute()
        )
    }

    companion object {
        /**
         * Starts from the defaults and overwrites every field. When generalParams is null, water
         * level is parsed from LOW rather than the constructor's MEDIUM, and repeat count falls
         * back to 1, giving CLEAN_ONCE.
         */
        fun parseFromGeneralParams(
            cleanType: SceneCleanModel,
            generalParams: GeneralParams?
        ):CleanConfigParams {
            val cpData = CleanConfigParams()
            cpData.cleanMode  = CleanMode.parseSceneCleanModel(cleanType)
            cpData.mopMode  = MopMode.parseCleanTypeValue(
                generalParams?.cleanTypedValue ?: CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP
            )
            cpData.cleanTimes  = CleanTimes.parseToCleanTime(
                generalParams?.repeatCount ?: 1
            )
            cpData.suctionPower = SuctionPower.parseSuction(
                generalParams?.fanSuction ?: CleanParamOuterClass.Fan.Suction.STANDARD
            )
            cpData.waterLevel  = WaterLevel.parseWaterLevel(
               generalParams?.waterLevel ?: CleanParamOuterClass.MopMode.Level.LOW
            )
            cpData.moppingRoute = MoppingRoute.parseMoppingRoute(
                generalParams?.cleanExtent ?: CleanParamOuterClass.CleanExtent.Value.NORMAL
            )
           cpData.edgeCleanMode  = EdgeCleanMode.parseEdgeCleanMode(
                generalParams?.cornerClean ?: CleanParamOuterClass.MopMode.CornerClean.NORMAL
            )

            return cpData
        }
    }
}
