/*
 * Static helpers that read device and locale facts from Android configuration and system services,
 * such as country code, Japanese locale, tablet-sized screen and telephony. They also switch an
 * activity window into full-screen mode with the navigation bar hidden.
 */
package com.selmetro.smarthome.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import java.util.Locale;

public class AppUtils {

    public static String getLocalLanguage(Context context) {
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // Returns the country part of the configured locale, e.g. "JP" for ja_JP, not the language
        // code; a locale without a country gives an empty string.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static boolean isJaJpLanguage() {
        String locale = Locale.getDefault().toString();
        // Matches on the full default locale string, so "ja_JP" counts but a bare "ja" does not.
        if ((locale != null) && (locale.contains("ja_JP"))) {
            return true;
        }
        return false;
    }

    public static boolean isPad(Context context) {

        // The mask keeps only the size bits, and the >= comparison makes both LARGE and XLARGE
        // count as a pad.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean hasPhoneCallFunction(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Only PHONE_TYPE_NONE means no phone calls; GSM, CDMA and SIP types all return true.
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            return false;
        }
        return true;
    }

    public static void hideBottomUIMenu(Activity activity) {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            // Reached only on API levels above HONEYCOMB and below KITKAT; older levels fall
            // through both branches and nothing changes.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = activity.getWindow().getDecorView();
            // IMMERSIVE_STICKY lets bars that the user swipes in hide again by themselves instead
            // of clearing these flags.
            int uiOptions =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
