package com.selmetro.smarthome.mvp.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortevex.basiccomp.utils.Utils;

/** Response bodies kept by key (service URL and user), so a screen can show them before the network answers. */
public class CacheUtil {
    private static SharedPreferences prefs() {
        return Utils.getAppContext().getSharedPreferences("mvp_cache", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getAsString(String key) {
        return prefs().getString(key, null);
    }
}
