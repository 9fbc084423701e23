/*
 * Stores app settings and per-device or per-account flags in two key-value stores. One is Android
 * SharedPreferences, whose file is picked on every call from EufyTypeUtils.projectType. The other
 * is MMKV, either its default instance or named instances for prompt masks and guide flags. Many
 * values use one constant key, while others join a device id, group id, gid or decrypted uid with
 * a suffix, so a getter must build exactly the key its setter built. Several entries are JSON text
 * that each update reads in full, changes in one place and writes back whole.
 */
package com.weldelia.eufycommon.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufyutils.utils.sharep.SharedPreferencesCompat;
import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.HomeLogUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一读写 SharedPreferences 与 MMKV 中的配置信息。
 */
public class EufySpHelper {

	private static final String TAG = "SpHelper";

	/**
	 * Returned by the two-argument getInt, getLong and getFloat when the key is absent. It also
	 * marks a missing map entry in getT2260MapOrientation, where a lookup result of -1 is turned
	 * into 0.
	 */
	private static final int DEFAULT_INDEX = -1;

	/**
	 * Eufy统一使用的Sp文件的key
	 */
    private static final String SHARED_PREFERENCES_NAME = "eufy_home";
    /**
     * This file serves the life project type. SHARED_PREFERENCES_NAME serves the home type and is
     * also the fallback when the type matches neither value.
     */
    private static final String SHARED_PREFERENCES_NAME_LIFE = "share_data";

	/**
	 * A separate preference file that the data-policy dialog methods open directly. Neither the
	 * project-type switch nor clear() touches the values kept here.
	 */
	public static final String EUFY_HOME_SP_SETTINGS = "RenveVikSettings" ;

	/**
	 * 需要使用Sp保存的一些信息
	 */
	private static final String KEY_LANGUAGE = "languageKey"  ;

	private static final String KEY_TIMEZONE_ID = "timezone_id";

	private static final String KEY_UNITES = "units";

	/**
	 * Key of the encrypted JSON text built by setToken, which holds the token under KEY_TOKEN and
	 * its save time in epoch milliseconds under KEY_TIME.
	 */
	private static final String KEY_TOKEN_JSON = "token_json";

	private static final String KEY_TOKEN = "token";

	private static final String KEY_TIME = "time";

	// 是否第一次运行
	private static final String KEY_IS_SHOW_GUIDE = "is_show_guide";


    /**
     * Prefix joined with a device id to form one preference key per device. The next two constants
     * are field names inside the JSON stored under that key, not preference keys of their own.
     */
    private static final String KEY_T2150_VOICE_LOADING = "t2150_voice_loading";
    private static final String KEY_T2150_VOICE_LOADING_ID = "t2150_voice_loading_id";
    private static final String KEY_T2150_VOICE_LOADING_TIME = "t2150_voice_loading_time";

    private static final String KEY_NOTIFICATION_LAST_TIME = "notification_last_time";
    private static final String KEY_UID = "uid";
    private static final String KEY_COUNTRY_ABBR_DATA = "eufy_country_abbr";
    private static final String KEY_SHOPIFY_JS = "KEY_SHOPIFY_JS";
    private static final String KEY_PUSH_TOKEN = "push_token";

    private static final String KEY_IS_ALREADY_GET_USER_INFO = "is_already_get_user_info";
    private static final String KEY_ROBOVAC_MAP_DATA = "robovac_map_data";
    private static final String KEY_ROBOVAC_PATH_DATA = "robovac_path_data";
    /**
     * These MMKV keys each hold one JSON object whose field names are device ids, instead of one
     * stored entry per device.
     */
    private static final String KEY_T2260_ROBOVAC_MAP_DATA = "t2260_robovac_map_data";
    private static final String KEY_T2260_ROBOVAC_FIRST_CLEAN = "key_t2260_robovac_first_clean";
    private static final String KEY_T2260_ROBOVAC_MAP_ORIENTATION = "key_t2260_map_orientation";
    private static final String KEY_ROBOVAC_LOG_SWITCH_TIPS = "key_robovac_log_switch_tips";

    private static final String KEY_VOICE_CHANGE_DIALOG = "voice_change_dialog";
    private static final String KEY_VOICE_UPDATE_DIALOG = "voice_update_dialog";
    /**
     * Prefix joined with a group id, giving one preference entry per group for setBulbGroupSetting
     * and getBulbGroupSetting.
     */
    public static final String KEY_BULB_GROUP_SETTING = "group_setting_";
    private static final String KEY_T2190_EDITMAP_TIPS = "t2190_editmap_tips";
    private static final String KEY_T2190_ZONE_TIPS = "t2190_zone_tips";
    private static final String KEY_DEVICE_CONFIG_START_TIME = "KEY_DEVICE_CONFIG_START_TIME";

    private static final String KEY_ACCOUNT_PHONE_NUMBER = "account_phone_number";
    private static final String KEY_ACCOUNT_EMAIL_NUMBER = "account_email_number";

    private static final String KEY_APP_UUID = "key_app_uuid";

    private static final String KEY_CUSTOME_HOMEPAGE_STYLE = "custome_homepage_style";
    private static final String KEY_EUFY_LAB_NEW_TIPS = "eufy_lab_new_tips";
    private static final String KEY_MALL_NEW_TIPS = "mall_new_tips";
    private static final String KEY_REFERRAL_NEW_TIPS = "referral_new_tips";
    private static final String KEY_EUFY_MACH_NEW_TIPS = "eufy_mach_new_tips";
    private static final String KEY_ACCESSORIES_TIPS = "key_accessories_tips";

    private static final String KEY_TUYA_OTA_PROGRESS = "key_tuya_ota_progress";
    private static final String KEY_LAST_SELECTED_MANUAL = "last_selected_manual";

    private static final String KEY_CARING_HOME_TIPS = "caring_home_tips";
    private static final String KEY_CARING_CONTENT_TIPS = "caring_content_tips";

    private static final String KEY_CARING_OTA_TIPS = "key_caring_ota_tips";

    private static final String KEY_CUSTOM_VOICE_PACK_NAME = "key_custom_voice_pack_name";
    private static final String KEY_CUSTOM_VOICE_DEVICE_ID = "key_custom_voice_device_id";
    private static final String KEY_CUSTOM_VOICE_LANGUAGE = "key_custom_voice_language";
    private static final String KEY_CUSTOM_VOICE_FIRST_GUIDE = "key_custom_voice_first_guide";

    private static final String KEY_SCHEDULE_LAST_UPDATE_MESSAGE = "schedule_last_update_message";

    public static final String KEY_BANNER_ID = "KEY_BANNER_ID";
    public static final String KEY_IS_SHOWED_REFERRAL_GUIDE = "KEY_IS_SHOWED_REFERRAL_GUIDE";
    public static final String KEY_BANNER_IMAGE_URL = "KEY_BANNER_IMAGE_URL";
    public static final String KEY_BANNER_LINK_URL = "KEY_BANNER_LINK_URL";
    public static final String KEY_BANNER_SHOULD_OPEN = "KEY_BANNER_SHOULD_OPEN";

    /**
     * Values stored under KEY_IS_DARK_MODE and compared by isDarkMode and isDarkModeFollowSystem.
     */
    public static final int FOLLOW_SYSTEM = 1;
    public static final int LIGHT_MODE = 2;
    public static final int DARK_MODE = 3;
    private static final String KEY_IS_SHOW_SHORTCUT_GUIDE = "is_show_shortcut_guide";

    public static final String KEY_TUYA_PRECONFIG_ACTIVATOR_TOKEN = "a_token";
    public static final String KEY_TUYA_DEFAULT_HOME_ID = "default_home_id";
    private static final String KEY_T2257_MAP_SWITCH = "KEY_T2257_MAP_SWITCH";
    private static final String KEY_IF_SHOW_GDPR_DIALOG = "data_policy_updated";
    private static final String KEY_GET_GDPR_UPDATE_TIME = "data_policy_time";
    /**
     * Returned by getIfShowGdprDialogTime when the settings file holds no time.
     */
    public static final long DEFAULT_LAST_TIME = 1526890932L;
    private static final String KEY_WEEK_GUIDE = "KEY_WEEK_GUIDE";
    private static final String KEY_WEEKDAY = "weekday";
    private static final String KEY_IS_DARK_MODE = "key_is_dark_mode";
    private static final String KEY_GET_EUFY_WEBSITE = "get_eufy_website";
    private static final String KEY_GET_AUTO_RETURN_CLEANING_TIPS = "get_auto_return_cleaning_tips";
    private static final String KEY_SHOW_BOTTOM_ANIM = "show_bottom_anim";


