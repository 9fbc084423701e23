package com.dortevex.basiccomp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;

import com.alibaba.android.arouter.launcher.ARouter;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Holds the application context handed over by init at start.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** Whether the signed-in user is a mainland-China mobile user (set by the home). */
    public static boolean isChina;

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

    /** The display height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Opens the page routed at path (ARouter), handing it the extras of bundle.
     */
    public static void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * Opens the page routed at path from activity, which gets its result under requestCode.
     */
    public static void startActivity(android.app.Activity activity, String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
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

    /**
     * Width of the activity's window content in pixels.
     */
    public static int getActivityWidth(android.app.Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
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

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1\\d{10}$");

    /** Goes back to the page routed at path, closing the pages above it. */
    public static void backToPath(String path) {
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    /**
     * Account check codes: 1 for a valid address, 200 for a blank one, 201 for a malformed one.
     */
    public static int checkEmail(String email) {
        if (TextUtils.isEmpty(email) || email.trim().isEmpty()) {
            return 200;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return 201;
        }
        return 1;
    }

    /**
     * Password check codes: 1 for 8 to 20 characters, 202 for a blank one, 203 for any other
     * length.
     */
    public static int checkPasswordLength(String password) {
        if (TextUtils.isEmpty(password)) {
            return 202;
        }
        if (password.length() < 8 || password.length() > 20) {
            return 203;
        }
        return 1;
    }

    public static int checkPasswordFormat(String password) {
        return checkPasswordLength(password);
    }

    public static int localCheckPwdOnChangePwd(String password) {
        return checkPasswordLength(password);
    }

    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && MOBILE_NUMBER.matcher(number).matches();
    }

    public static boolean isValidPhoneNumber(String number) {
        return isMobileNumber(number);
    }

    public static boolean localCheckPhone(String number) {
        return isMobileNumber(number);
    }

    /** A name as shown: without its leading and trailing blanks, "" for none. */
    public static String trimVisibleText(String text) {
        return text == null ? "" : text.trim();
    }

    /** The letter shown in the user's round avatar: the nickname's first character, upper-cased. */
    public static String getAvatarText(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        return new String(Character.toChars(nickName.codePointAt(0))).toUpperCase(Locale.getDefault());
    }

    /** Phone number check codes, as checkEmail's: 1 for digits only, 200 for a blank one, 201 for any other. */
    public static int checkDigits(String number) {
        if (TextUtils.isEmpty(number) || number.trim().isEmpty()) {
            return 200;
        }
        if (!TextUtils.isDigitsOnly(number.trim())) {
            return 201;
        }
        return 1;
    }
}
