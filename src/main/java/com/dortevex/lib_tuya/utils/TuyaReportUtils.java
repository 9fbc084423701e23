/*
 * Holds format patterns for analytics event actions and labels about the robot-vacuum map, plus a
 * helper that supplies the timestamp piece those labels carry. Every constant except the category
 * is a %s pattern, so whatever fills one must pass exactly as many arguments as it has slots.
 * currentTime produces the yyyyMMddHHmmss value that the existing comments name as the second slot
 * of each label.
 */
package com.dortevex.lib_tuya.utils;

import java.text.SimpleDateFormat;

public class TuyaReportUtils {

    /**
     * Fixed category string with no %s slot, so it is used as is.
     */
    public final static String GA_EVENT_CATEGORY_ROBOVAC_MAP = "RobovacMap";
    /**
     * Each action pattern takes two arguments, and the label patterns in the same block belong to
     * that action.
     */
    public final static String GA_EVENT_ACTION_MAP_CLOUD_CONFIG = "%s_initCloudConfig_%s";
    public final static String GA_EVENT_LABEL_MAP_CLOUD_CONFIG_SUCCESS = "%s_initCloudConfig_success_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId
    public final static String GA_EVENT_LABEL_MAP_CLOUD_CONFIG_FAIL = "%s_initCloudConfig_fail_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId

    public final static String GA_EVENT_ACTION_MAP_CONTROLLER_PAGE = "%s_ControllerPage_%s";
    public final static String GA_EVENT_LABEL_MAP_CONTROLLER_PAGE_START = "%s_ControllerPage_Start_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId
    public final static String GA_EVENT_LABEL_MAP_CONTROLLER_PAGE_STOP = "%s_ControllerPage_Stop_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId

    public final static String GA_EVENT_ACTION_MAP_SWEEPER_LISTENER = "%s_SweeperListener_%s";
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_PARSE_FAIL = "%s_SweeperListener_parsefail_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_MAP_SUCCESS = "%s_SweeperListener_success_map_%s_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_mapId_userId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_PATH_SUCCESS = "%s_SweeperListener_success_path_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_INFOTYPE_FAIL = "%s_SweeperListener_infoTypefail_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_FAIL = "%s_SweeperListener_fail_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId

    public final static String GA_EVENT_ACTION_MAP_SWEEPER_CURRENT_DATA = "%s_SweeperCurrentData_%s";
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_SUCCESS = "%s_SweeperCurrentData_success_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_FAIL = "%s_SweeperCurrentData_fail_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_PARSE_FAIL = "%s_SweeperCurrentData_parsefail_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId

    public final static String GA_EVENT_ACTION_MAP_SWEEPER_CURRENT_PATH = "%s_SweeperCurrentPath_%s";
    /**
     * Takes four arguments, like the fail label below it, unlike the three-slot success label of
     * the current-data block.
     */
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_PATH_SUCCESS = "%s_SweeperCurrentPath_success_%s_%s_%s";
    public final static String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_PATH_FAIL = "%s_SweeperCurrentPath_fail_%s_%s_%s";//商户id_时间:yyyyMMddHHmmss_planeId_userId

    /**
     * Builds a new SimpleDateFormat on every call because that class keeps mutable state and must
     * not be shared across threads. The result is 14 digits in the default time zone, so 9:05:03
     * in the evening (21:05:03) ends in 210503.
     */
    public static String currentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
    }

}