	/**
	 * Private, so the class is only used through its static methods.
	 */
	private EufySpHelper() {

	}

    /**
     * Chooses the preference file for every read and write here, except the data-policy methods.
     * The check uses equalsIgnoreCase on the literal, so a null or unknown projectType takes the
     * else branch. If throwEufyTypeException returns there, the home file is used. Example:
     * projectType "eufy_project_type_life" matches the first test regardless of case.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if ("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            return context.getSharedPreferences(SHARED_PREFERENCES_NAME_LIFE, Context.MODE_PRIVATE);
        } else if ("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType)) {
            return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        } else {
            EufyTypeUtils.throwEufyTypeException();
        }
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens a new editor, so a change persists only when that same editor is later
     * committed or applied.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

	/**
	 * Wipes every key in the current project-type file. The settings file behind
	 * EUFY_HOME_SP_SETTINGS and all MMKV data are left as they are. A null context does nothing.
	 */
	public static void clear(Context context) {
		if(context != null){
			SharedPreferences.Editor editor = getSharedPreferences(context).edit();
			editor.clear();
			SharedPreferencesCompat.apply(editor);
		}
	}

	private static void setTimezoneId(Context context, String timezoneId) {
		HomeLogUtil.d(TAG, "setTimezoneId() timezoneid = " + timezoneId);
		SharedPreferences.Editor editor = getEditor(context);
		editor.putString(KEY_TIMEZONE_ID, timezoneId);
		// commit() writes to disk synchronously on the calling thread. Most setters here use it,
		// while the null-checking put helpers go through SharedPreferencesCompat.apply instead.
		editor.commit();
	}

	public static String getTimezoneId(Context context) {
		String state = getSharedPreferences(context).getString(KEY_TIMEZONE_ID, "");
		HomeLogUtil.d(TAG, "    public static String getTimezoneId(Context context) {\n" + "() state = " + state);
		return state;
	}

	/**
	 * Removes the device-id set that setShowBottomAnimDeviceId builds, so hasShowBottomAnim
	 * returns false for every device until ids are added again.
	 */
	public static void clearShowBottomAnimKey(Context context) {
		SharedPreferences.Editor editor = getEditor(context);
		editor.remove(KEY_SHOW_BOTTOM_ANIM);
		editor.commit();
	}

	/**
	 * Saves the token with the current time so checkTokenOutdated can measure its age later. The
	 * whole JSON text is encrypted before it is stored. If a put throws, the exception is only
	 * logged and whatever the object holds is still saved.
	 */
	public static void setToken(Context context, String token) {
		HomeLogUtil.d(TAG, "setToken()");
		JSONObject obj = new JSONObject();

		try {
			obj.put(KEY_TOKEN, token);
			obj.put(KEY_TIME, System.currentTimeMillis());
		} catch (JSONException e) {
			HomeLogUtil.d(TAG, e.getMessage());
		}

		SharedPreferences.Editor editor = getEditor(context);
		editor.putString(KEY_TOKEN_JSON, AesUtil.encrypt(obj.toString()));
		editor.commit();
	}

	/**
	 * Returns an empty string when nothing is stored or when the decrypted text does not parse as
	 * JSON. Otherwise it returns the KEY_TOKEN field, or an empty string when that field is
	 * missing.
	 */
	public static String getToken(Context context) {
		String tokenJson = getSharedPreferences(context).getString(KEY_TOKEN_JSON, "");
		if(TextUtils.isEmpty(tokenJson)){
			return "";
		} else{
			String token = "";
			try {
				JSONObject obj = new JSONObject(AesUtil.decrypt(tokenJson));
				token = obj.optString(KEY_TOKEN, "");
			} catch (JSONException e) {
				HomeLogUtil.d(TAG, e.getMessage());
			}

			HomeLogUtil.d(TAG, "getToken() token is empty = " + TextUtils.isEmpty(token));
			return token;
		}
	}

	/**
	 * true的条件：
	 * 在没有保存token的情况下，调用此方法。
	 * token超过88天。
	 *
	 * @param context
	 * @return
	 */
	public static boolean checkTokenOutdated(Context context) {
		String tokenJson = getSharedPreferences(context).getString(KEY_TOKEN_JSON, "");
		long time = 0;
		try {
			JSONObject obj = new JSONObject(AesUtil.decrypt(tokenJson));
			time = obj.optLong(KEY_TIME);
		} catch (JSONException e) {
			HomeLogUtil.d(TAG, e.getMessage());
		}
		// Any value that is not JSON once decrypted, including the empty default when nothing was
		// saved, leaves time at 0, so diff spans the whole epoch and the method returns true.
		long diff = System.currentTimeMillis() - time;
		// Integer division truncates. At 88 days and 23 hours diffDays is 88 and the method
		// returns false; the result turns true only once 89 full days have passed.
		long diffDays = diff / (24 * 60 * 60 * 1000); // 1天的毫秒数
		return diffDays > 88;
	}

    /**
     * After removal getToken returns an empty string, and checkTokenOutdated returns true because
     * time stays 0.
     */
    public static void clearToken(Context context) {
        HomeLogUtil.d(TAG, "clearToken()");
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(KEY_TOKEN_JSON);
        editor.commit();
    }

	/**
	 * true:           第一次运行       真
	 * false:     非第一次运行   不必显示
	 *
	 * @param context
	 * @return
	 */
	public static boolean isShowGuide(Context context) {
		// Defaults to true, so the guide counts as pending until setShowGuide stores false.
		boolean state = getSharedPreferences(context).getBoolean(KEY_IS_SHOW_GUIDE, true);
		HomeLogUtil.i(TAG, "    public static String isShowGuide(Context context) {\n" + "() state = " + state);
		return state;
	}

	/**
	 * 是否是第一次运行
	 *
	 * @param context
	 */
	public static void setShowGuide(Context context, boolean state) {
		HomeLogUtil.d(TAG, " setShowGuide() show guide = " + state);
		SharedPreferences.Editor editor = getEditor(context);
		editor.putBoolean(KEY_IS_SHOW_GUIDE, state);
		editor.commit();
	}

    /**
     * Ignores a null context and hands the write to SharedPreferencesCompat.apply instead of
     * committing on this thread.
     */
    public static void putLong(Context context, String key, long value) {
        if(context != null){
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putLong(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * Keeps a single record per device. Saving for a new voice id replaces the earlier record, so
     * only the last voice's start time survives.
     */
    public static void saveVoiceLoadingTime(Context context, String deviceId, int voiceId) {
        SharedPreferences.Editor editor = getEditor(context);
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_T2150_VOICE_LOADING_ID, voiceId);
            obj.put(KEY_T2150_VOICE_LOADING_TIME, System.currentTimeMillis());
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        editor.putString(KEY_T2150_VOICE_LOADING + deviceId,
                obj.toString());
        editor.commit();
    }


    /**
     * Returns the saved time only if the stored voice id equals voiceId. A missing entry, a
     * different id or unparseable JSON falls through to removal. getInt throws JSONException when
     * the id field is absent, and the catch handles that case the same way.
     */
    public static long getVoiceLoadingTime(Context context, String deviceId, int voiceId) {
        String jsonStr = getSharedPreferences(context).getString(KEY_T2150_VOICE_LOADING + deviceId, null);
        JSONObject obj;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                obj = new JSONObject(jsonStr);
                if (voiceId == obj.getInt(KEY_T2150_VOICE_LOADING_ID)) {
                    return obj.getLong(KEY_T2150_VOICE_LOADING_TIME);
                }
            } catch (JSONException e) {
                HomeLogUtil.d(TAG, e.getMessage());
            }
        }

        // 更新id了对key做清除操作
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(KEY_T2150_VOICE_LOADING + deviceId);
        editor.commit();
        // -1 means no usable record. Example: the saved id is 4 and the query id is 7, so the
        // entry is deleted and -1 returned; a later query for 4 then also gets -1.
        return -1;
    }

    /**
     * 判断是否是区分单位， False表示未区分单位, True表示区分单位
     *
     * @param context
     */
    public static boolean isContainsAreaMUnits(Context context) {
        // Tells whether a unit choice was ever saved, which isAreaMUnits cannot show because it
        // falls back to true.
        return getSharedPreferences(context).contains(KEY_UNITES);
    }

