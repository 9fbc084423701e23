/*
 * Defines the analytics events the app reports, each constant pairing a module group with the
 * event name that is actually sent. Every constant offers click, log, monitor and view channels.
 * Each channel looks up the device by id and forwards module, event name, a value string, the
 * device's product code and the id to EufyEventReport. The common-params variants first fetch the
 * device's common report parameters from ReportEventConstant. They then send those parameters
 * either as the value string itself or wrapped in a JSON object under "param" alongside extra
 * keys. An unknown device id or empty common parameters end a call without reporting and without
 * an error.
 */
package com.dortevex.renvevik.scene.burried

import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.report.EufyEventReport
import org.json.JSONObject

/**
 * module is the first constructor argument and is shared by a group of constants; eventName is the
 * second and need not match the constant's name. Both stay private, so they leave the enum only as
 * the first two arguments of EufyEventReport calls.
 */
enum class ReportEventEnum private constructor(private val module: String, private val eventName: String) {
    // 全屋清扫
    HOME_CLEANING_START("HOME_CLEANING", "HOME_CLEANING_START"),
    HOME_CLEANING_SCHEDULE("HOME_CLEANING", "HOME_CLEANING_SCHEDULE"),
    HOME_CLEANING_HISTORY_DETAIL("HOME_CLEANING", "HOME_CLEANING_HISTORY_DETAIL"),

    // 房间清扫
    ROOM_CLEANING_START("ROOM_CLEANING", "ROOM_CLEANING_START"),
    ROOM_CLEANING_SCHEDULE("ROOM_CLEANING", "ROOM_CLEANING_SCHEDULE"),
    ROOM_CLEANING_HISTORY_DETAIL("ROOM_CLEANING", "ROOM_CLEANING_HISTORY_DETAIL"),

    // 区块清扫
    ZONE_CLEANING_START("ZONE_CLEANING", "ZONE_CLEANING_START"),
    ZONE_CLEANING_HISTORY_DETAIL("ZONE_CLEANING", "ZONE_CLEANING_HISTORY_DETAIL"),

    // 点到点清扫
    SPOT_CLEANING_SHOW("SPOT_CLEANING", "SPOT_CLEANING_SHOW"),
    SPOT_CLEANING_START("SPOT_CLEANING", "SPOT_CLEANING_START"),

    // 场景清洁管理界面
    SCENE_CLEANING_MANAGE_SHOW("SCENE_CLEANING", "SCENE_CLEANING_MANAGE_SHOW"),
    // 场景清扫
    SCENE_CLEANING_START("SCENE_CLEANING", "SCENE_CLEANING_START"),
    // 场景清洁管理页面点击添加场景
    SCENE_CLEANING_MANAGE_PAGE_ADD_SCENE("SCENE_CLEANING", "SCENE_CLEANING_MANAGE_PAGE_ADD_SCENE"),
    // 场景清洁推荐点击
    SCENE_CLEANING_RECOMMENDED_SCENE_CLICK("SCENE_CLEANING", "SCENE_CLEANING_RECOMMENDED_SCENE_CLICK"),
    // 场景清洁推荐添加
    SCENE_CLEANING_RECOMMENDED_SCENE_ADD("SCENE_CLEANING", "SCENE_CLEANING_RECOMMENDED_SCENE_ADD"),
    // 场景清洁推荐退出
    SCENE_CLEANING_RECOMMENDED_SCENE_EXIT("SCENE_CLEANING", "SCENE_CLEANING_RECOMMENDED_SCENE_EXIT"),

    // 首页

    APP_HOME_SHOW("HOME", "APP_HOME_SHOW"),
    APP_HOME_SCENE_CLEANING_HOME_ADD_SCENE("HOME", "APP_HOME_SCENE_CLEANING_HOME_ADD_SCENE"),


