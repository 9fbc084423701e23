/*
 * Names the feature modules used when tagging events, and exposes single shared SmartFollow and
 * AISee instances that are created when this object is first accessed.
 */
package com.dortevex.renvevik.scene.burried

object BuriedReportUtil {
    private const val TAG = "BuriedReportUtil"


    //功能模块
    enum class BuriedModule(val module: String) {

        /**
         * The cleaning entries reuse ReportEventConstant values; the remaining entries carry
         * literal strings.
         */
        HOME_CLEANING(ReportEventConstant.MODULE_HOME_CLEANING), // 首页清扫
        ROOM_CLEANING(ReportEventConstant.MODULE_ROOM_CLEANING), // 房间清扫
        ZONE_CLEANING(ReportEventConstant.MODULE_ZONE_CLEANING), // 区域清扫
        SPOT_CLEANING(ReportEventConstant.MODULE_SPOT_CLEANING), // 点目标清扫
        SCENE_CLEANING(ReportEventConstant.MODULE_SCENE_CLEANING), // 场景清扫
        HOME("HOME"), // 首页
        CLEAN_PARAMETER("CLEAN_PARAMETER"), // 清扫参数
        RECHARGE("RECHARGE"), // 充电桩
        STATION("STATION"),// 基站
        SMART_FOLLOW("SMART_FOLLOW"), //  智能跟随
        MAP_FORBIDDEN_AREA("MAP_FORBIDDEN_AREA"),//  禁区
        MAP_ROOM_SPLIT("MAP_ROOM_SPLIT"),//  房间拆分
        AI_SEE("AI_SEE"),
    }


    /**
     * One instance for the whole process, shared by every caller through BuriedReportUtil.
     */
    val smartFollow = SmartFollow()

    val aiSee = AISee()

}
