/*
 * Stores per-device, per-user flags for the device control screens in one shared-preferences file
 * named eufy_home. These cover guide progress, shown prompts and dialogs, ignored firmware or MCU
 * updates, dismissed tips and the weak-signal reminder time. Private builders turn a device serial
 * and user id into a key, and each setter and reader pair must use the same builder so the value
 * is found again. Most keys take the user id as an argument, while the new-connect and pet-mode
 * flags read it from the current UserBean instead. Readers fall back to false, -1 or a
 * caller-given default when nothing was stored.
 */
package com.dortevex.core2.storage.sharePref;

import com.dortevex.basiccomp.utils.SPUtils;
import com.dortevex.core2.storage.db.table.UserBean;

public class SpHelper {
    /**
     * Keys follow prefix + serial + "_" + uid, so serial A1 and uid u9 give control_empt_A1_u9.
     * Changing a prefix orphans any values saved under the old key.
     */
    private static String buildControlEmptyKey(String deviceSn, String uid) {
        return "control_empt_" + deviceSn + "_" + uid;
    }

    private static String buildControlGuideIndexKey(String deviceSn, String uid) {
        return "control_guide_2320_2_index_" + deviceSn + "_" + uid;
    }

    private static String buildGuideFinishKey(String deviceSn, String uid) {
        return "control_guide_2320_2_is_finish_" + deviceSn + "_" + uid;
    }

    private static String buildNeedShowFinishKey(String deviceSn, String uid) {
        return "control_guide_2320_2_need_show_finish_" + deviceSn + "_" + uid;
    }

    private static String buildControlGuideKey(String deviceSn, String uid) {
        return "control_guide_" + deviceSn + "_" + uid;
    }

    private static String buildControlPromptKey(String deviceSn, String uid) {
        return "control_prompt_" + deviceSn + "_" + uid;
    }

    /**
     * The module name sits between serial and uid, so firmware and MCU ignores for one device are
     * separate entries, e.g. ignore_ota_upgrade_A1_mcu_u9.
     */
    private static String buildIgnoreOtaKey(String deviceSn, String fromMcu, String uid) {
        return "ignore_ota_upgrade_" + deviceSn + "_" + fromMcu + "_" + uid;
    }

    /**
     * Here the prefix is joined to the serial with no underscore, as in
     * ignored_favorite_list_yellow_tipA1_u9. Readers go through the same builder, so both sides
     * agree on that form.
     */
    private static String buildIgnoredFavoriteKey(String deviceSn, String uid) {
        return "ignored_favorite_list_yellow_tip" + deviceSn + "_" + uid;
    }

    private static String buildIgnoredTimerKey(String deviceSn, String uid) {
        return "ignored_timer_yellow_tip" + deviceSn + "_" + uid;
    }

    private static String buildDontRemindWeakSignalKey(String deviceSn, String uid) {
        return "dont_remind_me_weak_signal_in_30_days" + deviceSn + "_" + uid;
    }

    private static String buildUploadDialogKey(String deviceSn, String uid) {
        return "control_homepage_show_img_upload_dialg" + deviceSn + "_" + uid;
    }

    /**
     * This single store is shared by every method here, including the raw putInt and getInt
     * accessors, which use the caller's keys unchanged.
     */
    private static SPUtils prefs = new SPUtils("eufy_home");

