package com.dortevex.basiccomp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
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

    /** The display width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Opens the page routed at path (ARouter), handing it the extras of bundle.
     */
    public static void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void navigate(String path, Bundle bundle) {
        startActivity(path, bundle);
    }

    public static void navigate(String path) {
        startActivity(path, null);
    }

    /**
     * Opens the routed page for a result, answered to activity's onActivityResult with requestCode.
     */
    public static void navigate(android.app.Activity activity, String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /**
     * Height of the activity's window content in pixels.
     */
    public static int getActivityHeight(android.app.Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void startActivity(String path) {
        startActivity(path, null);
    }

    /**
     * An id for this install and user: the device's ANDROID_ID with the uid, as a name-based UUID.
     */
    public static String getOpenUdid(String uid) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((androidId + uid).getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * A time of day as the user's clock shows it: "07:05" in 24-hour mode, "7:05 AM" otherwise.
     */
    public static String formatTime(boolean is24HourFormat, int hour, int minute) {
        if (is24HourFormat) {
            return String.format(Locale.US, "%02d:%02d", hour, minute);
        }
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    public static boolean is24HourMode(Context context) {
        return is24HourFormat(context);
    }

    public static String getSchedulesTime(boolean is24HourMode, int hour, int minute) {
        return formatTime(is24HourMode, hour, minute);
    }

    public static String formatTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static String changeTimeFormat(int value) {
        return formatTwoDigits(value);
    }
}
