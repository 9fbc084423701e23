/*
 * Static helpers that save app settings, login data and per-device prompt flags in a private
 * SharedPreferences file opened by getPreferences, with each write going through getEditor and a
 * synchronous commit. The uid, the token JSON, the push token and the account email and phone are
 * stored through AesUtil.encrypt and read back through AesUtil.decrypt. Many keys join a fixed
 * name with a device id, group id or the decrypted uid, so per-user values depend on setUid2
 * having run first. Data-policy values live in a second file, and time zone or language changes
 * re-initialise RetrofitManager.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; every call reopens the preferences through the Context passed in, so
 * any Context of the app works.
 */
public class SpHelper
{
    /**
     * Private so the class is used only through its static methods.
     */
    private SpHelper()
    {
    }

    public static String getTimezoneId2(Context context)
    {
        // Returns "" when no time zone has been saved; setTimezoneId2 and StrUtils.formatTimestamp
        // treat that as unset.
        String state = getPreferences(context).getString("timezone_id", "");
        LogUtil.debug("SpHelper", "    public static String getTimezoneId(Context context) {\n" + "() state = " + state);
        return state;
    }

    public static String getToken2(Context context)
    {
        // The stored value is the encrypted JSON written by setToken2, holding a "token" and a
        // "time" field.
        String result = getPreferences(context).getString("token_json", "");
        String token = "";
        try
        {
            // Only the "token" field is returned and the saved time is ignored; unparseable JSON
            // is caught, so the caller gets "" instead of an exception.
            token = (new JSONObject(AesUtil.decrypt(result))).optString("token", "");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        LogUtil.debug("SpHelper", "getToken()");
        return token;
    }

    public static String getUid2(Context context)
    {
        String state = getPreferences(context).getString("uid", "");
        LogUtil.debug("SpHelper", "getUid() state = " + state);
        // setUid2 stores the uid encrypted, so it is decrypted here; the result is part of the
        // per-user keys for homepage style and manual network path.
        return AesUtil.decrypt(state);
    }

    /**
     * 获取用户自定义首页的样式
     */
    public static int getUserCustomeHomepageStyle2(Context context)
    {
        LogUtil.debug("SpHelper", "getUserCustomeHomepageStyle()");
        int style = 0;
        String uid = getUid2(context);
        // One JSON object under a single key holds a style per user, keyed by uid, e.g.
        // {"u1":2,"u2":0}; saveUserCustomeHomepageStyle2 writes it.
        String aloneStyle = getPreferences(context).getString("custome_homepage_style", null);

        if (!TextUtils.isEmpty(aloneStyle))
        {
            try
            {
                // A uid missing from the object, no stored string or unparseable JSON all give 0.
                style = new JSONObject(aloneStyle).optInt(uid, 0);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return style;
    }

    /**
     * 获取当前用户上次选择的手动配网路径
     */
    public static String getUserLastSelectedManualNetworkPath2(Context context, String gateway)
    {
        LogUtil.debug("SpHelper", "getUserLastSelectedManualNetworkPath()");
        // Gateway "G" and uid "42" give the key "G42last_selected_manual", so each user keeps a
        // separate path per gateway; saveUserLastSelectedManualNetworkPath2 builds the same key.
        String cacheKey = gateway + getUid2(context) + "last_selected_manual";
        return getPreferences(context).getString(cacheKey, "");
    }

    /**
     * 是否要弹语音切换的提示Dialog
     *
     * @param deviceId 设备id
     * @return true：弹提示框；false：不弹提示框
     */
    public static boolean getVoiceChangeDialog2(Context context, String deviceId)
    {
        SharedPreferences sp = getPreferences(context);
        // The flag is read once for the log and again for the result, with the same per-device key
        // and default false, set by initVoiceChangeDialog2.
        LogUtil.debug("SpHelper", "getVoiceChangeDialog() deviceId = " + deviceId  + ", boolean = " + sp.getBoolean("voice_change_dialog" + deviceId, false));
        return sp.getBoolean("voice_change_dialog" + deviceId, false);
    }

    /**
     * 获取语音加载2150界面保存的时间，语音类型id不一致时返回-1
     */
    public static long getVoiceLoadingTime(Context context, String deviceId, int voiceTypeId)
    {
        // The JSON here is written by saveVoiceLoadingTime and holds the voice type id and the
        // save time in milliseconds.
        String json = getPreferences(context).getString("t2150_voice_loading" + deviceId, null);
        if (!TextUtils.isEmpty(json))
        {
            JSONObject object;
            try
            {
                object = new JSONObject(json);
                int id = object.getInt("t2150_voice_loading_id");
                // The time is returned only when the saved type matches the one asked for: saved
                // id 3 and requested 3 returns the saved millis, requested 5 falls through.
                if (voiceTypeId == id)
                {
                    return object.getLong("t2150_voice_loading_time");
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // Reached when nothing is stored, the ids differ or the JSON cannot be read; the device's
        // entry is removed so later reads also find nothing, and -1 means no usable time.
        final SharedPreferences.Editor editor = getEditor(context);
        editor.remove("t2150_voice_loading" + deviceId);
        editor.commit();
        return -1L;
    }

    public static boolean getVoiceUpdateDialog2(Context context, String deviceId, int id, int version)
    {
        SharedPreferences sp = getPreferences(context);
        // Device "D1", voice 7 and version 2 give
        // "voice_update_dialogD1voice_update_dialog7voice_update_dialog2", so each voice version
        // of a device has its own flag; saveVoiceUpdateDialog2 builds the same key.
        String key =  "voice_update_dialog" + deviceId + "voice_update_dialog" +  id + "voice_update_dialog" + version;
        LogUtil.debug("SpHelper", "getVoiceUpdateDialog() deviceId = " + deviceId + ", voiceId = " + id +  ", voiceVersion = " + version +  ", boolean = " + sp.getBoolean(key, false));
        // Returns true when no flag has been saved for this device, voice and version.
        return sp.getBoolean(key, true);
    }

    /**
     * 返回该deviceId的t2190区域设置是否已经推荐过
     */
    public static boolean hasZoneTips(Context context, String deviceId)
    {
        // Device ids are a string set written by saveZoneTips2; a missing set means no device has
        // been recorded yet.
        final Set<String> deviceIdSet = getPreferences(context).getStringSet("t2190_zone_tips", null);
        LogUtil.debug("SpHelper", "saveZoneTips() deviceId = " + deviceId + ", devicesIdSet = " + deviceIdSet );
        return null != deviceIdSet && deviceIdSet.contains(deviceId);
    }

    public static String getLanguageKey(Context context, String defaultLanguageKey)
    {
        return getPreferences(context).getString("languageKey", defaultLanguageKey);
    }

    public static boolean getCaringContentTips(Context context)
    {
        // Defaults to true, so the tip stays on until disableCaringContentTips stores false; the
        // other tip getters below work the same way with their own disable methods.
        return getPreferences(context).getBoolean("caring_content_tips", true);
    }

    public static boolean getCaringHomeTips(Context context)
    {
        return getPreferences(context).getBoolean("caring_home_tips", true);
    }

    public static boolean getCaringNewTips(Context context, String versionName){
        boolean showTips = getPreferences(context).getBoolean("caring_new_tips", true);
        // True only when the version name starts with 2.5.2 or 2.5.3 and disableCaringNewTips has
        // not run; a null versionName throws NullPointerException.
        return (versionName.startsWith("2.5.2") || versionName.startsWith("2.5.3")) && showTips;
    }

    //是否要提示自定义首页的恢复默认样式提示
    public static boolean getCustomeHomepageTips(Context context, String versionName)
    {
        boolean showTips = getPreferences(context).getBoolean("custome_homepage_tips", true);
        // Shown only for version names starting with 2.5.0, until disableCustomeHomepageTips
        // stores false.
        return versionName.startsWith("2.5.0") && showTips;
    }

    public static boolean getDarkModeTips(Context context)
    {
        return getPreferences(context).getBoolean("dark_mode_tips", true);
    }

    public static boolean getKeyAccessoriesTips(Context context)
    {
        return getPreferences(context).getBoolean("key_accessories_tips", true);
    }

    public static boolean hasShowBottomAnim2(Context context, String deviceId)
    {
        // The set is built by addShowBottomAnimDeviceId and removed as a whole by
        // clearShowBottomAnim.
        Set<String> deviceIdSet = getPreferences(context).getStringSet("show_bottom_anim", null);
        LogUtil.debugClass(SpHelper.class, "hasShowBottomAnim() deviceIdSet = " + deviceIdSet + ", deivceId = " + deviceId);

        return null != deviceIdSet && deviceIdSet.contains(deviceId);
    }


    public static boolean shouldShowCaringOtaTips(Context context, String deviceId)
    {
        Set<String> deviceIdSet = getPreferences(context).getStringSet("key_caring_ota_tips", null);
        // Opposite sense to the other set lookups: true while addKeyCaringOtaTips has not yet
        // added this device.
        return null == deviceIdSet || !deviceIdSet.contains(deviceId);
    }

    /**
     * 标记：是否完成获取当前用户信息
     *
     */
    public static boolean isAlreadyGetUserInfo2(Context context)
    {
        // 默认为false，没有获取
        boolean state = getPreferences(context).getBoolean("is_already_get_user_info", false);
        LogUtil.info("SpHelper", "isAlreadyGetUserInfo() state = " + state);
        return state;
    }

    /**
     * 标记：是否为摄氏度计量单位
     * 是否为摄氏度计量单位：Ture为摄氏度；False为华氏度；
     */
    public static boolean isAreaMUnits2(Context context)
    {
        SharedPreferences sp = getPreferences(context);

        // When no unit has ever been saved, one is picked from the system country ("US" gives
        // false, any other country true) and saved, so later calls skip this step.
        if (!sp.contains("units"))
        {
            LogUtil.debug("SpHelper", "isAreaMUnits() " + AppUtil.getSystemCountry2());
            saveAreaUnits2(context, !"US".equalsIgnoreCase(AppUtil.getSystemCountry2()));
        }

        // sp and the editor come from the same named file, so this read returns the value just
        // committed by saveAreaUnits2.
        return sp.getBoolean("units", true);
    }

    public static boolean isDarkMode(Context context)
    {
        // The type is saved by setDarkModeType; without one, getDarkModeType gives 1 on Android Q
        // and later, otherwise 2.
        int isDarkModeType = getDarkModeType(context);
        // 1：跟随系统的深色模式设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isDarkModeType == 1){
            int uiMode = context.getResources().getConfiguration().uiMode;
            // Keeps only the night bits of uiMode so other UI-mode flags do not affect the
            // comparison.
            int i = uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return i == Configuration.UI_MODE_NIGHT_YES;
        } else {
           // In this branch only type 3 counts as dark; 1 or 2 give false.
           return isDarkModeType == 3;
        }
    }

    public static boolean isLightMode(Context context)
    {
        int isDarkModeType = getDarkModeType(context);
        // True only for stored type 1, the same value isDarkMode treats as following the system.
        return isDarkModeType == 1;
    }
    /**
     * 判断用户是否表明拒绝接受“定位权限”
     *
     * @return true 表明用户拒绝接受“定位权限”
     */
    public static boolean isDenyLocationPermission2(Context context)
    {
        // 默认为false，没有拒绝定位权限
        boolean state = getPreferences(context).getBoolean("is_display_location_permission", false);
        LogUtil.info("SpHelper", "isDenyLocationPermission(Context context) result = " + state);
        return state;
    }

    public static boolean isShowGuide2(Context context){
        // Defaults to true, so the guide shows until setShowGuide2 stores false.
        boolean state = getPreferences(context).getBoolean("is_show_guide", true);
        LogUtil.info("SpHelper", "    public static String isShowGuide(Context context) {\n" + "() state = " + state);

        return state;
    }

    /**
     * 标记：是否为摄氏度计量单位
     *
     * @param isMUnit 是否为摄氏度计量单位：Ture为摄氏度；False为华氏度；
     */
    public static void saveAreaUnits2(Context context, boolean isMUnit)
    {
        LogUtil.debug("SpHelper", "saveAreaUnits() isMUnit = " + isMUnit);
        final SharedPreferences.Editor editor = getEditor(context);
        // commit writes synchronously, so isAreaMUnits2 can read the value straight after this
        // returns.
        editor.putBoolean("units", isMUnit);
        editor.commit();
    }

    public static void saveDeviceManualFilePath2(Context context,
            final String networkPath, String localPath)
    {
        LogUtil.debug("SpHelper", "saveDeviceManualFilePath() networkPath = " + networkPath + ", localPath = " + localPath);
        final SharedPreferences.Editor editor = getEditor(context);
        // The network path itself is the key, so each remote file maps to one local path and
        // saving the same path again keeps only the latest.
        editor.putString(networkPath, localPath);
        editor.commit();
    }

    public static void clearShowBottomAnim(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        // Removes the whole set, so hasShowBottomAnim2 returns false for every device afterwards.
        editor.remove("show_bottom_anim");
        editor.commit();
    }

    /**
     * 保存小红点，显示某个deviceId已经编辑过地图
     */
    public static void saveEditMapTips2(Context context, String deviceId)
    {
        // The stored set is copied before the add because a set returned by SharedPreferences must
        // not be changed in place; adding an id already present leaves the set as it was.
        final Set<String> oldDeviceIdSet = new LinkedHashSet<>(getPreferences(context).getStringSet("t2190_editmap_tips", new LinkedHashSet<>()));
        oldDeviceIdSet.add(deviceId);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet("t2190_editmap_tips", oldDeviceIdSet);
        editor.commit();
        LogUtil.debug("SpHelper", "saveEditMapTips() deviceId = " + deviceId  + ", devicesIdSet = " + oldDeviceIdSet);
    }

    public static void clearToken2(Context context)
    {
        LogUtil.debug("SpHelper", "clearToken()");
        final SharedPreferences.Editor editor = getEditor(context);
        // Removes the encrypted token JSON, after which getToken2 finds nothing and returns "".
        editor.remove("token_json");
        editor.commit();
    }

    public static void saveRobovacMapData2(Context context, String mapDataStr)
    {
        LogUtil.debug("SpHelper", "saveRobovacMapData() mapDataStr = " + mapDataStr);
        final SharedPreferences.Editor editor = getEditor(context);
        // One map string is kept for all devices; each save replaces the previous one.
        editor.putString("robovac_map_data", mapDataStr);
        editor.commit();
    }

    public static void disableKeyAccessoriesTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("key_accessories_tips", false);
        editor.commit();
    }

    public static void saveRobovacPathData2(Context context,String pathDataStr)
    {
        LogUtil.debug("SpHelper", "saveRobovacPathData() pathDataStr = " + pathDataStr);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("robovac_path_data", pathDataStr);
        editor.commit();
    }

    public static void disableCaringContentTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("caring_content_tips", false);
        editor.commit();
    }

    public static void setTimezoneId2(Context context, String timezoneid)
    {
        String timezoneId = getTimezoneId2(context);
        // Does nothing when the same non-empty id is already stored, so repeated calls with an
        // unchanged zone skip both the RetrofitManager re-initialisation and the write.
        if ((TextUtils.isEmpty(timezoneId)) || (!TextUtils.equals(timezoneid, timezoneId)))
        {
            LogUtil.debug("SpHelper", "setTimezoneId() timezoneid = " + timezoneid);
            // RetrofitManager gets the new id before it is saved, together with the stored token
            // and uid and the saved language, or the device's default language when none is saved.
            RetrofitManager.init(getToken2(context), getUid2(context), timezoneid, getLanguageKey(context, Locale.getDefault().getLanguage()));
            final SharedPreferences.Editor editor = getEditor(context);
            editor.putString("timezone_id", timezoneid);

            editor.commit();
        }
    }

    public static void disableCaringHomeTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("caring_home_tips", false);
        editor.commit();
    }

    public static void saveUserCustomeHomepageStyle2(Context context, int style)
    {
        LogUtil.debug("SpHelper", "saveUserCustomeHomepageStyle() style = " + style);
        String uid = getUid2(context);
        // The existing per-user object is read first so other users' entries are kept when this
        // user's entry is added or replaced.
        String aloneStyle = getPreferences(context).getString("custome_homepage_style", null);

        JSONObject object = new JSONObject();
        try
        {
            if (!TextUtils.isEmpty(aloneStyle))
            {
                // On unparseable stored JSON the exception skips the put, and the empty object,
                // "{}", is what gets saved.
                object = new JSONObject(aloneStyle);
            }
            object.put(uid, style);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("custome_homepage_style", object.toString());
        editor.commit();
    }

    public static void disableCaringNewTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("caring_new_tips", false);
        editor.commit();
    }

    public static void saveUserLastSelectedManualNetworkPath2(Context context,
            String gateway, final String manualNetworkPath)
    {
        LogUtil.debug("SpHelper", "saveUserLastSelectedManualNetworkPath() networkPath = " + manualNetworkPath + ", type = " + gateway);
        // Same key layout as getUserLastSelectedManualNetworkPath2, so reading back needs the same
        // gateway and the same saved uid.
        String cacheKey = gateway + getUid2(context) + "last_selected_manual";

        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString(cacheKey, manualNetworkPath);
        editor.commit();
    }

    public static void addKeyCaringOtaTips(Context context, String deviceId)
    {

        // A null set means no device has been added yet, so a new set is started; otherwise the
        // stored set is copied so it is not changed in place.
        Set<String> deviceIdSet = getPreferences(context).getStringSet("key_caring_ota_tips", null);
        if (null == deviceIdSet)
        {
            deviceIdSet = new HashSet<>();

        }
        else
        {
            deviceIdSet = new HashSet<>(deviceIdSet);
        }
        deviceIdSet.add(deviceId);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet("key_caring_ota_tips", deviceIdSet);
        editor.commit();
    }

    /**
     * 初始化是否显示语音切换提示框
     *
     * @param deviceId   设备id
     * @param showDialog true：显示提示框；false：不显示提示框
     */
    public static void initVoiceChangeDialog2(Context context, String deviceId,
            boolean showDialog)
    {
        LogUtil.debug("SpHelper", "initVoiceChangeDialog() deviceId = " + deviceId  + ", showDialog = " + showDialog);
        final SharedPreferences.Editor editor = getEditor(context);
        // One flag per device, read by getVoiceChangeDialog2 with default false.
        editor.putBoolean("voice_change_dialog" + deviceId, showDialog);
        editor.commit();
    }

    public static void disableCustomeHomepageTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("custome_homepage_tips", false);
        editor.commit();
    }

    public static void saveVoiceLoadingTime(Context context, String deviceId, int voiceTypeId)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        final JSONObject object = new JSONObject();

        try
        {
            object.put("t2150_voice_loading_id", voiceTypeId);
            // The current time is saved with the voice type id so getVoiceLoadingTime returns it
            // only for the same type.
            object.put("t2150_voice_loading_time", System.currentTimeMillis());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        editor.putString("t2150_voice_loading" + deviceId, object.toString());
        editor.commit();
    }

    public static void disableDarkModeTips(Context context)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("dark_mode_tips", false);
        editor.commit();
    }

