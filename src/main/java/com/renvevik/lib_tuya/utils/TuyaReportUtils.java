/*
 * Holds String.format templates for analytics event categories, actions and labels about
 * robot-vacuum map screens, plus a timestamp helper. Each %s is filled by the caller. Label
 * templates take three to five arguments and action templates two, so the argument count has to
 * match the chosen template. The category constant has no placeholders.
 */
package com.renvevik.lib_tuya.utils;

import java.text.SimpleDateFormat;

public class TuyaReportUtils {

    public static final String GA_EVENT_CATEGORY_ROBOVAC_MAP = "RobovacMap";

    /**
     * Arguments A, B and C give "A_ControllerPage_Start_B_C".
     */
    public static final String GA_EVENT_LABEL_MAP_CONTROLLER_PAGE_START = "%s_ControllerPage_Start_%s_%s";
    /**
     * Arguments A and B give "A_ControllerPage_B".
     */
    public static final String GA_EVENT_ACTION_MAP_CONTROLLER_PAGE = "%s_ControllerPage_%s";

    public static final String GA_EVENT_LABEL_MAP_CONTROLLER_PAGE_STOP = "%s_ControllerPage_Stop_%s_%s";

    public static final String GA_EVENT_LABEL_MAP_CLOUD_CONFIG_SUCCESS = "%s_initCloudConfig_success_%s_%s_%s";

    public static final String GA_EVENT_LABEL_MAP_CLOUD_CONFIG_FAIL = "%s_initCloudConfig_fail_%s_%s_%s";
    public static final String GA_EVENT_ACTION_MAP_CLOUD_CONFIG = "%s_initCloudConfig_%s";

    public static final String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_PARSE_FAIL  = "%s_SweeperCurrentData_parsefail_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_FAIL  = "%s_SweeperCurrentData_fail_%s_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_DATA_SUCCESS  = "%s_SweeperCurrentData_success_%s_%s";
    public static final String GA_EVENT_ACTION_MAP_SWEEPER_CURRENT_DATA = "%s_SweeperCurrentData_%s";

    public static final String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_INFOTYPE_FAIL  = "%s_SweeperListener_infoTypefail_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_PARSE_FAIL  = "%s_SweeperListener_parsefail_%s_%s";
    /**
     * Takes five arguments, the most of any template here.
     */
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_MAP_SUCCESS  = "%s_SweeperListener_success_map_%s_%s_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_FAIL  = "%s_SweeperListener_fail_%s_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_LISTENER_PATH_SUCCESS  = "%s_SweeperListener_success_path_%s_%s_%s";
    public static final String GA_EVENT_ACTION_MAP_SWEEPER_LISTENER = "%s_SweeperListener_%s";

    public static final String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_PATH_FAIL  = "%s_SweeperCurrentPath_fail_%s_%s_%s";
    public static final String GA_EVENT_LABEL_MAP_SWEEPER_CURRENT_PATH_SUCCESS  = "%s_SweeperCurrentPath_success_%s_%s_%s";
    public static final String GA_EVENT_ACTION_MAP_SWEEPER_CURRENT_PATH = "%s_SweeperCurrentPath_%s";


    public static String currentTime() {
        // Formats the current time in the default time zone as 14 digits, from year down to
        // second, with no separators. A new formatter is made on each call, so no formatter state
        // is shared between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(System.currentTimeMillis());
    }
}