    /**
     * 获取单位，默认为true
     *
     * @param context
     */
    public static boolean isAreaMUnits(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_UNITES, true);
    }

    public static void saveAreaUnits(Context context, boolean isMUnits) {
        HomeLogUtil.d(TAG, "saveAreaUnits() isMUnit = " + isMUnits);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_UNITES, isMUnits);
        editor.commit();
    }

    /**
     * Reverses the encryption done by setPushToken on the same key.
     */
    public static String getPushToken(Context context) {
        HomeLogUtil.d(TAG, "getPushToken()");
        return AesUtil.decrypt(getSharedPreferences(context).getString(KEY_PUSH_TOKEN, ""));
    }

    public static void setPushToken(Context context, String token) {
        HomeLogUtil.d(TAG, "setPushToken()");
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_PUSH_TOKEN, AesUtil.encrypt(token));
        editor.commit();
    }

    /**
     * Phone and email are kept under separate keys, and both are encrypted. getAccountNumber
     * chooses between them by its flag.
     */
    public static void setAccountPhoneNumber(Context context, String number) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ACCOUNT_PHONE_NUMBER, AesUtil.encrypt(number));
        editor.commit();
    }

    public static String getAccountPhoneNumber(Context context) {
        return AesUtil.decrypt(getSharedPreferences(context).getString(KEY_ACCOUNT_PHONE_NUMBER, ""));
    }

    public static void setAccountEmailNumber(Context context, String mail) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ACCOUNT_EMAIL_NUMBER, AesUtil.encrypt(mail));
        editor.commit();
    }

    public static String getAccountNumber(Context context, boolean isPhone) {
        if (isPhone) {
            return getAccountPhoneNumber(context);
        }
        return getAccountEmailNumber(context);
    }

    public static String getAccountEmailNumber(Context context) {
        return AesUtil.decrypt(getSharedPreferences(context).getString(KEY_ACCOUNT_EMAIL_NUMBER, ""));
    }

    /**
     * One boolean per device, keyed by the prefix plus deviceId. getVoiceChangeDialog reads false
     * until this stores true.
     */
    public static void saveVoiceChangeDialog(Context context, String deviceId, boolean flag) {
        HomeLogUtil.d(TAG, "initVoiceChangeDialog() deviceId = " + deviceId + ", showDialog = " + flag);
        SharedPreferences.Editor editor = getEditor(context);
        String key = KEY_VOICE_CHANGE_DIALOG + deviceId;
        editor.putBoolean(key, flag);
        editor.commit();
    }

    public static boolean getVoiceChangeDialog(Context context, String deviceId) {
        SharedPreferences sp = getSharedPreferences(context);
        String key = KEY_VOICE_CHANGE_DIALOG + deviceId;
        boolean flag = sp.getBoolean(key, false);
        HomeLogUtil.d(TAG, "getVoiceChangeDialog() deviceId = " + deviceId + ", boolean = " + flag);
        return flag;
    }

    public static void saveVoiceUpdateDialog(Context context, String deviceId, int voiceId, int voiceVersion, boolean flag) {
        HomeLogUtil.d(TAG, "saveVoiceUpdateDialog() deviceId = " +
                deviceId + ", voiceId = " + voiceId + ", voiceVersion = " + voiceVersion + ", showDialog = " + flag);
        SharedPreferences.Editor editor = getEditor(context);
        // The prefix appears three times, before the device id, the voice id and the version.
        // Example: device "d1", voice 7, version 2 gives
        // "voice_update_dialogd1voice_update_dialog7voice_update_dialog2", so each version gets
        // its own flag.
        String key = KEY_VOICE_UPDATE_DIALOG + deviceId +
                KEY_VOICE_UPDATE_DIALOG + voiceId + KEY_VOICE_UPDATE_DIALOG + voiceVersion;
        editor.putBoolean(key, flag);
        editor.commit();
    }

    public static boolean getVoiceUpdateDialog(Context context, String deviceId, int voiceId, int voiceVersion) {
        SharedPreferences sp = getSharedPreferences(context);
        String key = KEY_VOICE_UPDATE_DIALOG + deviceId +
                KEY_VOICE_UPDATE_DIALOG + voiceId + KEY_VOICE_UPDATE_DIALOG + voiceVersion;
        // Defaults to true, so a voice version not seen before is reported as still showing its
        // dialog.
        boolean flag = sp.getBoolean(key, true);
        HomeLogUtil.d(TAG, "getVoiceUpdateDialog() deviceId = " +
                deviceId + ", voiceId = " + voiceId + ", voiceVersion = " + voiceVersion + ", boolean = " + sp.getBoolean(key, false));
        return flag;
    }

    /**
     * A general string setter that commits and does not check for a null context, unlike
     * putString, which checks and applies.
     */
    public static void setString(Context context, String key, String state) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, state);
        editor.commit();
    }

    /**
     * Unlike the two-argument getString below, the caller supplies the default value.
     */
    public static String getString(Context context, String key, String defaultValue) {
        String state = getSharedPreferences(context).getString(key, defaultValue);
        HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" + "() state = " + state);
        return state;
    }

    public static boolean getBoolValue(Context context, String key, boolean defaultValue) {
        boolean state = getSharedPreferences(context).getBoolean(key, defaultValue);
        HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" + "() state = " + state);
        return state;
    }

    public static void setBoolValue(Context context, String key, boolean state) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, state);
        editor.commit();
    }

    /**
     * Takes the caller's default. The two-argument overload uses -1 for an absent key and returns
     * 0 for a null context.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        int state = getSharedPreferences(context).getInt(key, defaultValue);
        HomeLogUtil.i(TAG, "    public static String " + key + "(Context context) {\n" + "() state = " + state);
        return state;
    }

    public static void setInt(Context context, String key, int state) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, state);
        editor.commit();
    }

    /**
     * Writes the same way as setInt.
     */
    public static void setIntValue(Context context, String key, int state) {
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(key, state);
        editor.commit();
    }

    public static void setNormalSetting(Context context, String key, String value) {
        HomeLogUtil.d(TAG, "setNormalSetting() key = " + key + ", value = " + value);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns an empty string for a missing key. It logs the key but not the value.
     */
    public static String getNormalSetting(Context context, String key) {
        String value = getSharedPreferences(context).getString(key, "");
        HomeLogUtil.d(TAG, "    public static String getNormalSetting(Context context) {\n" + "() key = " + key);
        return value;
    }

    /**
     * Defaults to false until setAlreadyGetUserInfo stores true.
     */
    public static boolean isAlreadyGetUserInfo(Context context) {
        boolean isAlready = getSharedPreferences(context).getBoolean(KEY_IS_ALREADY_GET_USER_INFO, false);
        HomeLogUtil.i(TAG, "isAlreadyGetUserInfo() state = " + isAlready);
        return isAlready;
    }

    /**
     * 保存是否拉取用户信息
     *
     * @param context
     * @param isAlreadyGetUserInfo
     */
    public static void setAlreadyGetUserInfo(Context context, boolean isAlreadyGetUserInfo) {
        HomeLogUtil.d(TAG, " setAlreadyGetUserInfo() is Already GetUserInfo = " + isAlreadyGetUserInfo);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_IS_ALREADY_GET_USER_INFO, isAlreadyGetUserInfo);
        editor.commit();
    }

    /**
     * Map and path data sit under fixed keys, one value each for the whole app. The per-device map
     * data is kept in MMKV by saveT2260RobovacMapData.
     */
    public static void saveRobovacMapData(Context context, String mapData) {
        HomeLogUtil.d(TAG, "saveRobovacMapData() mapDataStr = " + mapData);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ROBOVAC_MAP_DATA, mapData);
        editor.commit();
    }

    public static String getRobovacMapData(Context context) {
        HomeLogUtil.d(TAG, "getRobovacMapData()");
        return getSharedPreferences(context).getString(KEY_ROBOVAC_MAP_DATA, "");
    }

    public static void saveRobovacPathData(Context context, String pathData) {
        HomeLogUtil.d(TAG, "saveRobovacPathData() pathDataStr = " + pathData);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_ROBOVAC_PATH_DATA, pathData);
        editor.commit();
    }

    public static String getRobovacPathData(Context context) {
        HomeLogUtil.d(TAG, "getRobovacPathData()");
        return getSharedPreferences(context).getString(KEY_ROBOVAC_PATH_DATA, "");
    }

    public static void saveT2260RobovacMapData(Context context, String deviceId, String mapData) {
        HomeLogUtil.d(TAG, "saveT2260RobovacMapData() enter deviceId = " + deviceId);
        try {
            // MMKV.defaultMMKV() can return null here, and then the call does nothing.
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return;
            }
            // A stored string that fails to parse makes the JSONObject constructor throw. The
            // catch below logs it and nothing is written, so the old value stays.
            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_MAP_DATA);
            JSONObject jsonObject;
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }
            // An empty or null mapData deletes the device's field instead of storing an empty
            // string.
            if (TextUtils.isEmpty(mapData)) {
                jsonObject.remove(deviceId);
            } else {
                jsonObject.put(deviceId, mapData);
            }

            mmkv.encode(KEY_T2260_ROBOVAC_MAP_DATA, jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "saveT2260RobovacMapData() exit deviceId = " + deviceId);
    }

    /**
     * Returns an empty string when MMKV is unavailable, nothing is stored, the JSON fails to parse
     * or the device has no entry.
     */
    public static String getT2260RobovacMapData(Context context, String deviceId) {
        HomeLogUtil.d(TAG, "getT2260RobovacMapData() deviceId = " + deviceId);
        String ret = "";
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return ret;
            }
            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_MAP_DATA);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.optString(deviceId, "");
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        return ret;
    }

    /**
     * Uses no Context because the flags are kept in the default MMKV instance, in one JSON object
     * of device id to boolean.
     */
    public static void setRobovacFirstClean(String deviceId, boolean isFirstClean) {
        HomeLogUtil.d(TAG, "setRobovacFirstClean() enter deviceId = ", deviceId, "， show = " + isFirstClean);
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return;
            }
            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_FIRST_CLEAN);
            JSONObject jsonObject;
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }
            jsonObject.put(deviceId, isFirstClean);
            mmkv.encode(KEY_T2260_ROBOVAC_FIRST_CLEAN, jsonObject.toString());

        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "setRobovacFirstClean() exit deviceId = ", deviceId);
    }

    public static boolean isRobovacFirstClean(String deviceId) {
        HomeLogUtil.d(TAG, "isRobovacFirstClean() deviceId = ", deviceId);
        // Starts as true, so an unknown device, a missing MMKV instance or a parse failure all
        // report a first clean.
        boolean ret = true;
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return ret;
            }
            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_FIRST_CLEAN);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                ret = jsonObject.optBoolean(deviceId, true);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "isRobovacFirstClean() deviceId = ", deviceId, ", result = " + ret);
        return ret;
    }

    /**
     * Stores a two-level object, device id to an object of map id to orientation. Example: device
     * "d1", map "m2", orientation 90 gives {"d1":{"m2":90}}. Other maps of the same device are
     * kept.
     */
    public static void setT2260MapOrientation(String deviceId, String mapId, int orientation) {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return;
            }

            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_MAP_ORIENTATION);
            JSONObject jsonObject;
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }

            JSONObject orientationJSONObject = jsonObject.optJSONObject(deviceId);
            if (orientationJSONObject == null) {
                orientationJSONObject = new JSONObject();
            }
            orientationJSONObject.put(mapId, orientation);
            jsonObject.put(deviceId, orientationJSONObject);

            mmkv.encode(KEY_T2260_ROBOVAC_MAP_ORIENTATION, jsonObject.toString());
            HomeLogUtil.d(TAG, "setT2260MapOrientation", jsonObject.toString());
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
    }

    public static int getT2260MapOrientation(String deviceId, String mapId) {
        int ret = 0;
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return 0;
            }
            String json = mmkv.decodeString(KEY_T2260_ROBOVAC_MAP_ORIENTATION);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONObject orientationJSONObject = jsonObject.optJSONObject(deviceId);
                if (orientationJSONObject != null) {
                    // Asks with -1 as the default and keeps ret at 0 when that comes back, so an
                    // absent map and a stored -1 both return 0.
                    int orientation = orientationJSONObject.optInt(mapId, DEFAULT_INDEX);
                    if (orientation != DEFAULT_INDEX) {
                        ret = orientation;
                    }
                }
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }

        return ret;
    }

    /**
     * Same layout as the first-clean flags, one JSON object of device id to boolean under its own
     * MMKV key.
     */
    public static void setRobovacLogTips(String deviceId, boolean show) {
        HomeLogUtil.d(TAG, "setRobovacLogTips() enter deviceId = ", deviceId, "， show = " + show);
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return;
            }
            String json = mmkv.decodeString(KEY_ROBOVAC_LOG_SWITCH_TIPS);
            JSONObject jsonObject;
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }
            jsonObject.put(deviceId, show);
            mmkv.encode(KEY_ROBOVAC_LOG_SWITCH_TIPS, jsonObject.toString());

        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "setRobovacLogTips() exit deviceId = ", deviceId);
    }

    public static boolean showRobovacLogTips(String deviceId) {
        HomeLogUtil.d(TAG, "showRobovacLogTips() deviceId = ", deviceId);
        // Starts as true, so the tip counts as shown until setRobovacLogTips stores false for the
        // device.
        boolean ret = true;
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return ret;
            }
            String json = mmkv.decodeString(KEY_ROBOVAC_LOG_SWITCH_TIPS);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                ret = jsonObject.optBoolean(deviceId, true);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "showRobovacLogTips() deviceId = ", deviceId, ", result = " + ret);
        return ret;
    }

    /**
     * The state argument is only the default, returned when KEY_LANGUAGE holds nothing.
     */
    public static String getlanguage(Context context, String state) {
		return getSharedPreferences(context).getString(KEY_LANGUAGE, state);
    }

    public static void setNotificationLastTime(Context context, long time) {
        HomeLogUtil.d(TAG, "setNotificationLastTime() updateTime = " + time);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(KEY_NOTIFICATION_LAST_TIME, time);
        editor.commit();
    }

    /**
     * Returns 0 until setNotificationLastTime has stored a value.
     */
    public static long getNotificationLastTime(Context context) {
        long lastTime = getSharedPreferences(context).getLong(KEY_NOTIFICATION_LAST_TIME, 0L);
        HomeLogUtil.d(TAG, "getNotificationLastTime() result = " + lastTime);
        return lastTime;
    }

    /**
     * Stored as plain text, unlike setUid, which encrypts its value.
     */
    public static void setAppUUID(Context context, String uid) {
        HomeLogUtil.d(TAG, "setAppUUID() uid = " + uid);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_APP_UUID, uid);
        editor.commit();
    }

    public static String getAppUUID(Context context) {
        String uuid = getSharedPreferences(context).getString(KEY_APP_UUID, "");
        HomeLogUtil.d(TAG, "getAppUUID() uuid = " + uuid);
        return uuid;
    }

    public static void setUid(Context context, String uid) {
        HomeLogUtil.d(TAG, "setUid() uid = " + uid);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_UID, AesUtil.encrypt(uid));
        editor.commit();
    }

    /**
     * The log records the stored text before decryption. Several keys in this class are built from
     * the decrypted result: homepage style, manual path and custom voice.
     */
    public static String getUid(Context context) {
        String state = getSharedPreferences(context).getString(KEY_UID, "");
        HomeLogUtil.d(TAG, "getUid() state = " + state);
        return AesUtil.decrypt(state);
    }

    /**
     * Keeps one JSON object mapping each uid to its style, so accounts on the device keep separate
     * choices. If the stored text fails to parse, stylesJsonObj stays the new empty object, the
     * put is skipped and "{}" is written in place of the old text.
     */
    public static void saveUserCustomeHomepageStyle(Context context, int style) {
        HomeLogUtil.d(TAG, "saveUserCustomeHomepageStyle() style = " + style);
        String uid = getUid(context);
        String stylesStr = getSharedPreferences(context).getString(KEY_CUSTOME_HOMEPAGE_STYLE, null);
        JSONObject stylesJsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(stylesStr)) {
                stylesJsonObj = new JSONObject(stylesStr);
            }
            stylesJsonObj.put(uid, style);
        } catch (JSONException e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_CUSTOME_HOMEPAGE_STYLE, stylesJsonObj.toString());
        editor.commit();
    }

    /**
     * Returns 0 when no styles are stored, when the current uid has no entry or when the JSON
     * fails to parse.
     */
    public static int getUserCustomeHomepageStyle(Context context) {
        HomeLogUtil.d(TAG, "getUserCustomeHomepageStyle()");
        String uid = getUid(context);
        String stylesStr = getSharedPreferences(context).getString(KEY_CUSTOME_HOMEPAGE_STYLE, null);

        if (!TextUtils.isEmpty(stylesStr)) {
            JSONObject stylesJsonObj = null;
            try {
                stylesJsonObj = new JSONObject(stylesStr);
                return stylesJsonObj.optInt(uid, 0);
            } catch (JSONException e) {
                HomeLogUtil.d(TAG, e.getMessage());
            }
        }

        return 0;
    }

    public static void setQualityCardRedPointFlag(Context context, boolean isShow) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(SPKey.SHOW_QUALITY_CARD_RED_POINT_KEY.keyValue, isShow);
        editor.commit();
    }

    public static boolean getQualityCardRedPointFlag(Context context) {
        return getSharedPreferences(context).getBoolean(SPKey.SHOW_QUALITY_CARD_RED_POINT_KEY.keyValue, false);
    }

    /**
     * Each constant carries its literal preference key in keyValue. The quality-card flag methods
     * read the key from here, not from a String constant.
     */
    public enum SPKey {
        SHOW_QUALITY_CARD_RED_POINT_KEY("show_quality_card_and_point_key");

        SPKey(String keyValue) {
            this.keyValue = keyValue;
        }

        public final String keyValue;
    }

    public static void setEufyWebsite(Context context, String website) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_GET_EUFY_WEBSITE, website);
        editor.commit();
    }

    /**
     * Returns null, not an empty string, when no website has been stored.
     */
    public static String getEufyWebsite(Context context) {
        return getSharedPreferences(context).getString(KEY_GET_EUFY_WEBSITE, null);
    }

    /**
     * Ignores a null context like the put helpers, but commits synchronously instead of applying.
     */
    public static void putBoolean(Context context, String key, boolean state) {
        if (context == null) {
            return;
        }
        HomeLogUtil.d(TAG, key + "show guide = " + key);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, state);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getBoolean(key, false);
        } else {
            return false;
        }
    }

    public static boolean getDefaultTrueBoolean(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getBoolean(key, true);
        } else {
            return true;
        }
    }

    /**
     * The int default is widened to -1.0f for a missing key, while a null context returns 0, so
     * the two cases give different values.
     */
    public static float getFloat(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getFloat(key, DEFAULT_INDEX);
        } else {
            return 0;
        }
    }

    /**
     * Pairs with the two-argument getInt. A null context is ignored and the write goes through
     * SharedPreferencesCompat.apply.
     */
    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putInt(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * Returns -1 for a missing key and 0 for a null context. Example: getBannerId for a slot never
     * saved returns -1.
     */
    public static int getInt(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getInt(key, DEFAULT_INDEX);
        } else {
            return 0;
        }
    }

    public static long getLong(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getLong(key, DEFAULT_INDEX);
        } else {
            return 0;
        }
    }

    public static String getString(Context context, String key) {
        if (context != null) {
            return getSharedPreferences(context).getString(key, "");
        } else {
            return "";
        }
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(key, value);
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * Reads values written by putStringByEncrypt. Both only decrypt or encrypt when the context is
     * non-null.
     */
    public static String getStringByDecrypt(Context context, String key) {
        if (context != null) {
            return AesUtil.decrypt(getSharedPreferences(context).getString(key, ""));
        } else {
            return "";
        }
    }

    public static void putStringByEncrypt(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(key, AesUtil.encrypt(value));
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void saveTuyaDeviceOTAProgress(String deviceId, int progress) {
        HomeLogUtil.d(TAG, "saveTuyaDeviceOTAProgress() enter deviceId = " + deviceId + "， progress = " + progress);
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return;
            }
            String json = mmkv.decodeString(KEY_TUYA_OTA_PROGRESS);
            JSONObject jsonObject;
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }
            // Zero or a negative value removes the device's field. getTuyaDeviceOTAProgress then
            // returns 0, the same as for a device never saved.
            if (progress <= 0) {
                jsonObject.remove(deviceId);
            } else {
                jsonObject.put(deviceId, progress);
            }
            mmkv.encode(KEY_TUYA_OTA_PROGRESS, jsonObject.toString());

        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "saveTuyaDeviceOTAProgress() exit deviceId = " + deviceId);
    }

    public static int getTuyaDeviceOTAProgress(String deviceId) {
        HomeLogUtil.d(TAG, "getTuyaDeviceOTAProgress() deviceId = " + deviceId);
        int ret = 0;
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv == null) {
                return 0;
            }
            String json = mmkv.decodeString(KEY_TUYA_OTA_PROGRESS);
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                ret = jsonObject.optInt(deviceId, 0);
            }
        } catch (Exception e) {
            HomeLogUtil.d(TAG, e.getMessage());
        }
        HomeLogUtil.d(TAG, "getTuyaDeviceOTAProgress() deviceId = " + deviceId + ", result = " + ret);
        return ret;
    }

    /**
     * Each group gets its own key, the prefix plus groupId. getBulbGroupSetting returns an empty
     * string for a group never saved.
     */
    public static void setBulbGroupSetting(Context context, String groupId, String settingStr) {
        HomeLogUtil.d(EufySpHelper.class, "setBulbGroupSetting() settingStr = " + settingStr);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_BULB_GROUP_SETTING + groupId, settingStr);
        editor.commit();
    }

    public static String getBulbGroupSetting(Context context, String groupId) {
        String groupSettingStr = getSharedPreferences(context).getString(KEY_BULB_GROUP_SETTING + groupId, "");
        HomeLogUtil.d(EufySpHelper.class, "getBulbGroupSetting(Context context) groupId = " + groupId + ", groupSetting = " + groupSettingStr);
        return groupSettingStr;
    }


    public static void saveEditMapTips(Context context, String deviceId) {
        // The set from getStringSet is copied before adding because Android forbids changing that
        // instance. Writing a new set object also makes the change get stored. LinkedHashSet keeps
        // insertion order, and adding an id already present changes nothing.
        Set<String> devicesIdSet = new LinkedHashSet<String>(getSharedPreferences(context).getStringSet(KEY_T2190_EDITMAP_TIPS, new LinkedHashSet<String>()));
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_T2190_EDITMAP_TIPS, devicesIdSet);
        editor.commit();
        HomeLogUtil.d(TAG, "saveEditMapTips() deviceId = " + deviceId + ", devicesIdSet = " + devicesIdSet);
    }

    public static boolean getEditMapTips(Context context, String deviceId) {
        Set<String> devicesIdSet = getSharedPreferences(context).getStringSet(KEY_T2190_EDITMAP_TIPS, null);
        // True only after saveEditMapTips has recorded this device. A missing set counts as not
        // recorded.
        return devicesIdSet != null && devicesIdSet.contains(deviceId);
    }

    public static void saveZoneTips(Context context, String deviceId) {
        // Copies the stored set for the same reason as saveEditMapTips, then adds the id and
        // writes the copy back.
        Set<String> devicesIdSet = new LinkedHashSet<String>(getSharedPreferences(context).getStringSet(KEY_T2190_ZONE_TIPS, new LinkedHashSet<String>()));
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_T2190_ZONE_TIPS, devicesIdSet);
        editor.commit();
        HomeLogUtil.d(TAG, "saveZoneTips() deviceId = " + deviceId + ", devicesIdSet = " + devicesIdSet);
    }

    public static boolean getZoneTips(Context context, String deviceId) {
        Set<String> devicesIdSet = getSharedPreferences(context).getStringSet(KEY_T2190_ZONE_TIPS, null);
        HomeLogUtil.d(TAG, "saveZoneTips() deviceId = " + deviceId + ", devicesIdSet = " + devicesIdSet);
        return devicesIdSet != null && devicesIdSet.contains(deviceId);
    }

    public static void setDeviceConfigStartTime(Context context, long startTime) {
        HomeLogUtil.d(TAG, "setDeviceConfigStartTime() startTime = " + startTime);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(KEY_DEVICE_CONFIG_START_TIME, startTime);
        editor.commit();
    }

    public static long getDeviceConfigStartTime(Context context) {
        // Returns 0 until setDeviceConfigStartTime stores a time.
        long startTime = getSharedPreferences(context).getLong(KEY_DEVICE_CONFIG_START_TIME, 0L);
        HomeLogUtil.d(TAG, "getDeviceConfigStartTime() startTime = " + startTime);
        return startTime;
    }

    public static void setCurCountryAbbr(Context context, String countryAbbr) {
        HomeLogUtil.d(TAG, "setCurCountryAbbr() countryAbbr = " + countryAbbr);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_COUNTRY_ABBR_DATA, countryAbbr);
        editor.commit();
    }

    public static String getCurCountryAbbr(Context context) {
        String countryAbbr = getSharedPreferences(context).getString(KEY_COUNTRY_ABBR_DATA, "");
        HomeLogUtil.d(TAG, "getCurCountryAbbr() countryAbbr = " + countryAbbr);
        return countryAbbr;
    }

    public static void setShopifyJs(Context context, String js) {
        HomeLogUtil.d(TAG, "setShopifyJs() js = " + js);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(KEY_SHOPIFY_JS, js);
        editor.commit();
    }

    /**
     * Returns an empty string when no script text has been saved.
     */
    public static String getShopifyJs(Context context) {
        String js = getSharedPreferences(context).getString(KEY_SHOPIFY_JS, "");
        HomeLogUtil.d(TAG, "getShopifyJs() js = " + js);
        return js;
    }

    public static boolean ifShowGdprDialog(Context context) {
        String str = getIfShowGdprDialogString(context);
        // True when nothing is stored or the value is "true" in any case. Example: "TRUE" gives
        // true, while "false" or "no" gives false.
        return TextUtils.isEmpty(str) || "true".equalsIgnoreCase(str);
    }

    public static String getIfShowGdprDialogString(Context context) {
        // Opens the EUFY_HOME_SP_SETTINGS file directly instead of calling getSharedPreferences,
        // so the project type does not affect this value.
        String state = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).getString(KEY_IF_SHOW_GDPR_DIALOG, "");
        HomeLogUtil.i(TAG, "    public static String getIfShowGdprDialogString(Context context)  state = " + state);
        return state;
    }

    public static void setIfShowGdprDialogString(Context context, String value) {
        HomeLogUtil.d(TAG, "setIfShowGdprDialogString() ifShowGdprDialog = " + value);
        SharedPreferences.Editor editor = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_IF_SHOW_GDPR_DIALOG, value);
        editor.commit();
    }

    public static long getIfShowGdprDialogTime(Context context) {
        long state = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).getLong(KEY_GET_GDPR_UPDATE_TIME, DEFAULT_LAST_TIME);
        HomeLogUtil.i(TAG, "getIfShowGdprDialogTime : " + state);
        return state;
    }

    public static void setIfShowGdprDialogTime(Context context, long value) {
        HomeLogUtil.d(TAG, "setIfShowGdprDialogTime() updateGdprTime = " + value);
        SharedPreferences.Editor editor = context.getSharedPreferences(EUFY_HOME_SP_SETTINGS, Context.MODE_PRIVATE).edit();
        editor.putLong(KEY_GET_GDPR_UPDATE_TIME, value);
        editor.commit();
    }


    /**
     * Declares no elements, retention or target, so it only labels int mode parameters and returns
     * for readers; the compiler does not check them against the three constants.
     */
    public @interface DarkModeType {

    }

    /**
     * 获取当前主题
     * 1:跟随系统（系统版本小于Android Q(29)时不会有此情况，等同于LIGHT_MODE）
     * 2:浅色
     * 3:深色
     *
     * @param context
     * @return
     */
    @DarkModeType
    public static int getDarkModeType(Context context) {
        // With nothing stored, the default is FOLLOW_SYSTEM (1) on Android Q and later, and
        // LIGHT_MODE (2) before it.
        return getSharedPreferences(context).getInt(KEY_IS_DARK_MODE, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FOLLOW_SYSTEM : LIGHT_MODE);
    }

    public static void setDarkModeType(Context context, @DarkModeType int mode) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_IS_DARK_MODE, mode);
        editor.commit();
    }

    public static boolean isDarkMode(Context context) {
        int darkModeType = getDarkModeType(context);
        // Only on Q or later does FOLLOW_SYSTEM read the current configuration's night bit. Before
        // Q, a stored FOLLOW_SYSTEM falls to the else branch and gives false, since only DARK_MODE
        // (3) returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && darkModeType == FOLLOW_SYSTEM) {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } else {
            return darkModeType == DARK_MODE;
        }
    }

    public static boolean isDarkModeFollowSystem(Context context) {
        return getDarkModeType(context) == FOLLOW_SYSTEM;
    }

    /**
     * 删除key
     *
     * @param context
     * @param keys
     */
    public static void clearKeys(Context context, String... keys) {
        // Returns without changes when either the context or the keys array is null. A key that is
        // not stored is removed without effect.
        if (keys == null || context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Only the context is checked here, so callers must pass a non-null keys array. Otherwise it
     * behaves like clearKeys.
     */
    public static void removeKey(Context context, String... keys) {
        if (context != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            for (String key : keys) {
                editor.remove(key);
            }
            SharedPreferencesCompat.apply(editor);
        }
    }

    public static void dismissCaringOtaTips(Context context, String deviceId) {
        // Copies the stored set, as Android requires before changing it, and records that this
        // device's tip was dismissed.
        Set<String> devicesIdSet = new HashSet<String>(getSharedPreferences(context).getStringSet(KEY_CARING_OTA_TIPS, new HashSet<String>()));
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_CARING_OTA_TIPS, devicesIdSet);
        editor.commit();
    }

    public static boolean hasShowCaringOtaTips(Context context, String deviceId) {
        Set<String> devicesIdSet = getSharedPreferences(context).getStringSet(KEY_CARING_OTA_TIPS, null);
        // True while the device has not been recorded by dismissCaringOtaTips, including when no
        // set exists yet.
        return devicesIdSet == null || !devicesIdSet.contains(deviceId);
    }

    public static String getUserLastSelectedManualNetworkPath(Context context, String deviceName) {
        HomeLogUtil.d(TAG, "getUserLastSelectedManualNetworkPath()");
        // The key joins device name, decrypted uid and suffix, for example "vac" + "u42" +
        // "last_selected_manual", so each account keeps its own choice per device name.
        String key = deviceName + getUid(context) + KEY_LAST_SELECTED_MANUAL;
        return getSharedPreferences(context).getString(key, "");
    }

    public static void saveUserLastSelectedManualNetworkPath(Context context, String deviceName, String networkPath) {
        HomeLogUtil.d(TAG, "saveUserLastSelectedManualNetworkPath() networkPath = " +
                networkPath + ", type = " + deviceName);
        String key = deviceName + getUid(context) + KEY_LAST_SELECTED_MANUAL;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, networkPath);
        editor.commit();
    }

    public static void saveDeviceManualFilePath(Context context, String networkPath, String localPath) {
        HomeLogUtil.d(TAG, "saveDeviceManualFilePath() networkPath = " +
                networkPath + ", localPath = " + localPath);
        SharedPreferences.Editor editor = getEditor(context);
        // The network path itself is the preference key, sharing the file's key space with every
        // other key in this class.
        editor.putString(networkPath, localPath);
        editor.commit();
    }

    public static String getDeviceManualFilePath(Context context, String networkPath) {
        HomeLogUtil.d(TAG, "getRobovacMapData()");
        return getSharedPreferences(context).getString(networkPath, "");
    }

    public static boolean hasCaringHomeTips(Context context) {
        // Defaults to true until dismissCaringHomeTips stores false. The content tips below follow
        // the same pattern.
        return getSharedPreferences(context).getBoolean(KEY_CARING_HOME_TIPS, true);
    }

    public static void dismissCaringHomeTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_CARING_HOME_TIPS, false);
        editor.commit();
    }

    public static boolean hasCaringContentTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_CARING_CONTENT_TIPS, true);
    }

    public static void dismissCaringContentTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_CARING_CONTENT_TIPS, false);
        editor.commit();
    }

    public static void setCustomVoicePackName(Context context, String name) {
        SharedPreferences.Editor editor = getEditor(context);
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_PACK_NAME);
        editor.putString(key, name);
        editor.commit();
    }

    public static void setCustomVoicePackLanguage(Context context, String language) {
        SharedPreferences.Editor editor = getEditor(context);
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_LANGUAGE);
        editor.putString(key, language);
        editor.commit();
    }

    public static void setCustomVoicePackDeviceId(Context context, Set<String> deviceIds) {
        SharedPreferences.Editor editor = getEditor(context);
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_DEVICE_ID);
        editor.putStringSet(key, deviceIds);
        editor.commit();
    }

    public static String getCustomVoicePackName(Context context) {
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_PACK_NAME);
        return getSharedPreferences(context).getString(key, "");
    }

    public static String getCustomVoicePackLanguage(Context context) {
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_LANGUAGE);
        return getSharedPreferences(context).getString(key, "");
    }

    public static Set<String> getCustomVoicePackDeviceId(Context context) {
        String key = getCustomVoiceKey(context, KEY_CUSTOM_VOICE_DEVICE_ID);
        // Returns a new empty HashSet when nothing is stored for the current uid.
        return getSharedPreferences(context).getStringSet(key, new HashSet<String>());
    }

    /**
     * Scopes custom-voice keys to the current account by putting the decrypted uid in front.
     * Example: uid "u42" and KEY_CUSTOM_VOICE_PACK_NAME give "u42key_custom_voice_pack_name".
     */
    public static String getCustomVoiceKey(Context context, String key) {
        String uid = getUid(context);
        return uid + key;
    }

    public static void setCustomVoiceFirstGuide(Context context, boolean show) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_CUSTOM_VOICE_FIRST_GUIDE, show);
        editor.commit();
    }

    /**
     * One flag for the whole app, not scoped by uid, that defaults to false.
     */
    public static boolean isCustomVoiceFirstGuide(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_CUSTOM_VOICE_FIRST_GUIDE, false);
    }

    private static final String MMKV_FILE_PROMPT_ID = "green_lantern";
    /**
     * Positional format for the MMKV key. Example: ("g1", "a9") gives "g1_a9".
     */
    private static final String MMKV_MASK_PROMPT_INFO_KEY = "%1$s_%2$s";

    /**
     * Appends a {type, code} pair to the JSON array under this key. The check first returns early
     * if the exact pair is already there, so the array holds no duplicate pairs.
     */
    public static void saveMaskPromptInfo(String green_lantern, String accountId, String id, String code) {
        if (isPromptInfoMasked(green_lantern, accountId, id, code)) {
            // 已经存在，无需更新
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ID);
        // Builds the key from the same format and argument order as isPromptInfoMasked, so both
        // read the same entry.
        final String key = String.format(MMKV_MASK_PROMPT_INFO_KEY , green_lantern , accountId);
        String mask = mmkv.decodeString(key);
        try {
            JSONArray maskArray;
            if (TextUtils.isEmpty(mask)) {
                maskArray = new JSONArray();
            } else {
                maskArray = new JSONArray(mask);
            }
            JSONObject obj = new JSONObject();
            obj.put("type",id);
            obj.put("code", code);
            maskArray.put(obj);
            mmkv.encode(key, maskArray.toString()) ;
            LogUtil.d(TAG,"maskArray:" + maskArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断指定提示是否已被屏蔽
     * @param green_lantern
     * @param id
     * @return
     */
    public static boolean isPromptInfoMasked(String green_lantern, String accountID, String id, String code) {
        // Matches only when both type and code equal an entry. Example: the array holds
        // {type:"1",code:"x"}, so ("1","y") gives false. A parse failure is logged and gives
        // false.
        String key = String.format(MMKV_MASK_PROMPT_INFO_KEY, green_lantern, accountID);
        String mask = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ID).decodeString(key);
        if (TextUtils.isEmpty(mask)) {
            return false;
        }

        try {
            JSONArray maskArray = new JSONArray(mask);
            for (int i = 0; i < maskArray.length(); i++) {
                JSONObject obj = maskArray.optJSONObject(i);
                String objId = obj.optString("type", "");
                String objCode = obj.optString("code", "");
                if (objId.equals(id) && objCode.equals(code)) {
                    return true;
                }
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 清空指定提示屏蔽
     *
     * @param pet_id
     */
    public static void clearMaskPromptInfoById(String green_lantern,String pet_id) {
        // Drops the whole array stored under that key, with every type and code pair in it.
        MMKV mmkv = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ID);
        final String key = String.format("%1$s_%2$s" , green_lantern , pet_id);
        mmkv.remove(key) ;
    }

    /**
     * 清空所有提示屏蔽
     */
    public static void clearAllMaskPromptInfo() {
        // Empties the entire prompt-mask MMKV instance, for all keys and accounts. The
        // accessory-alarm instance is separate and stays as it is.
        MMKV mmkv = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ID);
        mmkv.clear();
    }

    /**
     * 耗材提示信息屏蔽：包括保存屏蔽、判断屏蔽、获取屏蔽时间
     */
    private static final String MMKV_FILE_PROMPT_ACCESSORY_ALARM_ID = "green_lantern_accessory_alarm";
    /**
     * Example: ("p1", "a9") gives the key "p1_a9_accessory_alarm", stored in the accessory-alarm
     * MMKV instance.
     */
    private static final String MMKV_MASK_ACCESSORY_ALARM_KEY = "%1$s_%2$s_accessory_alarm";

    /**
     * 保存屏蔽
     * @param pet_id
     * @param accountID
     * @param type
     * @param code
     */
    public static void saveMaskAccessoryAlarm(String pet_id, String accountID, String type, long code) {
        // Keeps at most one entry per type. The loop below updates the code of a matching entry in
        // place and writes the array back. Otherwise a new {type, code} entry is appended, or a
        // new array is started when nothing is stored.
        MMKV mmkv = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ACCESSORY_ALARM_ID);
        final String key = String.format(MMKV_MASK_ACCESSORY_ALARM_KEY, pet_id, accountID);
        String mask = mmkv.decodeString(key);
        try {
            JSONArray maskArray;
            if (TextUtils.isEmpty(mask)) {
                maskArray = new JSONArray();
            } else {
                maskArray = new JSONArray(mask);
                for (int i = 0; i < maskArray.length(); i++) {
                    JSONObject obj = maskArray.optJSONObject(i);
                    String objType = obj.optString("type", "");
                    if (objType.equals(type)) {
                        obj.put("code", code);
                        mmkv.encode(key, maskArray.toString());
                        LogUtil.d(TAG, "saveMaskAccessoryAlarm() update maskArray:" + maskArray);
                        return;
                    }
                }
            }
            JSONObject obj = new JSONObject();

            obj.put("type", type);
            obj.put("code", code);
            maskArray.put(obj);
            mmkv.encode(key, maskArray.toString());
            LogUtil.d(TAG, "saveMaskAccessoryAlarm() maskArray:" + maskArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否已屏蔽
     * @param pet_id
     * @param accountID
     * @param type
     * @return
     */
    public static boolean isAccessoryAlarmMasked(String pet_id, String accountID, String type) {
        // Matches on type alone and ignores the stored code. An empty record or a parse failure
        // gives false.
        String key = String.format(MMKV_MASK_ACCESSORY_ALARM_KEY, pet_id, accountID);
        String mask = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ACCESSORY_ALARM_ID).decodeString(key);
        if (TextUtils.isEmpty(mask)) {
            return false;
        }

        try {
            JSONArray maskArray = new JSONArray(mask);
            for (int i = 0; i < maskArray.length(); i++) {
                String objId = maskArray.optJSONObject(i).optString("type", "");
                if (objId.equals(type)) {
                    return true;
                }
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取屏蔽时间
     * @param pet_id
     * @param accountID
     * @param type
     * @return
     */
    public static long getAccessoryAlarmMaskedTimestamp(String pet_id, String accountID, String type) {
        // Returns the code of the entry whose type matches, the same long saveMaskAccessoryAlarm
        // stores. Returns 0 for an empty type, a missing record, no match or a parse failure.
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        String key = String.format(MMKV_MASK_ACCESSORY_ALARM_KEY, pet_id, accountID);
        String mask = MMKV.mmkvWithID(MMKV_FILE_PROMPT_ACCESSORY_ALARM_ID).decodeString(key);
        if (TextUtils.isEmpty(mask)) {
            return 0;
        }

        try {
            JSONArray maskArray = new JSONArray(mask);
            for (int i = 0; i < maskArray.length(); i++) {
                JSONObject obj = maskArray.optJSONObject(i);
                String objType = obj.optString("type", "");
                if (type.equals(objType)) {
                    return obj.optLong("code", 0);
                }
            }
            return 0;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static final String MMKV_PET_MODE_SETTINGS_KEY = "pet_mode_settings_%1$s";

    private static final String MMKV_SCHEDULE = "schedule";
    private static final String MMKV_SCHEDULE_GUIDE = "schedule_guide_";

    private static final String MMKV_FILE_GUIDE_CONFIGURE = "guide_configure";

    private static final String MMKV_SCHEDULE_MIGRATE = "schedule_migrate";

    public static void setScheduleGuideHasShow(String gid) {
        // Uses the guide_configure MMKV instance with key "schedule_guide_" plus gid.
        // isScheduleGuideHasShow reads false until this has run for that gid.
        MMKV.mmkvWithID(MMKV_FILE_GUIDE_CONFIGURE).encode(MMKV_SCHEDULE_GUIDE + gid, true);
    }

    public static boolean isScheduleGuideHasShow(String gid) {
        return MMKV.mmkvWithID(MMKV_FILE_GUIDE_CONFIGURE).decodeBool(MMKV_SCHEDULE_GUIDE + gid, false);
    }


    /**
     * 保存日程的上次更新消息
     */
    public static void setScheduleLastUpdateMessage(Context context, String gid, String message) {
        SharedPreferences.Editor editor = getEditor(context);
        // The gid goes before the suffix, so each gid keeps its own message, which reads as an
        // empty string until saved.
        editor.putString(gid + KEY_SCHEDULE_LAST_UPDATE_MESSAGE, message);
        editor.commit();
    }

    public static String getScheduleLastUpdateMessage(Context context,  String gid) {
       return getSharedPreferences(context).getString(gid + KEY_SCHEDULE_LAST_UPDATE_MESSAGE, "");
    }

    private static final String MMKV_LOG_UPLOAD_AGREEMENT_KEY = "log_upload_agreement_%1$s";

    public static void saveLogUploadAgreementShown(String gid, boolean isShown) {
        // An empty gid is ignored, so no key with an empty id part is ever written here.
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        String key = String.format(MMKV_LOG_UPLOAD_AGREEMENT_KEY, gid);
        MMKV.defaultMMKV().encode(key, isShown) ;
    }

    public static boolean isLogUploadAgreementShown(String gid) {
        String key = String.format(MMKV_LOG_UPLOAD_AGREEMENT_KEY, gid);
        // Defaults to true, so the agreement counts as shown for a gid until
        // saveLogUploadAgreementShown stores false.
        return MMKV.defaultMMKV().decodeBool(key, true);
    }

    public static void setShowBottomAnimDeviceId(Context context, String deviceId) {
        // Copies the stored set before adding, because Android forbids changing the instance
        // getStringSet returns. clearShowBottomAnimKey removes the whole set.
        Set<String> devicesIdSet = new LinkedHashSet<String>(getSharedPreferences(context).getStringSet(KEY_SHOW_BOTTOM_ANIM, new LinkedHashSet<String>()));
        devicesIdSet.add(deviceId);
        SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet(KEY_SHOW_BOTTOM_ANIM, devicesIdSet);
        editor.commit();
        HomeLogUtil.d(EufySpHelper.class, "setShowBottomAnimDeviceId() deviceIdSet = " + devicesIdSet + ", deivceId = " + deviceId);
    }


    public static boolean hasShowBottomAnim(Context context, String deviceId) {
        Set<String> devicesIdSet = getSharedPreferences(context).getStringSet(KEY_SHOW_BOTTOM_ANIM, null);
        HomeLogUtil.d(EufySpHelper.class, "hasShowBottomAnim() deviceIdSet = " + devicesIdSet + ", deivceId = " + deviceId);
        return devicesIdSet != null && devicesIdSet.contains(deviceId);
    }

    public static void dismissAccessoriesTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_ACCESSORIES_TIPS, false);
        editor.commit();
    }

    /**
     * Defaults to true until dismissAccessoriesTips stores false.
     */
    public static boolean hasShowAccessoriesTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_ACCESSORIES_TIPS, true);
    }

    /**
     * banner显示相关
     */
    public static void saveBannerId(Context context, String primaryId, int position, int bannerId) {
        // The key joins primary id, position and suffix. Example: ("home", 2) gives
        // "home_2_KEY_BANNER_ID". getBannerId reads it with the two-argument getInt, so an unsaved
        // slot returns -1.
        setInt(context, primaryId + "_" + position + "_" + KEY_BANNER_ID, bannerId);
    }

    public static int getBannerId(Context context, String primaryId, int position) {
        return getInt(context, primaryId + "_" + position + "_" + KEY_BANNER_ID);
    }

    public static void saveBannerShouldShow(Context context, String primaryId, int position, int bannerId, boolean shouldOpen) {
        // The banner id is part of this key, so a new banner in the same slot starts from the
        // default true in getBannerShouldShow.
        setBoolValue(context, primaryId + "_" + position + "_" + bannerId + "_" + KEY_BANNER_SHOULD_OPEN, shouldOpen);
    }

    public static boolean getBannerShouldShow(Context context, String primaryId, int position, int bannerId) {
        return getBoolValue(context, primaryId + "_" + position + "_" + bannerId + "_" + KEY_BANNER_SHOULD_OPEN, true);
    }

    public static void saveBannerLinkUrl(Context context, String primaryId, int position, String linkUrl) {
        // Link and image URLs are read back through the two-argument getString, which returns an
        // empty string for an unsaved slot.
        setString(context, primaryId + "_" + position + "_" + KEY_BANNER_LINK_URL, linkUrl);
    }

    public static String getBannerLinkUrl(Context context, String primaryId, int position) {
        return getString(context, primaryId + "_" + position + "_" + KEY_BANNER_LINK_URL);
    }

    public static void saveBannerImageUrl(Context context, String primaryId, int position, String imageUrl) {
        setString(context, primaryId + "_" + position + "_" + KEY_BANNER_IMAGE_URL, imageUrl);
    }

    public static String getBannerImageUrl(Context context, String primaryId, int position) {
        return getString(context, primaryId + "_" + position + "_" + KEY_BANNER_IMAGE_URL);
    }

    /**
     * 设置不再提示cleaning tips
     * @param context
     * @param deviceId
     * @param type
     */
    public static void doNotShowAutoReturnCleaningTips(Context context, String deviceId, String type) {
        SharedPreferences.Editor editor = getEditor(context);
        // Only ever stores true. The key joins deviceId, type and suffix, so each tip type is
        // silenced per device.
        editor.putBoolean(deviceId + type + KEY_GET_AUTO_RETURN_CLEANING_TIPS, true);
        editor.commit();
    }
    /**
     * 获取是否已设置不再提示
     * @param context
     * @param deviceId
     * @param type
     */
    public static boolean getAutoReturnCleaningTips(Context context, String deviceId, String type) {
        return getSharedPreferences(context).getBoolean(deviceId + type + KEY_GET_AUTO_RETURN_CLEANING_TIPS, false);
    }


    public static boolean isWeekGuide(Context context, String deviceId) {
        // Defaults to false until setWeekGuide marks the device, keyed by deviceId plus the
        // suffix.
        return getSharedPreferences(context).getBoolean(deviceId + KEY_WEEK_GUIDE, false);
    }

    public static void setWeekGuide(Context context, String deviceId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(deviceId + KEY_WEEK_GUIDE, true);
        editor.commit();
    }

    public static boolean isShowShortcutGuide(Context context) {
        // Defaults to true.
        boolean state = getSharedPreferences(context).getBoolean(KEY_IS_SHOW_SHORTCUT_GUIDE, true);
        HomeLogUtil.i(TAG, "isShowShortcutGuide = " + state);
        return state;
    }

    /**
     * Each of these new-feature tip flags defaults to true in its has method and changes only when
     * its dismiss method stores false.
     */
    public static void dismissRefferalNewTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_REFERRAL_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasReferralNewTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_REFERRAL_NEW_TIPS, true);
    }

    public static void dismissMachNewTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_EUFY_MACH_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasMachNewTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_EUFY_MACH_NEW_TIPS, true);
    }

    public static void dismissMallNewTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_MALL_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasMallNewTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_MALL_NEW_TIPS, true);
    }

    public static void dismissEufyLabNewTips(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(KEY_EUFY_LAB_NEW_TIPS, false);
        editor.commit();
    }

    public static boolean hasEufyLabNewTips(Context context) {
        return getSharedPreferences(context).getBoolean(KEY_EUFY_LAB_NEW_TIPS, true);
    }
}
