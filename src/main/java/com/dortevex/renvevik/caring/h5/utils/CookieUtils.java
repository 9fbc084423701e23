/*
 * Builds a fixed set of session and device values and writes them as cookies for a URL through the
 * WebView CookieManager. buildCommonParams gathers token, uid, OS type, app version, country,
 * language and theme. syncCommonCookies writes those values, while syncCookies writes a map
 * supplied by the caller. Each cookie string gets path / and an expiry a fixed offset after the
 * current time, and both sync methods report success by whether any cookie can then be read back
 * for the URL.
 */
package com.dortevex.renvevik.caring.h5.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CookieUtils {

    /**
     * Returns the versionName of the running package, or an empty string if the package lookup
     * fails.
     */
    private static String getAppVersion(Context context) {
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;

    }

    public static Map<String, String> buildCommonParams(Context context) {
        String token = SpHelper.getToken2(context);
        String uid = SpHelper.getUid2(context);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("uid", uid);
        map.put("os_type", "android");
        map.put("app_version",  getAppVersion(context));
        // Takes its value from getCountry, so a system country of GB is sent as UK.
        map.put("country", getCountry());
        map.put("language",  LanguageUtil.getSavedLanguage(context));
        // Dark mode from the saved preferences maps to "dark", and anything else maps to "light".
        map.put("theme", SpHelper.isDarkMode(context) ? "dark" : "light");

        return map;
    }

    public static String getCountry(){
        String country = AppUtil.getSystemCountry();
        // Only GB is remapped, and the match ignores case. Example: "gb" or "GB" become "UK",
        // while "US" or an empty value pass through unchanged.
        return (!TextUtils.isEmpty(country) && country.toUpperCase().equals("GB"))? "UK" : country;
    }

    private static String buildCookieString(String key,String value){
        Date date=new Date();
        // expires roughly 17 days from now
        date.setTime(date.getTime()+1471228928L);
        // The expiry text is Date.toString output, and key and value are joined exactly as given.
        return  key + "=" + value + ";expires=" + date + ";path=/";
    }

    public static boolean syncCommonCookies(Context context, String url) {
        // Below API 21 the legacy CookieSyncManager must exist before CookieManager is used.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (Map.Entry<String, String> entry : buildCommonParams(context).entrySet()) {
            cookieManager.setCookie(url, buildCookieString(entry.getKey(), entry.getValue()));
        }

        // True if the manager holds any cookie for the URL afterwards, which can include cookies
        // set earlier and not only those just written.
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }

    public static boolean syncCookies(Context context, String url, Map<String, String> cookies) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();

        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            cookieManager.setCookie(url, buildCookieString(entry.getKey(), entry.getValue()));
        }

        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }
}
