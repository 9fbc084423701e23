/*
 * Translates device status (proto enums and raw speed codes) into indexes of ordered UI option
 * lists, and sends setting changes through the controller. Each getOverall method maps a status
 * value to an option enum. It then returns that option's position in the matching list, or 0 when
 * nothing matches. updateCleanParams goes the other way: it looks up a clean-type index in
 * getCleanMode and sends the proto number. Subclasses replace the option lists, so a subclass
 * returning null from a list must also override any method here that applies !! to it.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.R
import com.dortevex.renvevik.device.device.robovac.service.ICleanCustomService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import com.dortevex.lib_tuya.controller.mopping.RoomParams
import com.dortevex.model.cleanmode.CleanModeBaseData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.CleanTimesEnum
import com.dortevex.model.cleanmode.DeepMoppingEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import proto.cloud.CleanParamOuterClass.CleanExtent
import proto.cloud.CleanParamOuterClass.CleanType
import proto.cloud.CleanParamOuterClass.MopMode

/**
 * Every status read comes from status and every command goes out through controller; both
 * properties are open so a subclass can narrow their types.
 */
open class X9CleanCustomService(
    open val controller: MoppingT2320Controller,
    open val status: MoppingStatus
) : ICleanCustomService {

    /**
     * The order fixes the indexes shared by getOverallCleanMode and updateCleanParams: 0 sweep and
     * mop, 1 mop only, 2 sweep only.
     */
    override fun getCleanMode(): ArrayList<CleanModeBaseData<CleanModeEnum>>? = arrayListOf(
            CleanModeBaseData(
                CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP,
                R.string.sweep_and_mop,
                R.drawable.ic_icon_mopping_mode_mop_sweep
            ),
            CleanModeBaseData(
                CleanModeEnum.CLEAN_MODE_MOP,
                R.string.mop_only,
                R.drawable.ic_icon_mopping_mode_mop
            ),
            CleanModeBaseData(
                CleanModeEnum.CLEAN_MODE_SWEEP,
                R.string.sweep_only,
                R.drawable.ic_icon_mopping_mode_sweep
            )
        )

    override fun getCleanTimes(): ArrayList<CleanModeBaseData<CleanTimesEnum>>? = arrayListOf(
            CleanModeBaseData(
                CleanTimesEnum.CLEANING_ONCE, R.string.cleaning_time_x1,
                R.drawable.ic_mopping_clean_time_gray_x1
            ),
            CleanModeBaseData(
                CleanTimesEnum.CLEANING_TWICE, R.string.cleaning_time_x2,
                R.drawable.ic_mopping_clean_time_gray_x2
            )
        )

    /**
     * There is no DEEP_MOPPING_FAST entry, so a QUICK extent finds no match in getOverallExtent
     * and falls back to index 0.
     */
    override fun getDeepMopping(): ArrayList<CleanModeBaseData<DeepMoppingEnum>>? = arrayListOf(
            CleanModeBaseData(
                DeepMoppingEnum.DEEP_MOPPING_NORMAL, R.string.mopping_intensity_option_normal,
                R.drawable.ic_mopping_mop_type_normal
            ),
            CleanModeBaseData(
                DeepMoppingEnum.DEEP_MOPPING_FINE, R.string.mopping_intensity_option_high,
                R.drawable.ic_mopping_mop_type_deep
            )
        )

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
     * Returns the proto number of the carpet strategy as it is, not a list index.
     */
    override fun getOverallCarpet() = status.cleanCarpet.number

    override fun getOverallCleanMode(): Int {
        // Any value not listed, including SWEEP_THEN_MOP, is shown as sweep only; example:
        // SWEEP_AND_MOP maps to index 0.
        val cme = when (status.cleanType) {
            CleanType.Value.SWEEP_ONLY -> CleanModeEnum.CLEAN_MODE_SWEEP
            CleanType.Value.SWEEP_AND_MOP -> CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP
            CleanType.Value.MOP_ONLY -> CleanModeEnum.CLEAN_MODE_MOP
            else -> CleanModeEnum.CLEAN_MODE_SWEEP
        }

        // The return inside the loop exits getOverallCleanMode directly; the !! throws if a
        // subclass nulls the list without overriding this method.
        getCleanMode()!!.let {
            for ((index, value) in it.withIndex()) {
                if (cme == value.mode) {
                    return index
                }
            }
        }
        return 0
    }

    override fun getOverallCleanWater(): Int {
        // The fallback is a proto level, so it matches no entry and the result is 0
        val wmo: Enum<*> = when (status.mopWater) {
            MopMode.Level.LOW -> MoppingModeEnum.MOPPING_MODE_LOW
            MopMode.Level.MIDDLE -> MoppingModeEnum.MOPPING_MODE_MIDDLE
            MopMode.Level.HIGH -> MoppingModeEnum.MOPPING_MODE_HIGH
            else -> MopMode.Level.LOW
        }

        // Example: status HIGH maps to MOPPING_MODE_HIGH, which sits at index 2.
        getMoppingMode()!!.let {
            for ((index, value) in it.withIndex()) {
                if (wmo == value.mode) {
                    return index
                }
            }
        }
        return 0
    }

    override fun getOverallExtent(): Int {
        // Example: NARROW maps to DEEP_MOPPING_FINE, which is index 1 in the list above; unknown
        // values fall back to the normal entry at index 0.
        val cem = when (status.cleanExtent) {
            CleanExtent.Value.NARROW -> DeepMoppingEnum.DEEP_MOPPING_FINE
            CleanExtent.Value.NORMAL -> DeepMoppingEnum.DEEP_MOPPING_NORMAL
            CleanExtent.Value.QUICK -> DeepMoppingEnum.DEEP_MOPPING_FAST
            else -> DeepMoppingEnum.DEEP_MOPPING_NORMAL
        }

        getDeepMopping()!!.let {
            for ((index, value) in it.withIndex()) {
                if (cem == value.mode) {
                    return index
                }
            }
        }

        return 0
    }

    override fun getSuction(): Int {
        // Only codes 0, 1, 3 and 5 are recognised; any other code is treated as standard.
        val num = when (status.speed) {
            0 -> SuctionPowerEnum.SUCTION_POWER_STANDARD
            1 -> SuctionPowerEnum.SUCTION_POWER_MAX
            3 -> SuctionPowerEnum.SUCTION_POWER_STRONG
            5 -> SuctionPowerEnum.SUCTION_POWER_QUITE
            else -> SuctionPowerEnum.SUCTION_POWER_STANDARD
        }

        // A null list, an empty list or no match all give 0. Example: speed 3 is STRONG, which is
        // index 2 in getSuctionPowerMode.
        return getSuctionPowerMode()?.let {
            if (it.isNullOrEmpty()) {
                return 0
            }
            for ((index, value) in it.withIndex()) {
                if (num == value.mode) {
                    return index
                }
            }
            0
        } ?: 0
    }

    /**
     * The order fixes the indexes getSuction returns: quiet 0, standard 1, strong 2, max 3.
     */
    override fun getSuctionPowerMode(): ArrayList<CleanModeBaseData<SuctionPowerEnum>>? = arrayListOf(
            CleanModeBaseData(
                SuctionPowerEnum.SUCTION_POWER_QUITE,
                R.string.suction_quiet, R.drawable.ic_mopping_suction_min
            ),
            CleanModeBaseData(
                SuctionPowerEnum.SUCTION_POWER_STANDARD,
                R.string.suction_standard, R.drawable.ic_mopping_suction_quiet
            ),
            CleanModeBaseData(
                SuctionPowerEnum.SUCTION_POWER_STRONG,
                R.string.suction_turbo, R.drawable.ic_mopping_suction_standard
            ),
            CleanModeBaseData(
                SuctionPowerEnum.SUCTION_POWER_MAX,
                R.string.suction_max, R.drawable.ic_mopping_suction_strong
            )
        )

    override fun hasTask() = status.hasTask()

    override fun isBreakPointCharging() = status.isBreakPointCharging()

    override fun isBreakPointRecharging() = status.isBreakPointReCharging()

    override fun isRunning() = status.isDoing()

    override fun isPause() = status.isPause()

    override fun isSpot() = status.isSpot()

    override fun isMopRemove() = status.isMopRemove()

    override fun switchCustomGeneral(mode: Int, mapId: Int, callback: ICmdCallback?) {
        controller.switchCustomGeneral(mode, mapId, callback)
    }

    override fun updateCleanParams(
        cleanCarpetStrategy: Int?,
        cleanExtentValue: Int?,
        cleanType: Int?,
        mopWater: Int?,
        deepCleanAlongWall: Int?,
        callback: ICmdCallback?
    ) {

        // Stays -1 when cleanType is null or the clean-mode list is null or empty, matching the -1
        // used below for the other absent values.
        var cleanTypeNumber: Int = -1
        cleanType?.let {
            if (!getCleanMode().isNullOrEmpty()) {
                // cleanType is an index into getCleanMode, not an enum; an index outside the list
                // throws IndexOutOfBoundsException. Example: 1 selects CLEAN_MODE_MOP, which sends
                // MOP_ONLY.number.
                cleanTypeNumber = when (getCleanMode()!![it].mode) {
                    CleanModeEnum.CLEAN_MODE_MOP -> CleanType.Value.MOP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP -> CleanType.Value.SWEEP_ONLY.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP -> CleanType.Value.SWEEP_AND_MOP.number
                    CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP -> CleanType.Value.SWEEP_THEN_MOP.number
                }
            }
        }
        // The other arguments are not translated; each value goes out as given, and each null
        // becomes -1.
        controller.updateCleanParamCmd(
            cleanCarpetStrategy ?: -1,
            cleanExtentValue ?: -1,
            cleanTypeNumber,
            mopWater ?: -1,
            deepCleanAlongWall ?: -1,
            callback
        )
    }

    /**
     * Water level can be changed only while a mop is attached.
     */
    override fun isWaterCanSet() = !isMopRemove()

    override fun canSetSuction() = true

    override fun showBoostIQ() = false

    override fun isBoostIQEnable() = true

    override fun isBoostIQOpen() = status.boostIQ

    override fun sendBoostIQCmd(isOpen: Boolean, callback: ICmdCallback?) {
        controller.toggleBoostIQCmd(isOpen, callback)
    }

    /**
     * True only for the DEEP corner-clean level; any other value gives false.
     */
    override fun isDeepCleanAlongWall() = status.cornerClean == MopMode.CornerClean.DEEP

    override fun sendUpdateSuctionCmd(suction: Int, callback: ICmdCallback?) {
        controller.sendUpdateSuctionCmd(suction, callback)
    }

    override fun isShowDcaw() = true

    override fun isNeedToastWhenSuctionMax() = false

    override fun customOrder(
        selectRooms: List<Int>,
        allRoom: List<Int>,
        isEnable: Boolean,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        // Forwards the selected and full room lists to the controller unchanged.
        controller.customOrder(selectRooms, allRoom, isEnable, mapId, callback)
    }

    override fun customFanWater(
        paramsList: List<RoomParams>,
        isEnable: Boolean,
        mapId: Int,
        callback: ICmdCallback?
    ) {
        // Forwards the per-room parameters to the controller unchanged, with the same enable flag
        // and map id arguments as customOrder.
        controller.customFanWater(paramsList, isEnable, mapId, callback)
    }
}
