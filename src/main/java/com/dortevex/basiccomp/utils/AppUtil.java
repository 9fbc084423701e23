/*
 * Reads app and device facts: camera features, the system locale's country and language, installed
 * packages, and version strings. appVersion is a static field that a caller must set;
 * getAppVersionToInteger reads only that field and returns it unchanged while it is empty.
 * isOldVersion compares dotted versions part by part through the lenient parseInt, which turns
 * unreadable parts into 0.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.List;

public class AppUtil {

    /**
     * Stays empty until some caller assigns it, and getAppVersionToInteger reads it on each call.
     */
    public static String appVersion = "";

    private AppUtil() {

    }

    /**
     * Returns true only when the device reports both a camera and autofocus, so a fixed-focus
     * camera gives false.
     */
    public static boolean hasCamera() {
        Context context = Utils.getAppContext();
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature("android.hardware.camera")) {
            return false;
        }
        if (!pm.hasSystemFeature("android.hardware.camera.autofocus")) {
            return false;
        }
        return true;
    }

    /**
     * 获取app版本号：取第一个'-'之前的部分，拼接其前三段并只保留数字，不足4位时前面补0
     */
    public static String getAppVersionToInteger() {
        String versionStr = appVersion;

        try {
            if (TextUtils.isEmpty(versionStr)) {
                return versionStr;
            }
            // For example, "3.6.4731-beta" keeps "3.6.4731" and joins its parts to "364731", while
            // "1.2" joins to "12" and the pad loop makes it "0012". At most the first three dotted
            // parts are used, and non-digits are dropped afterwards.
            String[] array = versionStr.split("-");
            if (array != null && array.length > 0) {
                String subVersionStr = array[0];
                array = subVersionStr.split("[.]");
                if (array != null) {
                    versionStr = "";
                    int versionSize = 3;
                    if (array.length <= versionSize) {
                        versionSize = array.length;
                    }
                    for (int i = 0; i < versionSize; i++) {
                        versionStr += array[i];
                    }
                    // 版本号只要数字
                    versionStr = versionStr.replaceAll("[^\\d]", "");
                    int length = versionStr.length();
                    for (int i = length; i < 4; i++) {
                        versionStr = "0" + versionStr;
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.warnThrowable(AppUtil.class, "getAppVersionToIntegerStr() e = ", e);
        }

        return versionStr;
    }

    /**
     * get country
     *
     * @return eg : CN, US
     */
    public static String getSystemCountry2() {
        // Resources.getSystem() gives the device locale, not any locale override in the app's own
        // resources.
        LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        if (localeListCompat.size() >= 1) {
            LogUtil.debugClass(AppUtil.class, "getSystemCountry() "
                    + localeListCompat.get(0).getLanguage()
                    + "-" + localeListCompat.get(0).getCountry());
            // Returns the country of the first locale in the list, for example "US"; it can be
            // empty for a language-only locale.
            return localeListCompat.get(0).getCountry();
        }
        return "";
    }

    public static String getSystemCountry() {
        return getSystemCountry2();
    }

    /**
     * get language
     *
     * @return eg : zh, en
     */
    public static String getSystemLanguage() {
        LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        if (localeListCompat.size() >= 1) {
            LogUtil.debugClass(AppUtil.class, "getSystemCountry() "
                    + localeListCompat.get(0).getLanguage()
                    + "-" + localeListCompat.get(0).getCountry());
            return localeListCompat.get(0).getLanguage();
        }
        return "";
    }

    /**
     * 判断程序是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Scans every installed package for an exact name match, and a null list counts as not
        // installed.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String packName = packageInfoList.get(i).packageName;
                if (packageName.equals(packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void launchApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        // With no launch intent, because the package is missing or has no launcher activity,
        // nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /** Whether a dotted version ("3.6.4731") is older than base; parts compare as numbers. */
    public static boolean isOldVersion(String version, String base) {
        // A null or empty version counts as older than any base.
        if (version == null || version.isEmpty()) {
            return true;
        }
        String[] v = version.split("\\.");
        String[] b = base.split("\\.");
        // Missing parts count as 0, so "3.6" against "3.6.1" first differs at the third part, 0 <
        // 1, giving true; equal versions give false.
        for (int i = 0; i < Math.max(v.length, b.length); i++) {
            int vi = i < v.length ? parseInt(v[i]) : 0;
            int bi = i < b.length ? parseInt(b[i]) : 0;
            if (vi != bi) {
                return vi < bi;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            // Drops non-digits first, so "4731b" reads as 4731; an empty result or a number too
            // large for int yields 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
