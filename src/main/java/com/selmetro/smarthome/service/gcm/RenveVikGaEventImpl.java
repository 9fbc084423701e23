/*
 * Static helpers that report device-list control, device removal, main-page actions and firmware
 * upgrades as analytics events through GATrackerTools. Each event uses a GAConstants category and
 * an action built as productCode_detail. Its label starts with the user id from
 * UserInfoUtils.getuidDatabase and ends with the device id. Every call sits in a try/catch that
 * discards any Exception, so errors from tracking, such as the application cast in GATrackerTools,
 * never reach the caller.
 */
package com.selmetro.smarthome.service.gcm;

import android.app.Activity;

import com.selmetro.smarthome.utils.UserInfoUtils;

public class RenveVikGaEventImpl {

    /**
     * Product codes T2103, T2107 and T2105 report "Stop" when isTurnFlammableOn is true and
     * "Start" otherwise. Other products report TurnOff/TurnOn, or TurnGroupOff/TurnGroupOn when
     * isFlammable is true. Example: product "P", isFlammable true, isTurnFlammableOn false, device
     * "d1" gives action "P_TurnGroupOn" and label "uid_TurnGroupOn_d1".
     */
    public static void GADeviceListControlTurnOnOffStartStop(Activity activity,String product_code, boolean isFlammable, String device_id, boolean isTurnFlammableOn) {
        try {
            if ("T2103".equals(product_code)
                    || "T2107".equals(product_code)
                    || "T2105".equals(product_code)) {
                GATrackerTools.getInstance(activity).sendNormalCustomedEvent(GAConstants.GA_EVENT_CATEGORY_DEVICES_LIST_CONTROL,
                        product_code + "_" + (isTurnFlammableOn ? MAIN_CONTROL_STOP : "Start"),
                        UserInfoUtils.getuidDatabase()+ "_"+(isTurnFlammableOn ? MAIN_CONTROL_STOP : "Start")
                                + "_" + device_id);
            } else {
                GATrackerTools.getInstance(activity).sendNormalCustomedEvent(GAConstants.GA_EVENT_CATEGORY_DEVICES_LIST_CONTROL,
                        product_code
                                + "_"
                                + (isFlammable ?
                                (isTurnFlammableOn ? MAIN_CONTROL_TURN_GROUP_OFF
                                        : MAIN_CONTROL_TURN_GROUP_ON)
                                : (isTurnFlammableOn ? MAIN_CONTROL_TURN_OFF
                                : MAIN_CONTROL_TURN_ON)),
                        UserInfoUtils.getuidDatabase()
                                + "_"
                                + (isFlammable ?
                                (isTurnFlammableOn ? MAIN_CONTROL_TURN_GROUP_OFF
                                        : MAIN_CONTROL_TURN_GROUP_ON)
                                : (isTurnFlammableOn ? MAIN_CONTROL_TURN_OFF
                                : MAIN_CONTROL_TURN_ON)) + "_" + device_id);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Example: product "P", device "d1" gives action "P_RemoveDevice" and label
     * "uid_RemoveDevice_d1".
     */
    public static void GARemoveDeviceEventUpload(Activity activity,String product_code, String device_id) {
        try {
            GATrackerTools.getInstance(activity).sendNormalCustomedEvent(GAConstants.GA_EVENT_CATEGORY_RMOVE_DEVICE,
                    product_code + "_" + GAConstants.GA_EVENT_CATEGORY_RMOVE_DEVICE,
                    UserInfoUtils.getuidDatabase()
                            + "_" + GAConstants.GA_EVENT_CATEGORY_RMOVE_DEVICE
                            + "_" + device_id);
        } catch (Exception e) {
        }
    }

    /**
     * Both branches send the same category, action and label. Example: action_code "SetBrightness"
     * on T2103 with device "d1" gives action "T2103_SetBrightness" and label
     * "uid_SetBrightness_d1".
     */
    public static void GADeviceMainPageControl(Activity activity,String product_code, String device_id,
                                               String action_code) {
        try {
            if ("T2103".equals(product_code)
                    || "T2107".equals(product_code)
                    || "T2105".equals(product_code)) {
                GATrackerTools.getInstance(activity).sendNormalCustomedEvent(
                        GAConstants.GA_EVENT_CATEGORY_DEVICE_MAIN_PAGE_CONTROL,
                        product_code + "_" + action_code, UserInfoUtils.getuidDatabase() + "_" + action_code + "_"+ device_id);
            } else {
                GATrackerTools.getInstance(activity).sendNormalCustomedEvent(
                        GAConstants.GA_EVENT_CATEGORY_DEVICE_MAIN_PAGE_CONTROL, product_code + "_" + action_code,
                        UserInfoUtils.getuidDatabase() + "_" + action_code+ "_" + device_id);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Compared against device_firmware_upgrade_type in GADeviceUpgrade to choose the "wifi" or
     * "mcu" text.
     */
    public static final int DEVICE_FIRMWARE_UPGRADE_TYPE_WIFI = 1;
    public static final int DEVICE_FIRMWARE_UPGRADE_TYPE_MCU = 2;

    public static void GADeviceUpgrade(Activity activity,String product_code, String device_id,
                                       int device_firmware_upgrade_type, String version, int result_code) {
        try {

            // Any type other than 2 is reported as "wifi", including 1 and unknown values.
            String type = "wifi";
            if (device_firmware_upgrade_type == DEVICE_FIRMWARE_UPGRADE_TYPE_WIFI)
                type = "wifi";
            else if (device_firmware_upgrade_type == DEVICE_FIRMWARE_UPGRADE_TYPE_MCU)
                type = "mcu";

            // Only result_code 200 counts as success, and only failures get an "_r" code suffix in
            // the label. Example: product "P", device "d", type 2, version "1.2", result 500 gives
            // action "P_DeviceUpgrade_mcu_d_v1.2_failed" and label
            // "uid_DeviceUpgrade_mcu_d_v1.2_failed_r500".
            GATrackerTools.getInstance(activity).sendNormalCustomedEvent(
                    GAConstants.GA_EVENT_CATEGORY_DEVICE_FIRMWARE_UPGRADE,
                    product_code + "_" + GAConstants.GA_EVENT_CATEGORY_DEVICE_FIRMWARE_UPGRADE + "_" + type + "_"
                            +  device_id + "_v" + version + "_"
                            + (result_code == 200 ? "success" : "failed"),
                    UserInfoUtils.getuidDatabase()
                            + "_" + GAConstants.GA_EVENT_CATEGORY_DEVICE_FIRMWARE_UPGRADE + "_" + type + "_"
                            +  device_id + "_v" + version + "_"
                            + (result_code == 200 ? "success" : "failed") + (result_code == 200 ? "" : ("_r" + result_code)));
        } catch (Exception e) {
        }
    }

    /**
     * These four values and MAIN_CONTROL_STOP are the action suffixes chosen in
     * GADeviceListControlTurnOnOffStartStop.
     */
    public static final String MAIN_CONTROL_TURN_OFF = "TurnOff";
    public static final String MAIN_CONTROL_TURN_ON = "TurnOn";
    public static final String MAIN_CONTROL_TURN_GROUP_OFF = "TurnGroupOff";
    public static final String MAIN_CONTROL_TURN_GROUP_ON = "TurnGroupOn";

    public static final String MAIN_CONTROL_START_AUTO = "StartAuto";
    public static final String MAIN_CONTROL_STOP = "Stop";

    public static final String MAIN_CONTROL_SET_BRI = "SetBrightness";
    public static final String MAIN_CONTROL_SET_COLOR_TEMP = "SetColorTemp";

    public static final String MAIN_CONTROL_SET_BULB_COLOR = "SetBulbColor";
    public static final String MAIN_CONTROL_SET_BULB_MODE = "SetBulbMode";

    public static final String MAIN_CONTROL_SET_GROUP_BRI = "SetGroupBrightness";
    public static final String MAIN_CONTROL_SET_GROUP_COLOR_TEMP = "SetGroupColorTemp";

    /**
     * 组Group颜色创建
     */
    public static final String MAIN_CONTROL_SET_GROUP_BULB_COLOR = "SetGroupBulbColor";
    public static final String MAIN_CONTROL_SET_GROUP_BULB_MODE = "SetGroupBulbMode";



}
