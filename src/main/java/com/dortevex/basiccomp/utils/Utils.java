package com.dortevex.basiccomp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Holds the application context handed over by init at start.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        Utils.context = context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * An id for this install and user: the device's ANDROID_ID with the uid, as a name-based UUID.
     */
    public static String getOpenUdid(String uid) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((androidId + uid).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
