/*
 * Persists per-device cleaning repeat counts in the "device_info" SharedPreferences file. Each
 * device ID maps to a JSON object string whose "cleanTimes" member holds one integer per cleaning
 * mode: auto, selectiveRooms, spot and selectiveZones. Getters read that nested object and default
 * to 1 for any missing mode. Setters read it, set one mode, and write it back through
 * saveDeviceInfoJSON, which re-reads the device's outer object so its other members survive.
 * Missing or malformed stored JSON is treated as empty instead of failing.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSpHelper {
    private static final String SHARED_PREFERENCES_NAME = "device_info";
    private static final String KEY_CLEAN_TIMES = "cleanTimes";
    private static final String CLEAN_MODE_AUTO = "auto";
    private static final String CLEAN_MODE_ROOM = "selectiveRooms";
    private static final String CLEAN_MODE_SPOT = "spot";
    private static final String CLEAN_MODE_ZONE = "selectiveZones";
    private static final String TAG = "DeviceSpHelper";

    private DeviceSpHelper() {

    }

    /**
     * 获取房间清扫次数
     *
     * @param deviceId device id
     * @return 次数
     */
    public static int getRoomCleanCount(String deviceId) {
        JSONObject o = getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES);
        // optInt falls back to 1, so a device that was never configured reads as one pass. For
        // example, stored {"cleanTimes":{"auto":2}} gives 1 here and 2 from getAutoCleanCount.
        return o.optInt(CLEAN_MODE_ROOM, 1);
    }

    /**
     * 获取区域清扫次数
     *
     * @param deviceId device id
     * @return 次数
     */
    public static int getZoneCleanCount(String deviceId) {
        return getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES).optInt(CLEAN_MODE_ZONE, 1);
    }

    /**
     * 获取自动清扫次数
     *
     * @param deviceId device id
     * @return 次数
     */
    public static int getAutoCleanCount(String deviceId) {
        return getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES).optInt(CLEAN_MODE_AUTO, 1);
    }

    /**
     * 获取定点清扫次数
     *
     * @param deviceId device id
     * @return 次数
     */
    public static int getSpotCleanCount(String deviceId) {
        return getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES).optInt(CLEAN_MODE_SPOT, 1);
    }

    /**
     * 设置房间清扫次数
     *
     * @param deviceId device id
     * @param count 次数
     */
    public static void setRoomCleanCount(String deviceId, int count) {
        JSONObject o = getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES);
        try {
            // Only this mode changes; the other modes already in the nested object are carried
            // into the save.
            o.put(CLEAN_MODE_ROOM, count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES, o);
    }

    /**
     * 设置定点清扫次数
     *
     * @param deviceId device id
     * @param count 次数
     */
    public static void setSpotCleanCount(String deviceId, int count) {
        JSONObject o = getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES);
        try {
            o.put(CLEAN_MODE_SPOT, count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES, o);
    }

    /**
     * 设置区域清扫次数
     *
     * @param deviceId device id
     * @param count 次数
     */
    public static void setZoneCleanCount(String deviceId, int count) {
        JSONObject o = getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES);
        try {
            o.put(CLEAN_MODE_ZONE, count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES, o);
    }

    /**
     * 设置自动清扫次数
     *
     * @param deviceId device id
     * @param count 次数
     */
    public static void setAutoCleanCount(String deviceId, int count) {
        JSONObject o = getDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES);
        try {
            o.put(CLEAN_MODE_AUTO, count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        saveDeviceInfoJSON(deviceId, KEY_CLEAN_TIMES, o);
    }

    /**
     * Read-modify-write of the whole device entry: parse the stored string, replace the member
     * named by type with value, and commit. For example, stored {"cleanTimes":{"auto":2}} followed
     * by setRoomCleanCount(id, 3) leaves {"cleanTimes":{"auto":2,"selectiveRooms":3}}.
     */
    private static void saveDeviceInfoJSON(String deviceId, String type, JSONObject value) {
        SharedPreferences sp = getSharedPreferences(Utils.getContext());
        SharedPreferences.Editor editor = getEditor(Utils.getContext());

        String json = sp.getString(deviceId, "");
        LogUtil.d(TAG, "saveDeviceInfoJSON() info = " + json);

        JSONObject jsonObject;
        try {
            // An absent entry, or text that is not a JSON object, throws here and is replaced by
            // an empty object, so the save still goes ahead.
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
            LogUtil.w(TAG,"saveDeviceInfoJSON() e ", e.getMessage());
        }
        try {
            jsonObject.put(type, value);
        } catch (JSONException e) {
            LogUtil.w(TAG,"saveDeviceInfoJSON() put() e ", e.getMessage());
        }

        // commit writes synchronously on the calling thread, so the new value is persisted before
        // the setter returns.
        editor.putString(deviceId, jsonObject.toString()).commit();
    }

    private static JSONObject getDeviceInfoJSON(String deviceId, String key) {
        SharedPreferences sp = getSharedPreferences(Utils.getContext());
        String info = sp.getString(deviceId, "");
        LogUtil.d(TAG, "getDeviceInfoJSON() info = " + info);

        JSONObject deviceInfoJSONObject;
        try {
            deviceInfoJSONObject = new JSONObject(info);
        } catch (JSONException e) {
            deviceInfoJSONObject = new JSONObject();
            LogUtil.w(TAG,"getDeviceInfoJSON() e ", e.getMessage());
        }

        // optJSONObject gives null when the member is missing or is not an object, and an empty
        // object is returned in its place. The returned object is a parsed copy, so changes to it
        // persist only through saveDeviceInfoJSON.
        JSONObject cleanTimesJSONObject = deviceInfoJSONObject.optJSONObject(key);
        if (cleanTimesJSONObject == null) {
            cleanTimesJSONObject = new JSONObject();
        }
        return cleanTimesJSONObject;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call creates a new editor on the same preferences file.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }
}