    public static void saveVoiceUpdateDialog2(Context context, String deviceId,
            int id, int version, boolean showDialog)
    {
        LogUtil.debug("SpHelper", "saveVoiceUpdateDialog() deviceId = " + deviceId + ", voiceId = " + id +  ", voiceVersion = " + version + ", showDialog = " + showDialog);
        final SharedPreferences.Editor editor = getEditor(context);
        // Must match the key built in getVoiceUpdateDialog2 or the saved flag is never read.
        editor.putBoolean("voice_update_dialog" + deviceId + "voice_update_dialog" +  id + "voice_update_dialog" + version, showDialog);
        editor.commit();
    }

    public static void enableAutoReturnCleaningTips(Context context, String deviceId, String cleanType)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        // Device "D1" and clean type "room" give "D1roomget_auto_return_cleaning_tips";
        // getAutoReturnCleaningTips reads it with default false.
        editor.putBoolean(deviceId + cleanType + "get_auto_return_cleaning_tips", true);
        editor.commit();
    }

    /**
     * 保存小红点，显示某个deviceId区域设置已经推荐过了
     */
    public static void saveZoneTips2(Context context, String deviceId)
    {
        // Same copy-then-add pattern as saveEditMapTips2, on the set that hasZoneTips reads.
        final Set<String> oldDeviceIdSet = new LinkedHashSet<>(getPreferences(context).getStringSet("t2190_zone_tips", new LinkedHashSet<>()));
        oldDeviceIdSet.add(deviceId);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet("t2190_zone_tips", oldDeviceIdSet);
        editor.commit();
        LogUtil.debug("SpHelper", "saveZoneTips() deviceId = " + deviceId  + ", devicesIdSet = " + oldDeviceIdSet);
    }

    public static String getAccountEmail(Context context)
    {
        // Email and phone are stored encrypted by their setters and decrypted on every read.
        return AesUtil.decrypt(getPreferences(context).getString("account_email_number", ""));
    }

    public static void setAccountEmail(Context context, String email)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("account_email_number", AesUtil.encrypt(email));
        editor.commit();
    }

    public static String getAccountPhone(Context context)
    {
        return AesUtil.decrypt(getPreferences(context).getString("account_phone_number", ""));
    }

    public static void setAccountPhone(Context context, String phone)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("account_phone_number", AesUtil.encrypt(phone));
        editor.commit();
    }

    public static boolean getAutoReturnCleaningTips(Context context, String deviceId, String cleanType)
    {
        return getPreferences(context).getBoolean(deviceId + cleanType + "get_auto_return_cleaning_tips", false);
    }

    public static void setAlreadyGetUserInfo2(Context context, boolean flag)
    {
        LogUtil.debug("SpHelper", " setAlreadyGetUserInfo() is Already GetUserInfo = " + flag);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("is_already_get_user_info", flag);
        editor.commit();
    }

    public static String getBulbGroupSetting2(Context context, String groupId)
    {
        // Key is "group_setting_" plus the group id; "" when nothing has been saved for that
        // group.
        String groupSetting = getPreferences(context).getString("group_setting_" + groupId, "");
        LogUtil.debugClass(SpHelper.class, "getBulbGroupSetting(Context context) groupId = " + groupId + ", groupSetting = " + groupSetting);
        return groupSetting;
    }

    public static void setCurCountryAbbr2(Context context, String countryAbbr)
    {
        LogUtil.debug("SpHelper", "setCurCountryAbbr() countryAbbr = " + countryAbbr);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("eufy_country_abbr", countryAbbr);
        editor.commit();
    }

    public static String getCurCountryAbbr2(Context context)
    {
        String countryAbbr = getPreferences(context).getString("eufy_country_abbr", "");
        LogUtil.debug("SpHelper","getCurCountryAbbr() countryAbbr = " + countryAbbr);
        return countryAbbr;
    }

    public static void setDarkModeType(Context context, @DarkModeType int isNewMode)
    {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("key_is_dark_mode", isNewMode);
        editor.commit();
    }

    @DarkModeType
    public static int getDarkModeType(Context context)
    {
        // Without a saved type, Android Q and later get 1, which isDarkMode reads as following the
        // system; older versions get 2.
        return getPreferences(context).getInt("key_is_dark_mode", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 2);
    }

    public static void setEufyWebsite(Context context, String eufyWebsite)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("get_eufy_website", eufyWebsite);
        editor.commit();
    }

    /**
     * The caller supplies the whole key, unlike getRobovacMapData2, which always reads
     * "robovac_map_data".
     */
    public static String getRobovacMapDataByKey(Context context, String key)
    {
        LogUtil.debug("SpHelper", "getRobovacMapData()");
        return getPreferences(context).getString(key, "");
    }

    public static void setGdprDialogString(Context context, String ifShowGdprDialog)
    {
        LogUtil.debug("SpHelper", "setIfShowGdprDialogString() ifShowGdprDialog = " + ifShowGdprDialog);
        // The data-policy string and time go to a second preferences file, not the one from
        // getPreferences; getGdprDialogString and getGdprDialogTime read from that same file.
        SharedPreferences sp = context.getSharedPreferences("RenveVikSettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("data_policy_updated", ifShowGdprDialog);
        editor.commit();
    }

    public static boolean hasEditMapTips(Context context, String deviceId)
    {
        final Set<String> deviceIdSet = getPreferences(context).getStringSet("t2190_editmap_tips", null);
        // False when the set is missing, i.e. before saveEditMapTips2 has ever run.
        return null != deviceIdSet && deviceIdSet.contains(deviceId);
    }

    public static void setGdprDialogTime(Context context, long updateGdprTime)
    {
        LogUtil.debug("SpHelper", "setIfShowGdprDialogTime() updateGdprTime = " + updateGdprTime);
        SharedPreferences sp = context.getSharedPreferences("RenveVikSettings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("data_policy_time", updateGdprTime);
        editor.commit();
    }

    /**
     * Each setter takes a fresh editor from here and commits it at once, so every write stands
     * alone.
     */
    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPreferences(context).edit();
    }

    /**
     * 标记：用户拒绝“定位权限”
     *
     * @param state 为true表明拒绝授予权限
     */
    public static void setDenyLocationPermission2(Context context, boolean state)
    {
        LogUtil.debug("SpHelper", " setDenyLocationPermission() setDenyLocationPermission = " + state);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("is_display_location_permission", state);
        editor.commit();
    }

    public static String getGdprDialogString(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("RenveVikSettings", Context.MODE_PRIVATE);
        String state = sp.getString("data_policy_updated","");
        LogUtil.info("SpHelper", "    public static String getIfShowGdprDialogString(Context context)  state = " + state);
        return state;
    }

    public static void setPushToken2(Context context, String token)
    {
        LogUtil.debug("SpHelper", "setPushToken()");
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("push_token", AesUtil.encrypt(token));
        editor.commit();
    }

    public static long getGdprDialogTime(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("RenveVikSettings", Context.MODE_PRIVATE);
        // Returns the built-in default when setGdprDialogTime has not run.
        long state = sp.getLong("data_policy_time", 1526890932L);
        LogUtil.info("SpHelper", "getIfShowGdprDialogTime : " + state);
        return state;
    }

    public static void saveScheduleLastUpdateMessage(Context context, String deviceId, String schedule)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString(deviceId + "schedule_last_update_message", schedule);
        editor.commit();
    }

    public static String getPushToken2(Context context)
    {
        LogUtil.debug("SpHelper", "getPushToken()");
        // The token is stored encrypted by setPushToken2, so it is decrypted before return.
        return AesUtil.decrypt(getPreferences(context).getString("push_token", ""));
    }

    public static void addShowBottomAnimDeviceId(Context context, String deviceId)
    {
        final Set<String> deviceIdSet = getPreferences(context).getStringSet("show_bottom_anim", null);
        // Starts an empty ordered set when none exists; otherwise copies the stored set so the
        // stored one is not changed in place.
        Set<String> newDeviceIdSet = (null != deviceIdSet)? new LinkedHashSet<>(deviceIdSet): new LinkedHashSet<>();
        newDeviceIdSet.add(deviceId);

        final SharedPreferences.Editor editor = getEditor(context);
        editor.putStringSet("show_bottom_anim", newDeviceIdSet);
        editor.commit();
        LogUtil.debugClass(SpHelper.class, "setShowBottomAnimDeviceId() deviceIdSet = " + newDeviceIdSet + ", deivceId = " + deviceId);
    }

    public static String getRobovacMapData2(Context context)
    {
        LogUtil.debug("SpHelper", "getRobovacMapData()");
        return getPreferences(context).getString("robovac_map_data", "");
    }

    /**
     * 标记：是否显示引导
     *
     */
    public static void setShowGuide2(Context context, boolean showGuide)
    {
        LogUtil.debug("SpHelper", " setShowGuide() show guide = " + showGuide);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("is_show_guide", showGuide);
        editor.commit();
    }

    public static String getRobovacPathData2(Context context)
    {
        LogUtil.debug("SpHelper", "getRobovacPathData()");
        return getPreferences(context).getString("robovac_path_data", "");
    }

    public static void setToken2(Context context, String token)
    {
        LogUtil.debug("SpHelper", "setToken()");
        // The token is wrapped with the save time in a JSON object, and the whole JSON is
        // encrypted; getToken2 decrypts it and reads only "token".
        final JSONObject object = new JSONObject();
        String encrypt;
        try
        {
            object.put("token", token);
            object.put("time", System.currentTimeMillis());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        final SharedPreferences.Editor editor = getEditor(context);
        // If a put throws, whatever fields were added before it are still encrypted and saved.
        encrypt = AesUtil.encrypt(object.toString());
        editor.putString("token_json", encrypt);
        editor.commit();
    }

    public static String getScheduleLastUpdateMessage(Context context, String deviceId)
    {
        return getPreferences(context).getString(deviceId + "schedule_last_update_message", "");
    }

    public static void setUid2(Context context, String uid)
    {
        LogUtil.debug("SpHelper", "setUid() uid = " + uid);
        final SharedPreferences.Editor editor = getEditor(context);
        // Every per-user key uses this uid after decryption, so changing it switches which
        // homepage style and manual network path entries are seen.
        editor.putString("uid", AesUtil.encrypt(uid));
        editor.commit();
    }

    /**
     * Keeps the schedule change record (UpdateMsg JSON) last seen for this device; getUpdateMsg reads it.
     */
    public static void saveScheduleUpdateMsg(Context context, String deviceId, String updateMsg)
    {
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("schedule_update_msg" + deviceId, updateMsg);
        editor.commit();
    }

    /**
     * The last schedule change record (UpdateMsg JSON) kept for this device, "" when none.
     */
    public static String getUpdateMsg(Context context, String deviceId)
    {
        return getPreferences(context).getString("schedule_update_msg" + deviceId, "");
    }

    private static SharedPreferences getPreferences(Context context)
    {
        // The one file used by every method except the data-policy methods.
        return context.getSharedPreferences("eufy_home", Context.MODE_PRIVATE);
    }

    public static void setLanguageKey(Context context, String languageKey, String serverlanguageKey)
    {
        // RetrofitManager gets the stored token, uid and time zone plus both language keys before
        // the local key is saved; getLanguageKey later returns only languageKey.
        RetrofitManager.initWithBaseUrl(getToken2(context),getUid2(context),getTimezoneId2(context), serverlanguageKey, languageKey);
        final SharedPreferences.Editor editor = getEditor(context);
        editor.putString("languageKey", languageKey);
        editor.commit();
    }

    /**
     * Marks the int dark-mode type taken by setDarkModeType and returned by getDarkModeType; it
     * declares no members.
     */
    public @interface DarkModeType
    {
    }
}
