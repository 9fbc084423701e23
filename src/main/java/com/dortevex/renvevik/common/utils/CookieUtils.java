/*
 * Builds session and display values that web pages read as cookies and writes them into the
 * WebView cookie store for a URL. getCookieMap gathers the token, uid, unit, OS, app version,
 * country, language and theme. syncCookie turns each entry into a cookie with a one-year expiry
 * through makeCookie, adds cross-site attributes for HTTPS URLs, flushes the store and reports
 * whether any cookie is now readable for that URL.
 */
package com.dortevex.renvevik.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.BuildEnv;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CookieUtils {
    public static final String RENVEVIK_TOKEN = "renvevik_token";
    public static final String TOKEN = "token";

    /**
     * One year in milliseconds (31,536,000,000). The long literal keeps the product from
     * overflowing int.
     */
    private static final long COOKIE_EXPIRES = 365L * 60 * 60 * 24 * 1000;    //默认有效期：365天

    /**
     * Returns the empty string if the package lookup fails.
     */
    private static String getAppVersion(@NonNull Context context) {
        String appVersion = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static Map<String, String> getCookieMap(@NonNull Context context) {

        String token = EufySpHelper.getToken(context);
        String uid = EufySpHelper.getUid(context);
        String units = EufySpHelper.isAreaMUnits(context)?"m":"ft";
        Map<String, String> cookieMap = new HashMap<>();
        cookieMap.put(TOKEN, token);
        cookieMap.put("uid", uid);
        cookieMap.put("unit", units);
        cookieMap.put("os_type", "android");
        cookieMap.put("app_version", getAppVersion(context));
        cookieMap.put("country", getCountryCode());
        cookieMap.put("language", LanguageUtil.getCurLanguage(context));
        cookieMap.put("theme", EufySpHelper.isDarkMode(context)?"dark":"light");

        return cookieMap;
    }

    public static String getCountryCode() {
        String country = AppUtil.getSystemCountry();
        // The check ignores case, so "gb" and "GB" both become "UK". Any other value, including
        // null or empty, is returned as it is.
        if (!TextUtils.isEmpty(country) && country.toUpperCase().equals("GB")) {
            country  = "UK";
        }
        return country;
    }

    /**
     * The build's environment, as the web pages name their token cookie (eufy_<env>_token).
     */
    public static String getTokenKeyParam() {
        // MP wins if both flags are set, and the result is CI when neither is set.
        return BuildEnv.sIsMp ? "MP" : BuildEnv.sIsQa ? "QA" : "CI";
    }

    private static String makeCookie(String key, String value) {
        Date curDate = new Date();
        curDate.setTime(curDate.getTime() + COOKIE_EXPIRES);
        // The expiry is written in Date.toString() form, one year after the call.
        return key + "=" + value + ";expires=" + curDate + ";path=/";
    }

    public static boolean syncCookie(@NonNull Context context, @NonNull String url) {
        return syncCookie(context, url, getCookieMap(context));
    }
    public static boolean syncCookie(@NonNull Context context, @NonNull String url, Map<String, String> extCookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Checks the first six characters without regard to case. HTTPS URLs get
        // SameSite=None;Secure appended to every cookie, and other URLs get nothing extra.
        String attrs = url.regionMatches(true, 0, "https:", 0, 6) ? ";SameSite=None;Secure" : "";
        for (Map.Entry<String, String> cookie : extCookies.entrySet()) {
            cookieManager.setCookie(url, makeCookie(cookie.getKey(), cookie.getValue()) + attrs);
        }
        CookieManager.getInstance().flush();
        // True when the store holds any cookie for the URL after the flush, not only the ones just
        // set.
        return !TextUtils.isEmpty(cookieManager.getCookie(url));
    }
}
