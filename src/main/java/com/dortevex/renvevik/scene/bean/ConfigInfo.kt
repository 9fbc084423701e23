/*
 * Holds the chosen cleaning settings as string keys, each defaulting to one enum constant.
 */
package com.dortevex.renvevik.scene.bean

data class ConfigInfo(
    var vacuum_mop_mode_title: String = VacuumMopModel.vacuum_and_mop.name,

    var suction_power_title: String = SuctionPower.STANDARD.value,

    var water_level_title: String = WaterLevel.MEDIUM.value,

    var mopping_route_title: String = MoppingRoute.STANDARD.value,

    var wall_clean_mode_title: String = WallCleanMode.STANDARD.value,

    var cleaning_time_title: String = CleaningTime.X1.value,
)