    //清扫参数
    CLEAN_PARAMETER_SHOW("CLEAN_PARAMETER", "CLEAN_PARAMS_EXPOSURE"),
    CLEAN_PARAMETER_ENTER("CLEAN_PARAMETER", "CLEAN_PARAMETER_ENTER"),
    CLEAN_PARAMETER_ADJUSTMENT("CLEAN_PARAMETER", "CLEAN_PARAMETER_ADJUSTMENT"),
    /**
     * The sent name here is CLEAN_PARAMS_MODIFY_RESULT, not the constant's name, just as
     * CLEAN_PARAMETER_SHOW sends CLEAN_PARAMS_EXPOSURE; reports carry this string, so renaming the
     * constant changes nothing that is sent.
     */
    CLEAN_PARAMETER_ADJUSTMENT_RESULT("CLEAN_PARAMETER", "CLEAN_PARAMS_MODIFY_RESULT"),
    CLEAN_PARAMS_CLICK("CLEAN_PARAMETER", "CLEAN_PARAMS_CLICK"),
    CLEAN_PARAMS_MODIFY("CLEAN_PARAMETER", "CLEAN_PARAMS_MODIFY"),


    PET_CHOICE_POP_EXPOUSRE("PET_CHOICE", "PET_CHOICE_POP_EXPOUSRE"),

    PET_CHOICE_BANNER_CLICK("PET_CHOICE", "PET_CHOICE_BANNER_CLICK"),

    RECHARGE_GOHOME_CLICK("RECHARGE", "RECHARGE_GOHOME_CLICK"),

    STATION_START_DUST_COLLECTION("STATION", "STATION_START_DUST_COLLECTION"),

    STATION_BACK_FUNC_BANNER_CLICK("STATION", "STATION_BACK_FUNC_BANNER_CLICK"),

    STATION_BACK_WASH_MOP("STATION", "STATION_BACK_WASH_MOP"),

    STATION_DRYING_START("STATION", "STATION_DRYING_START"),

    STATION_DRYING_STOP("STATION", "STATION_DRYING_STOP"),

    STATION_SETTING_HOMEPAGE_CLICK("STATION", "STATION_SETTING_HOMEPAGE_CLICK"),

    STATION_SETTING_FUNCTION_SETTINGPAGE("STATION", "STATION_SETTING_FUNCTION_SETTINGPAGE"),

    STATION_SETTING_FUNCTION_EXPOSURE("STATION", "STATION_SETTING_FUNCTION_EXPOSURE"),

    STATION_SETTING_RESULT("STATION", "STATION_SETTING_RESULT"),

    //智能跟随
    SMART_FOLLOW_ENTER("SMART_FOLLOW", "SMART_FOLLOW_ENTER"),
    SMART_FOLLOW_SHOW("SMART_FOLLOW", "SMART_FOLLOW_SHOW"),
    SMART_FOLLOW_LOST("SMART_FOLLOW", "SMART_FOLLOW_LOST"),
    SMART_FOLLOW_EXIST("SMART_FOLLOW", "SMART_FOLLOW_EXIST"),

    //水位监测
    WATER_LEVEL_MONITOR_EXPOSURE("WATER_LEVEL_MONITOR", "WATER_LEVEL_MONITOR_EXPOSURE"),
    WATER_LEVEL_MONITOR_SETTING_RESULT("WATER_LEVEL_MONITOR", "WATER_LEVEL_MONITOR_SETTING_RESULT"),

    // 地图
    /// 禁行区绘制
    MAP_FORB_AREA_EDIT_START("MAP_FORB_AREA", "MAP_FORB_AREA_EDIT_START"),
    MAP_FORB_AREA_EDIT_END("MAP_FORB_AREA", "MAP_FORB_AREA_EDIT_END"),
    MAP_FORB_AREA_EDIT_RESULT("MAP_FORB_AREA", "MAP_FORB_AREA_EDIT_RESULT"),
    /// 房间分区
    MAP_ROOM_SPLIT_START("MAP_ROOM_SPLIT", "MAP_ROOM_SPLIT_START"),
    MAP_ROOM_SPLIT_END("MAP_ROOM_SPLIT", "MAP_ROOM_SPLIT_END"),
    MAP_ROOM_SPLIT_RESULT("MAP_ROOM_SPLIT", "MAP_ROOM_SPLIT_RESULT"),