    public static boolean isControlEmptyShown(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlEmptyKey(deviceSn, uid), false);
    }

    public static boolean isGuideShown(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlGuideKey(deviceSn, uid), false);
    }

    public static boolean isGuideFinished(String deviceSn, String uid) {
        return prefs.getBoolean(buildGuideFinishKey(deviceSn, uid), false);
    }

    public static boolean isPromptShown(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlPromptKey(deviceSn, uid), false);
    }

    /**
     * This key uses the serial only, so the setting is shared by all users of the same device.
     */
    public static boolean isDeepCleanAlongWall(String deviceSn) {
        return prefs.getBoolean("deep_clean_along_wall_prefix_" + deviceSn, false);
    }

    public static boolean isNeedRecommonForbidden(String deviceSn) {
        return prefs.getBoolean("is_need_recommon_forbidden_" + deviceSn, false);
    }

    /**
     * Key order here is user id, then serial, the reverse of the builder keys. Callers get isNew
     * when nothing has been saved yet.
     */
    public static boolean isNewConnectDevice(String deviceSn, boolean isNew) {
        return prefs.getBoolean("is_new_connect_device_" + UserBean.getUserBean().realmGet$id() + "_" + deviceSn, isNew);
    }

    public static boolean isNeedShowPetModeDialog(String deviceSn, boolean needShow) {
        return prefs.getBoolean("is_need_show_pet_mode_dialog_" + UserBean.getUserBean().realmGet$id() + "_" + deviceSn, needShow);
    }

    /**
     * Writes under the caller's key as given, so the caller must avoid colliding with the keys
     * built in this class.
     */
    public static void putInt(String key, int value) {
        prefs.putInt(key, value);
    }

    public static void setDeepCleanAlongWall(String deviceSn, boolean isAlongWalls) {
        prefs.putBoolean("deep_clean_along_wall_prefix_" + deviceSn, isAlongWalls);
    }

    public static void setControlGuideFinished(String deviceSn, String uid) {
        prefs.putBoolean(buildGuideFinishKey(deviceSn, uid), true);
    }

    public static void setControlGuideIndex(String deviceSn, String uid, int index) {
        prefs.putInt(buildControlGuideIndexKey(deviceSn, uid), index);
    }

    public static void setControlGuideNeedShowFinish(String deviceSn, String uid, boolean isNeedShowFinish) {
        prefs.putBoolean(buildNeedShowFinishKey(deviceSn, uid), isNeedShowFinish);
    }

    /**
     * Suffix keys extend the control-guide key, e.g. control_guide_A1_u9_alongWallsMode. They are
     * stored apart from the plain guide-shown flag, so setting one does not set the other.
     */
    public static void setAlongWallsModeGuide(String deviceSn, String uid) {
        prefs.putBoolean(buildControlGuideKey(deviceSn, uid) + "_alongWallsMode", true);
    }

    public static void setDeepIntensityGuide(String deviceSn, String uid) {
        prefs.putBoolean(buildControlGuideKey(deviceSn, uid) + "_deepIntensity", true);
    }

    public static void setFastIntensityGuide(String deviceSn, String uid) {
        prefs.putBoolean(buildControlGuideKey(deviceSn, uid) + "_fastIntensity", true);
    }

    public static void setClickSmartModeGuide(String deviceSn, String uid) {
        prefs.putBoolean(buildControlGuideKey(deviceSn, uid) + "_clickSmartMode", true);
    }

    public static void setIgnoredFavoriteTip(String deviceSn, String uid, String tips) {
        prefs.putString(buildIgnoredFavoriteKey(deviceSn, uid), tips);
    }

    /**
     * Delegates with the fixed module name firmware; isFirmwareOtaIgnored passes the same string
     * to read it back.
     */
    public static void setIgnoreFirmwareOta(String deviceSn, String uid) {
        setIgnoreOtaUpgrade(deviceSn, "firmware", uid);
    }

    public static void setIgnoreMcuOta(String deviceSn, String uid) {
        setIgnoreOtaUpgrade(deviceSn, "mcu", uid);
    }

    public static void setIgnoreOtaUpgrade(String deviceSn, String module, String uid) {
        prefs.putBoolean(buildIgnoreOtaKey(deviceSn, module, uid), true);
    }

    public static void setIgnoredTimerTip(String deviceSn, String uid, String tips) {
        prefs.putString(buildIgnoredTimerKey(deviceSn, uid), tips);
    }

    public static void setControlEmptyShown(String deviceSn, String uid) {
        prefs.putBoolean(buildControlEmptyKey(deviceSn, uid), true);
    }

    public static void setControlGuideShown(String deviceSn, String uid) {
        prefs.putBoolean(buildControlGuideKey(deviceSn, uid), true);
    }

    public static void setControlPromptShown(String deviceSn, String uid) {
        prefs.putBoolean(buildControlPromptKey(deviceSn, uid), true);
    }

    public static void setUploadDialogShown(String deviceSn, String uid) {
        prefs.putBoolean(buildUploadDialogKey(deviceSn, uid), true);
    }

    /** Set when the user has opened the robot's control page. */
    public static void setControlPageOpened(String uid, String deviceSn, boolean opened) {
        // Parameters arrive as uid then serial, but the key puts the serial first, with no
        // underscore after the prefix, e.g. control_page_openedA1_u9.
        prefs.putBoolean("control_page_opened" + deviceSn + "_" + uid, opened);
    }

    public static void setNeedRecommonForbidden(String deviceSn, boolean isNeedRecommon) {
        prefs.putBoolean("is_need_recommon_forbidden_" + deviceSn, isNeedRecommon);
    }

    public static void setNewConnectDevice(String deviceSn, boolean isNewConnectDevice) {
        prefs.putBoolean("is_new_connect_device_" + UserBean.getUserBean().realmGet$id() + "_" + deviceSn, isNewConnectDevice);
    }

    /**
     * -1 marks a value that was never stored, so any saved time, even 0, counts as shown.
     */
    public static boolean isDontRemindWeakSignalShown(String deviceSn, String uid) {
        return prefs.getLong(buildDontRemindWeakSignalKey(deviceSn, uid), -1L) != -1L;
    }

    public static void setNeedShowPetModeDialog(String deviceSn, boolean isNeedPetMode) {
        prefs.putBoolean("is_need_show_pet_mode_dialog_" + UserBean.getUserBean().realmGet$id() + "_" + deviceSn, isNeedPetMode);
    }

    /**
     * Returns -1 when no guide step has been saved for this device and user.
     */
    public static int getControlGuideIndex(String deviceSn, String uid) {
        return prefs.getInt(buildControlGuideIndexKey(deviceSn, uid), -1);
    }

    /**
     * Saves the caller's value as given; isDontRemindWeakSignalShown compares it only against -1.
     */
    public static void setDontRemindWeakSignal(String deviceSn, String uid, long dayTimes) {
        prefs.putLong(buildDontRemindWeakSignalKey(deviceSn, uid), dayTimes);

    }

    /**
     * Returns a boxed Boolean, autoboxed from the primitive lookup with false as the fallback.
     */
    public static Boolean getUploadDialogShown(String deviceSn, String uid) {
        return prefs.getBoolean(buildUploadDialogKey(deviceSn, uid), false);
    }

    /**
     * Uses the store's single-argument read, so what comes back for a missing key depends on
     * SPUtils.
     */
    public static String getIgnoredFavoriteTip(String deviceSn, String uid) {
        return prefs.getString(buildIgnoredFavoriteKey(deviceSn, uid));
    }

    public static String getIgnoredTimerTip(String deviceSn, String uid) {
        return prefs.getString(buildIgnoredTimerKey(deviceSn, uid));
    }

    public static int getInt(String key, int defaultValue) {

        return prefs.getInt(key, defaultValue);
    }

    /**
     * With nothing saved, the current time is returned, so callers see the reminder as set just
     * now.
     */
    public static long getDontRemindWeakSignalTime(String deviceSn, String uid) {

        return prefs.getLong(buildDontRemindWeakSignalKey(deviceSn, uid), System.currentTimeMillis());
    }

    public static boolean isAlongWallsModeGuide(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlGuideKey(deviceSn, uid) + "_alongWallsMode", false);
    }

    public static boolean isDeepIntensityGuide(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlGuideKey(deviceSn, uid) + "_deepIntensity", false);
    }

    public static boolean isFastIntensityGuide(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlGuideKey(deviceSn, uid) + "_fastIntensity", false);
    }

    public static boolean isClickSmartModeGuide(String deviceSn, String uid) {
        return prefs.getBoolean(buildControlGuideKey(deviceSn, uid) + "_clickSmartMode", false);
    }

    public static boolean isFirmwareOtaIgnored(String deviceSn, String uid) {
        return isOtaUpgradeIgnored(deviceSn, "firmware", uid);
    }

    public static boolean isMcuOtaIgnored(String deviceSn, String uid) {
        return isOtaUpgradeIgnored(deviceSn, "mcu", uid);
    }

    /**
     * Shared reader for both module ignores; any other module string works too, with false as the
     * default.
     */
    public static boolean isOtaUpgradeIgnored(String deviceSn, String module, String uid) {
        return prefs.getBoolean(buildIgnoreOtaKey(deviceSn, module, uid), false);
    }

}
