/*
 * Keeps per-device configuration passwords and a home id in the private SharedPreferences file
 * tuya_sp. All passwords live in one JSON object string, keyed by uuid with AES-encrypted values,
 * so every save re-reads, updates and rewrites the whole object. JSON and cipher failures are
 * logged and swallowed, so callers never receive an exception from the password methods. The home
 * id is a plain long, with -1 meaning none saved.
 */
package com.galnolor.tuya.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AesUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;

import org.json.JSONObject;

public class TuyaAccountSpHelper {
    private static final String TAG = "TuyaAccountSpHelper";

    private static final String SHARED_PREFERENCES_NAME = "tuya_sp";
    private static final String KEY_THING_DEVICE_CONFIG_PWD = "key_tuya_device_config_pwd";
    private static final String KEY_TUYA_ACCOUNT_HOME_ID = "key_tuya_account_home_id";

    private TuyaAccountSpHelper() {
    }

    /**
     * Returns the decrypted password stored for uuid, or "" when nothing is saved yet or the uuid
     * has no entry.
     */
    public static String getConfigPWD(String uuid) {
        String result = "";
        LogUtil.d(TAG, "getConfigPWD() uid = ", uuid);
        try {
            SharedPreferences sp = getSharedPreferences(Utils.getContext());
            String jsonContent = sp.getString(KEY_THING_DEVICE_CONFIG_PWD, "");
            if (TextUtils.isEmpty(jsonContent)) {//以防第一次，这里返回空，会异常
                return "";
            }
            // optString yields "" for a missing uuid, and the next check returns that without
            // attempting decryption.
            result = new JSONObject(jsonContent).optString(uuid);
            if (TextUtils.isEmpty(result)) {
                return result;
            }
            String decrypt = AesUtil.decrypt(result);
            result = decrypt;
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        LogUtil.d(TAG, "getConfigPWD()");
        return result;
    }

    /**
     * Adds or overwrites the entry for uuid. Entries for other uuids survive because the existing
     * object is parsed first and rewritten whole.
     */
    public static void saveConfigPWD(String uuid, String Password) {
        LogUtil.d(TAG, "JANEDOE saveConfigPWD() enter uid = ", uuid);
        try {
            SharedPreferences sp = getSharedPreferences(Utils.getContext());
            String jsonContent = sp.getString(KEY_THING_DEVICE_CONFIG_PWD, "");
            JSONObject json = null;
            if (TextUtils.isEmpty(jsonContent)) {
                json = new JSONObject();
            } else {
                // Malformed stored content makes this constructor throw, which skips the write
                // entirely and leaves the old string in place.
                json = new JSONObject(jsonContent);
            }
            String encrypt = AesUtil.encrypt(Password);
            json.put(uuid, encrypt);

            SharedPreferences.Editor editor = getEditor(Utils.getContext());
            editor.putString(KEY_THING_DEVICE_CONFIG_PWD, json.toString());
            // commit writes synchronously, so the value is persisted before this method returns.
            editor.commit();
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        LogUtil.d(TAG, "saveConfigPWD() exit");
    }

    public static void saveTuyaAccountHomeId(long homeId) {
        SharedPreferences.Editor editor = getEditor(Utils.getContext());
        editor.putLong(KEY_TUYA_ACCOUNT_HOME_ID, homeId);
        editor.commit();
    }

    public static long getTuyaAccountHomeId() {
        // Returns -1 until saveTuyaAccountHomeId has been called at least once.
        return getSharedPreferences(Utils.getContext()).getLong(KEY_TUYA_ACCOUNT_HOME_ID, -1);
    }

    /**
     * Every read and write resolves the file through Utils.getContext(), so that context must be
     * available before any call.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

}
