/*
 * Persists app and user settings in two stores and keeps the HTTP layer in step with them. User
 * settings are kept as Gson JSON in the default MMKV instance. The T2257 map switches are kept in
 * MMKV as one JSON object that holds a nested object of boolean flags for each user id. Language
 * and timezone changes first re-initialize RetrofitManager with the new value plus the token, uid
 * and other locale value read through EufySpHelper. They then write the value into its
 * SharedPreferences editor with a synchronous commit. All members are static and no instance state
 * is kept.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core2.storage.db.table.UserBean;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

public class RenveVikSpHelper {

    public static final String EUFY_HOME_SP_SETTINGS = "RenveVikSettings";

    private static final String TAG = "RenveVikSpHelper";
    private static final String SHARED_PREFERENCES_NAME = "eufy_home";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_JSON = "token_json";
    private static final String KEY_UID = "uid";
    private static final String KEY_APP_UUID = "key_app_uuid";
    private static final String KEY_ACCOUNT_PHONE_NUMBER = "account_phone_number";
    private static final String KEY_ACCOUNT_EMAIL_NUMBER = "account_email_number";
    public static final long DEFAULT_LAST_TIME = 1526890932; // 默认上次时间2018.5.21
    public static final String KEY_IS_SHOWED_REFERRAL_GUIDE = "KEY_IS_SHOWED_REFERRAL_GUIDE";
    private static final String KEY_SHOW_BOTTOM_ANIM = "show_bottom_anim";
    private static final String KEY_LAST_SELECTED_MANUAL = "last_selected_manual";

    private static final String KEY_CUSTOME_HOMEPAGE_STYLE = "custome_homepage_style";

    private static final String KEY_NOTIFICATION_LAST_TIME = "notification_last_time";
    private static final String KEY_SCHEDULE_LAST_UPDATE_MESSAGE = "schedule_last_update_message";

    private static final String KEY_IS_ALREADY_GET_USER_INFO = "is_already_get_user_info";
    private static final String KEY_USER_SETTINGS = "KEY_USER_SETTINGS";

    private static final String KEY_GET_EUFY_WEBSITE = "get_eufy_website";

    private static final String KEY_VOICE_UPDATE_DIALOG = "voice_update_dialog";
    private static final String KEY_IF_SHOW_GDPR_DIALOG = "data_policy_updated";
    private static final String KEY_GET_GDPR_UPDATE_TIME = "data_policy_time";

    private static final String KEY_GET_AUTO_RETURN_CLEANING_TIPS = "get_auto_return_cleaning_tips";

    private static final String KEY_ROBOVAC_MAP_DATA = "robovac_map_data";
    private static final String KEY_ROBOVAC_PATH_DATA = "robovac_path_data";

    private static final String KEY_IS_SHOW_SHORTCUT_GUIDE = "is_show_shortcut_guide"; // 桌面小控件显示引导

    public static final String KEY_BULB_GROUP_SETTING = "group_setting_";

    private static final String KEY_EUFY_LAB_NEW_TIPS = "eufy_lab_new_tips";
    private static final String KEY_REFERRAL_NEW_TIPS = "referral_new_tips";
    private static final String KEY_T2190_ZONE_TIPS = "t2190_zone_tips";
    private static final String KEY_T2190_EDITMAP_TIPS = "t2190_editmap_tips";

    private static final String KEY_COUNTRY_ABBR_DATA = "eufy_country_abbr";

    //当前 app 的语言信息
    private static final String KEY_TIME = "time";
    private static final String KEY_WEEKDAY = "weekday";
    private static final String KEY_UNITES = "units";
    private static final String KEY_TIMEZONE_ID = "timezone_id";
    private static final String KEY_LANGUAGE = "languageKey";

    public static final String KEY_BANNER_IMAGE_URL = "KEY_BANNER_IMAGE_URL";
    public static final String KEY_BANNER_LINK_URL = "KEY_BANNER_LINK_URL";
    public static final String KEY_BANNER_ID = "KEY_BANNER_ID";
    public static final String KEY_BANNER_SHOULD_OPEN = "KEY_BANNER_SHOULD_OPEN";

    private static final String KEY_ACCESSORIES_TIPS = "key_accessories_tips";
    private static final String KEY_CARING_CONTENT_TIPS = "caring_content_tips";
    private static final String KEY_CARING_HOME_TIPS = "caring_home_tips";
    private static final String KEY_CARING_OTA_TIPS = "key_caring_ota_tips";
    private static final String KEY_CUSTOM_VOICE_DEVICE_ID = "key_custom_voice_device_id";
    private static final String KEY_CUSTOM_VOICE_FIRST_GUIDE = "key_custom_voice_first_guide";
    private static final String KEY_CUSTOM_VOICE_LANGUAGE = "key_custom_voice_language";
    private static final String KEY_CUSTOM_VOICE_PACK_NAME = "key_custom_voice_pack_name";
    private static final String KEY_DEVICE_CONFIG_START_TIME = "KEY_DEVICE_CONFIG_START_TIME";
    private static final String KEY_IS_DARK_MODE = "key_is_dark_mode";
    private static final String KEY_IS_SHOW_GUIDE = "is_show_guide";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_ROBOVAC_LOG_SWITCH_TIPS = "key_robovac_log_switch_tips";
    private static final String KEY_T2150_VOICE_LOADING = "t2150_voice_loading";
    private static final String KEY_T2150_VOICE_LOADING_ID = "t2150_voice_loading_id";
    private static final String KEY_T2150_VOICE_LOADING_TIME = "t2150_voice_loading_time";
    /**
     * Holds a JSON string shaped like {"userId": {"switchKey": true}}, so each user's switches are
     * stored apart.
     */
    private static final String KEY_T2257_MAP_SWITCH = "KEY_T2257_MAP_SWITCH";
    private static final String KEY_T2260_ROBOVAC_FIRST_CLEAN = "key_t2260_robovac_first_clean";
    private static final String KEY_T2260_ROBOVAC_MAP_DATA = "t2260_robovac_map_data";
    private static final String KEY_T2260_ROBOVAC_MAP_ORIENTATION = "key_t2260_map_orientation";
    public static final String KEY_TUYA_DEFAULT_HOME_ID = "default_home_id";
    private static final String KEY_TUYA_OTA_PROGRESS = "key_tuya_ota_progress";
    public static final String KEY_TUYA_PRECONFIG_ACTIVATOR_TOKEN = "a_token";
    private static final String KEY_VOICE_CHANGE_DIALOG = "voice_change_dialog";

    public static UserSettingsResponseBean getUserSettings() {
        // Returns the Gson-serialized bean stored by saveUserSettings; with nothing cached, the
        // empty default string is parsed and Gson yields null, so callers must handle a null
        // result.
        String cachedSettings = MMKV.defaultMMKV().getString(KEY_USER_SETTINGS, "");
        return new Gson().fromJson(cachedSettings, UserSettingsResponseBean.class);
    }

    public static boolean isT2257MapSwitch(String key) {
        boolean result = false;
        try {
            MMKV kv = MMKV.defaultMMKV();
            if (null == kv) {
                LogUtil.d(TAG, "isT2257MapSwitch", "null == kv");
                return false;
            }
            // The current user's id selects which nested object is read; if getting it throws, the
            // catch below logs and false is returned.
            String userId = UserBean.getUserBean().realmGet$id();
            // decodeString returns null when the key was never written, which TextUtils.isEmpty
            // treats as empty, so result stays false.
            String cache = kv.decodeString(KEY_T2257_MAP_SWITCH);
            if (!TextUtils.isEmpty(cache)) {
                JSONObject users = new JSONObject(cache);
                JSONObject jsonObject = users.optJSONObject(userId);
                // Example: with cache {"u1":{"zone":true}} and user u1, key "zone" gives true,
                // while key "edit" or user u2 gives false.
                result = jsonObject != null ? jsonObject.optBoolean(key, false) : false;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "isT2257MapSwitch", "getMessage = " + e.getMessage());
            LogUtil.d(TAG, e.getMessage());
        }
        return result;
    }

    public static void saveT2257MapSwitch(String key, boolean value) {
        try {
            MMKV kv = MMKV.defaultMMKV();
            if (null == kv) {
                return;
            }
            String userId = UserBean.getUserBean().realmGet$id();
            // Read-modify-write: the whole stored object is loaded so entries for other users and
            // other keys survive the update.
            String jsonString = kv.decodeString(KEY_T2257_MAP_SWITCH);
            JSONObject users;
            if (TextUtils.isEmpty(jsonString)) {
                users = new JSONObject();
            } else {
                users = new JSONObject(jsonString);
            }
            JSONObject jsonObject = users.optJSONObject(userId);
            // The first switch saved for this user starts a fresh nested object.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            users.put(userId, jsonObject);

            // The full object is written back as one string; if any earlier step throws, the catch
            // logs and nothing is written.
            kv.encode(KEY_T2257_MAP_SWITCH, users.toString());

            LogUtil.d(TAG, "saveT2257MapSwitch", users.toString());
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }


    /**
     * 修改当前 app 的语言,并设置默认语言
     *
     * @param context
     */
    public static void setlanguageAndUpdateHttpHeader(Context context, String language, String code) {
        // HTTP headers are rebuilt first from the stored token, uid and timezone together with the
        // new language and code, so later requests use the new language even before it is
        // persisted.
        RetrofitManager.initializeWithBaseUrl(EufySpHelper.getToken(context), EufySpHelper.getUid(context), EufySpHelper.getTimezoneId(context), code, language);
        SharedPreferences.Editor mEditor = EufySpHelper.getEditor(context);
        mEditor.putString(KEY_LANGUAGE, language);
        // commit writes synchronously, so the language is on disk when this method returns.
        mEditor.commit();
    }

    /**
     * 修改当前 app 的 timezoneid
     *
     * @param context
     */
    public static void saveTimezoneIdAndUpdateHttpHeader(Context context, String timezoneid) {
        String savedTimezoneId = EufySpHelper.getTimezoneId(context);
        // Skips all work only when a non-empty saved id equals the new one; for example, saved
        // "Europe/Paris" and new "Europe/Paris" return here, while an empty saved value always
        // proceeds, even if the new id is also empty.
        if (!TextUtils.isEmpty(savedTimezoneId) && TextUtils.equals(timezoneid, savedTimezoneId)) {
            return;
        }
        LogUtil.d(TAG, "setTimezoneId() timezoneid = " + timezoneid);
        // The header language is read through EufySpHelper.getlanguage, which is given the device
        // locale's language code.
        RetrofitManager.initialize(EufySpHelper.getToken(context), EufySpHelper.getUid(context), timezoneid, EufySpHelper.getlanguage(context, Locale.getDefault().getLanguage()));
        SharedPreferences.Editor mEditor = EufySpHelper.getEditor(context);
        // Stored under KEY_TIMEZONE_ID and committed synchronously after the HTTP layer has been
        // updated.
        mEditor.putString(KEY_TIMEZONE_ID, timezoneid);
        mEditor.commit();
    }

    public static void saveUserSettings(UserSettingsResponseBean slimUserBean) {
        // Serialized with a new Gson instance to the same key that getUserSettings reads,
        // replacing any earlier value; a null bean is serialized as the JSON text null.
        MMKV.defaultMMKV().encode(KEY_USER_SETTINGS, new Gson().toJson(slimUserBean));
    }
}
