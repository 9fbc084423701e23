/*
 * Collects the module name strings used to tag events and builds the common parameter block sent
 * with device reports. getCommonReportParams reads version, status, mode, method and task from the
 * device's buriedReportService, adds the current app language, and returns the result as a JSON
 * string. BaseEventModule.report parses that string back into CommonReportParams. The device's
 * service must be set before reporting, otherwise no usable block is produced.
 */
package com.dortevex.renvevik.scene.burried

import com.dranetor.utils.system.ContextUtil
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.renvevik.common.utils.LanguageUtil
import com.dortevex.renvevik.device.Device

object ReportEventConstant {

    const val MODULE_HOME = "HOME"

    /******************************** 清扫功能相关 *****************************************/
    const val MODULE_HOME_CLEANING = "HOME_CLEANING" // 首页清扫

    const val MODULE_ROOM_CLEANING = "ROOM_CLEANING" // 房间清扫

    const val MODULE_ZONE_CLEANING = "ZONE_CLEANING" // 区域清扫

    const val MODULE_SPOT_CLEANING = "SPOT_CLEANING" // 点目标清扫

    const val MODULE_SCENE_CLEANING = "SCENE_CLEANING" // 场景清扫

    const val MODULE_CLEAN_PARAMETER = "CLEAN_PARAMETER" // 清扫参数

    const val MODULE_RECHARGE = "RECHARGE" // 充电桩

    const val MODULE_MAP_FORBIDDEN_AREA = "MAP_FORB_AREA" // 禁区功能

    const val MODULE_MAP_ROOM_SPLIT = "MAP_ROOM_SPLIT" // 房间拆分

    /******************************** 清扫功能相关 *****************************************/

    const val MODULE_STATION = "STATION"

    /**
     * No BuriedModule entry uses this value.
     */
    const val MODULE_WATER_LEVEL_MONITOR = "WATER_LEVEL_MONITOR"

    /******************************************* AI检测 ***********************************************/
    const val MODULE_AI_SEE = "AI_SEE"

    // 宠物选择
    const val PET_CHOICE = "PET_CHOICE"

    //提升识别准确率
    const val IMPROVE_RECOGNITION_ACCURACY = "IMPROVE_RECOGNITION_ACCURACY"

    /******************************************* 智能跟随 ************************************************/
    const val MODULE_SMART_FOLLOW = "SMART_FOLLOW" // 启动智能跟随

    /****************************************基础信息参数*****************************************/
    fun getCommonReportParams(device: Device): String {
        // With no service this returns an empty string instead of JSON; parsing it in
        // BaseEventModule.report then throws or yields no entity, and the event ends in that
        // method's error log.
        var buriedReportService = device.buriedReportService ?: return ""
        val deviceVersion = buriedReportService.getDeviceVersion()
        val deviceStatus = buriedReportService.getDeviceStatus()
        val deviceMode = buriedReportService.getDeviceMode()
        val method = buriedReportService.getMethod()
        val taskParams = buriedReportService.getTaskParams()
        // The language is read from the app context, not from the device service.
        val curLanguage: String = LanguageUtil.getCurLanguage(ContextUtil.getContext())
        val paramsEntity = CommonReportParams(
            deviceVersion, deviceStatus, deviceMode,
            method, taskParams, curLanguage
        )
        // Property names such as device_version, status, mode and method become the keys that
        // report reads back after parsing.
        return GsonUtils.toJson(paramsEntity, false)
    }

    /**
     * Arguments are positional and all Strings: getCommonReportParams passes version, status,
     * mode, method, task and language in that order, so reordering these properties would silently
     * swap values.
     */
    class CommonReportParams(
        /**
         * 设备版本号
         */
        val device_version: String,
        /**
         * 设备状态
         */
        val status: String,
        /**
         * 设备工作模式
         */
        val mode: String,
        /**
         * 设备清扫方式
         */
        val method: String,
        /**
         * 任务场景
         */
        val task: String,
        /**
         * 语言
         */
        val language: String
    ) {
    }
}
