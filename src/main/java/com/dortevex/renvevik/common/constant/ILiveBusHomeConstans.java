/*
 * String keys for events passed around the app. They cover theme changes, banner view and data
 * updates, a token verification result, and several ROBOVAC actions and tips. Each value equals
 * its constant's name, so two keys cannot collide while the names differ.
 */
package com.dortevex.renvevik.common.constant;

public interface ILiveBusHomeConstans {
    public static final String NOTIFY_THEME_DARK = "NOTIFY_THEME_DARK";
    public static final String NOTIFY_THEME_LIGHT = "NOTIFY_THEME_LIGHT";
    public static final String REFERRAL_ANDROID_VERSION = "REFERRAL_ANDROID_VERSION";
    public static final String BANNER_VIEW_NOTIFY = "BANNER_VIEW_NOTIFY";
    public static final String BANNER_DATA_NOTIFY = "BANNER_DATA_NOTIFY";
    public static final String TUYA_TOKEN_VERIFY_SUCCESS = "TUYA_TOKEN_VERIFY_SUCCESS";
    public static final String ROBOVAC_START_AUTO_CLEAN = "ROBOVAC_START_AUTO_CLEAN";
    public static final String ROBOVAC_SUCTION_POWER_TIP_SHOW_NOTYFY = "ROBOVAC_SUCTION_POWER_TIP_SHOW_NOTYFY";
    public static final String ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK = "ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK";
    public static final String ROBOVAC_MAP_RESET_SUCCESS = "ROBOVAC_MAP_RESET_SUCCESS";
    public static final String ROBOVAC_MAP_RESET_CLICK = "ROBOVAC_MAP_RESET_CLICK";
}