    /// AI see
    Al_SEE_SHOW("AI_SEE", "Al_SEE_SHOW"),
    Al_SEE_SETTING("AI_SEE", "Al_SEE_SETTING"),
    Al_SEE_OBSTACLE_DETAIL_ENTER("AI_SEE", "Al_SEE_OBSTACLE_DETAIL_ENTER"),
    Al_SEE_OBSTACLE_DETAIL_EXIT("AI_SEE", "Al_SEE_OBSTACLE_DETAIL_EXIT"),
    AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_EXPOSURE("AI_SEE", "AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_EXPOSURE"),
    AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_CLICK("AI_SEE", "AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_CLICK"),
    AI_SEE_OBSTACLE_PAGE_MONITOR("AI_SEE", "AI_SEE_OBSTACLE_PAGE_MONITOR"),
    AI_SEE_VIRTUAL_PICTURE_SWITCH_CLICK("AI_SEE", "AI_SEE_VIRTUAL_PICTURE_SWITCH_CLICK"),
    AI_SEE_VIRTUAL_PICTURE_LOAD("AI_SEE", "AI_SEE_VIRTUAL_PICTURE_LOAD"),
    AI_SEE_POOP_CLEANUP_RECLEAN("AI_SEE", "AI_SEE_POOP_CLEANUP_RECLEAN"),
    ///改进识别准确度
    IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_CLICK("IMPROVE_RECOGNITION_ACCURACY", "IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_CLICK"),
    IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_EXPOSURE("IMPROVE_RECOGNITION_ACCURACY", "IMPROVE_RECOGNITION_ACCURACY_FEEDBACK_EXPOSURE"),


    /**
     * The constants carry no per-constant behaviour; all of them share the report methods below,
     * which read only module and eventName from the constant.
     */
    ;

    /**
     * 上报点击事件
     */
    fun reportClickEvent(devId: String, valueString: String) {
        // A null from getDeviceById ends the call silently, since the product code sent with each
        // report comes from the device; the common-params methods rely on this same lookup a
        // second time when they delegate here.
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        EufyEventReport.reportClickEvent(module, eventName, valueString, device.getProductCode(), devId)
    }

    /**
     * 上报普通参数点击事件
     */
    fun reportCommonParamsClickEvent(devId: String) {

        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        // An empty common-params string is never reported, so an event sent through this method
        // always carries a non-empty value; the string is passed unchanged, not wrapped in JSON as
        // in the methods taking extra keys.
        if(commonReportParams.isEmpty()){
            return
        }
        // This call repeats the device lookup by devId, so a device removed in between means no
        // report is sent.
        reportClickEvent(devId, commonReportParams)
    }

