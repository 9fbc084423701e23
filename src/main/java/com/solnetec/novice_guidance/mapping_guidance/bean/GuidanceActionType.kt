/*
 * Numeric action types for guidance items. The values skip 2, so code matching on value must use
 * the listed numbers.
 */
package com.solnetec.novice_guidance.mapping_guidance.bean

enum class GuidanceActionType(val value:Int){
    OTA_UPGRADE_NOT_MAIN_STEP(1),//OTA升级流程
    DEF_LAN_NOT_MAIN_STEP(3),
    LAN_UPGRADE_NOT_MAIN_STEP(4),
    FIRST_CREATE_MAP_STEP(5),//首创地图流程
    FIRST_CREATE_MAP_START_STEP(6),
    FIRST_CREATE_MAP_MODE_STEP(7),
    FIRST_CREATE_MAP_STATION_STEP(8),
    FIRST_CREATE_MAP_SETTING_STEP(9),
    FIRST_CREATE_MAP_MAP_STEP(10),
    FIRST_CREATE_MAP_CREATE_FINISH_STEP(11),
    FIRST_CREATE_MAP_ROLL_AUTO_CLEAN_STEP(12),
    FIRST_CREATE_MAP_DUST_STEP(13)
}
