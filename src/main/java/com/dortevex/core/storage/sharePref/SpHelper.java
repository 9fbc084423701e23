/*
 * Stores per-device user choices in one named preferences store through SPUtils: ignored OTA
 * upgrades, tip message ids, dismissed control guides and weak-signal remind times. Each setter
 * and its getter build the same key from a fixed prefix plus two arguments, so the getter reads
 * what the setter wrote. Changing any key format leaves the values already stored unreadable.
 */
package com.dortevex.core.storage.sharePref;

import com.dortevex.basiccomp.utils.SPUtils;

public class SpHelper {

    private static SPUtils preferences = new SPUtils("eufy_home");

    /**
     * Example: mac "AA", type "mcu", version "2.1" gives "ignore_ota_upgrade_AA_mcu_2.1". A new
     * version forms a new key, so it reads as not ignored.
     */
    private static String otaUpgradeKey(String mac, String type, String version) {
        return "ignore_ota_upgrade_" + mac + "_" + type + "_" + version;
    }

    /**
     * 固件升级标识 type = firmware
     */
    public static boolean isFirmwareUpgradeIgnored(String mac, String version) {
        return isOtaUpgradeIgnored(mac, "firmware", version);
    }

    /**
     * mcu升级标识 type = mcu
     */
    public static boolean isMcuUpgradeIgnored(String mac, String version) {
        return isOtaUpgradeIgnored(mac, "mcu", version);
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean isOtaUpgradeIgnored(String mac, String type, String version) {
        return preferences.getBoolean(otaUpgradeKey(mac, type, version), false);
    }

    public static void ignoreFirmwareUpgrade(String mac, String version) {
        ignoreOtaUpgrade(mac, "firmware", version);
    }

    public static void ignoreMcuUpgrade(String mac, String version) {
        ignoreOtaUpgrade(mac, "mcu", version);
    }

    public static void ignoreOtaUpgrade(String mac, String type, String version) {
        preferences.putBoolean(otaUpgradeKey(mac, type, version), true);
    }

    private static String favoriteListTipKey(String mac, String code) {
        // No underscore follows the prefix. For example, mac "AA" and code "7" give
        // "ignored_favorite_list_yellow_tipAA_7".
        return "ignored_favorite_list_yellow_tip" + mac + "_" + code;
    }

    public static void setFavoriteListTip(String mac, String code, String msgid) {
        preferences.putString(favoriteListTipKey(mac, code), msgid);
    }

    public static String getFavoriteListTip(String mac, String code) {
        return preferences.getString(favoriteListTipKey(mac, code));
    }

    private static String timerTipKey(String mac, String code) {
        return "ignored_timer_yellow_tip" + mac + "_" + code;
    }

    public static void setTimerTip(String mac, String code, String msgid) {
        preferences.putString(timerTipKey(mac, code), msgid);
    }

    public static String getTimerTip(String mac, String code) {
        return preferences.getString(timerTipKey(mac, code));
    }

    private static String controlGuideKey(String xcloudId, String prefix) {
        return "control_guide_" + xcloudId + "_" + prefix;
    }

    public static void setControlGuideDismissed(String xcloudId, String prefix) {
        preferences.putBoolean(controlGuideKey(xcloudId, prefix), true);
    }

    public static boolean isControlGuideDismissed(String xcloudId, String prefix) {
        return preferences.getBoolean(controlGuideKey(xcloudId, prefix), false);
    }

    private static String weakSignalKey(String xcloudId, String prefix) {
        return "dont_remind_me_weak_signal_in_30_days" + xcloudId + "_" + prefix;
    }

    public static void setWeakSignalRemindTime(String xcloudId, String prefix, long time) {
        preferences.putLong(weakSignalKey(xcloudId, prefix), time);
    }

    public static long getWeakSignalRemindTime(String xcloudId, String prefix) {
        // When no time is stored this returns the current time, not 0.
        return preferences.getLong(weakSignalKey(xcloudId, prefix), System.currentTimeMillis());
    }
}