    /**
     * 上报普通参数log事件
     */
    fun reportCommonParamsLogEvent(devId: String) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        // Same guard as the click variant; the monitor and view variants below repeat it and
        // differ only in the channel they call.
        if(commonReportParams.isEmpty()){
            return
        }
        reportLogEvent(devId, commonReportParams)
    }

    /**
     * 上报普通参数monitor事件
     */
    fun reportCommonParamsMonitorEvent(devId: String) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        if(commonReportParams.isEmpty()){
            return
        }
        reportMonitorEvent(devId, commonReportParams)
    }

    /**
     * Sends one extra key next to the common parameters, e.g. otherKey "mode" and otherValue 2
     * with common params "p" give {"param":"p","mode":2}; nothing is sent when
     * getCommonOtherParams returns null for empty common params. The log, monitor and view
     * variants below differ only in the channel.
     */
    fun reportCommonParamsOtherClickEvent(devId: String, otherKey: String, otherValue: Any) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, otherKey, otherValue) ?: return
        //上报数据
        reportClickEvent(devId, otherParams)
    }

    fun reportCommonParamsOtherLogEvent(devId: String, otherKey: String, otherValue: Any) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, otherKey, otherValue) ?: return
        //上报数据
        reportLogEvent(devId, otherParams)
    }

    fun reportCommonParamsOtherMonitorEvent(devId: String, otherKey: String, otherValue: Any) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, otherKey, otherValue) ?: return
        //上报数据
        reportMonitorEvent(devId, otherParams)
    }

    fun reportCommonParamsOtherViewEvent(devId: String, otherKey: String, otherValue: Any) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, otherKey, otherValue) ?: return
        //上报数据
        reportViewEvent(devId, otherParams)
    }

    /**
     * 上报普通参数View事件
     */
    fun reportCommonParamsViewEvent(devId: String) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        if(commonReportParams.isEmpty()){
            return
        }
        reportViewEvent(devId, commonReportParams)
    }

    /**
     * 上报LOG事件
     */
    fun reportLogEvent(devId: String, valueString: String) {
        // Same lookup as reportClickEvent, but routed to the log channel of EufyEventReport;
        // monitor and view below follow the same pattern.
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        EufyEventReport.reportLogEvent(module, eventName, valueString, device.getProductCode(), devId)
    }

    /**
     * 上报监控事件
     */
    fun reportMonitorEvent(devId: String, valueString: String) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        EufyEventReport.reportMonitorEvent(module, eventName, valueString, device.getProductCode(), devId)
    }

    /**
     * 上报View事件
     */
    fun reportViewEvent(devId: String, valueString: String) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        EufyEventReport.reportViewEvent(module, eventName, valueString, device.getProductCode(), devId)
    }

    /**
     * 获取普通参数以外的数据
     * @device 设备
     * @otherKey 其他参数的key
     * @otherValue 其他参数的值
     */
    private fun getCommonOtherParams(device: Device, otherKey: String, otherValue: Any): String? {
        //获取普通参数
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        if(commonReportParams.isEmpty()){
            return null
        }
        // The common params go in as a JSON string value, so their text is escaped rather than
        // nested as an object.
        val jsonObject = JSONObject()
        jsonObject.put("param", commonReportParams)
        // put replaces any existing key, so an otherKey of "param" overwrites the common params;
        // org.json also throws JSONException for NaN or infinite numbers, which nothing here
        // catches.
        jsonObject.put(otherKey, otherValue)
        return jsonObject.toString()
    }

    /**
     * 上报点击事件
     * @devId 设备id
     * @map 参数
     */
    fun reportCommonParamsOtherClickEvent(devId: String, map: Map<String, Any>) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        // The map overload builds the same JSON as the single-key version, but with every map
        // entry; an empty map yields just {"param":...}.
        val otherParams = getCommonOtherParams(device, map) ?: return
        //上报数据
        reportClickEvent(devId, otherParams)
    }

    /**
     * 上报普通参数log事件
     * @devId 设备id
     * @map 参数
     */
    fun reportCommonParamsOtherLogEvent(devId: String, map: Map<String, Any>) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, map) ?: return
        //上报数据
        reportLogEvent(devId, otherParams)
    }

    /**
     * 上报普通参数monitor事件
     * @devId 设备id
     * @map 参数
     */
    fun reportCommonParamsOtherMonitorEvent(devId: String, map: Map<String, Any>) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, map) ?: return
        //上报数据
        reportMonitorEvent(devId, otherParams)
    }

    /**
     * 上报普通参数View事件
     * @devId 设备id
     * @map 参数
     */
    fun reportCommonParamsOtherViewEvent(devId: String, map: Map<String, Any>) {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return
        //调用公共区域方法
        val otherParams = getCommonOtherParams(device, map) ?: return
        //上报数据
        reportViewEvent(devId, otherParams)
    }

    /**
     * 获取公共参数以外的数据
     */
    private fun getCommonOtherParams(device: Device, map: Map<String, Any>): String? {
        //获取普通参数
        val commonReportParams = ReportEventConstant.getCommonReportParams(device)
        // Empty common params yield null, which each caller turns into a silent return.
        if(commonReportParams.isEmpty()){
            return null
        }
        val jsonObject = JSONObject()
        jsonObject.put("param", commonReportParams)
        //所有其他参数
        for ((key, value) in map) {
            jsonObject.put(key, value)
        }
        return jsonObject.toString()
    }

    private fun zipReportString(device: Device, map: Map<String, String>): String {

        return ""
    }


}
