/*
 * Bundles the option lists and default choices for a scheduled clean's settings: clean mode,
 * mopping water level and suction power. Each option pairs an enum value with a string resource
 * and a drawable resource. The defaults pick sweep-and-mop, the middle mopping level and standard
 * suction.
 */
package com.dortevex.schedule.data

import com.dortevex.model.cleanmode.CleanModeData
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MopingModeData
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerData
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.R

/**
 * Default list expressions run again on every construction that omits them, so each such instance
 * gets its own mutable lists. copy() passes the same list objects along, so adding to a copy's
 * list also changes the source's list. The list fields are val but their contents can change.
 * defaultCleanMode and isSupportCustomizeMode are the only fields that can be reassigned after
 * construction.
 */
data class ScheduleCleanParamsData(
    val cleanModeList: MutableList<CleanModeData> = mutableListOf(
        CleanModeData(CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP, R.string.sweep_and_mop,R.drawable.ic_icon_mopping_mode_mop_sweep),
        CleanModeData(CleanModeEnum.CLEAN_MODE_MOP, R.string.mop_only, R.drawable.ic_icon_mopping_mode_mop),
        CleanModeData(CleanModeEnum.CLEAN_MODE_SWEEP, R.string.sweep_only, R.drawable.ic_icon_mopping_mode_sweep)
    ),

    val moppingModeList: MutableList<MopingModeData> = mutableListOf(
        MopingModeData(MoppingModeEnum.MOPPING_MODE_LOW, R.string.mop_settings_mode_low, R.drawable.ic_mopping_water_low),
        MopingModeData(MoppingModeEnum.MOPPING_MODE_MIDDLE, R.string.mop_settings_mode_medium, R.drawable.ic_mopping_water_middle),
        MopingModeData(MoppingModeEnum.MOPPING_MODE_HIGH, R.string.mop_settings_mode_high, R.drawable.ic_mopping_water_high)
    ),
    val suctionPowerList: MutableList<SuctionPowerData> = mutableListOf(
        SuctionPowerData(SuctionPowerEnum.SUCTION_POWER_QUITE, R.string.suction_quiet, R.drawable.ic_mopping_suction_min),
        SuctionPowerData(SuctionPowerEnum.SUCTION_POWER_STANDARD, R.string.suction_standard, R.drawable.ic_mopping_suction_quiet),
        SuctionPowerData(SuctionPowerEnum.SUCTION_POWER_STRONG, R.string.suction_turbo, R.drawable.ic_mopping_suction_standard),
        SuctionPowerData(SuctionPowerEnum.SUCTION_POWER_MAX, R.string.suction_max, R.drawable.ic_mopping_suction_strong)
    ),

    var defaultCleanMode: CleanModeEnum = CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP,
    val defaultMoppingMode: MoppingModeEnum = MoppingModeEnum.MOPPING_MODE_MIDDLE,
    val defaultSuctionPower: SuctionPowerEnum = SuctionPowerEnum.SUCTION_POWER_STANDARD,

    var isSupportCustomizeMode: Boolean = true
)
