/*
 * Returns device facts straight from android.os.Build, with getDeviceBrand, getSystemModel and
 * getSystemVersion as aliases. getSystemVersionInteger joins the dotted release string into one
 * string of at least four characters.
 */
package com.dortevex.basiccomp.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * SystemVersionUtil
 */
public class SystemVersionUtil {

    private SystemVersionUtil() {
    }

    /**
     * 获取手机厂商
     *
     * @return  手机厂商
     */
    public static String getBrand() {
       return Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return  手机型号
     */
    public static String getModel(){
       return Build.MODEL;
    }

    /**
     * 获取设备系统版本号
     */
    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return getBrand();
    }

    public static String getSystemModel() {
        return getModel();
    }

    public static String getSystemVersion() {
        return getReleaseVersion();
    }

    /**
     * 获取设备名
     */
    public static String getPhoneName() {
        return Build.DEVICE;
    }

    /**
     * 获取系统版本号：去掉'.'后拼接，不足4位时前面补0
     */
    public static String getSystemVersionInteger() {
        String versionStr = Build.VERSION.RELEASE;
        try {
            if (TextUtils.isEmpty(versionStr)) {
                // A null or empty release string comes back as is.
                return versionStr;
            }
            // For example, "8.1.0" joins to "810" and pads to "0810", "13" pads to "0013", and
            // "12.1" gives "0121". Unlike AppUtil's version, every part is kept and non-digits
            // stay.
            String[] array = versionStr.split("[.]");
            if (array != null) {
                versionStr = "";
                for (int i = 0; i < array.length; i++) {
                    versionStr += array[i];
                }
                int length = versionStr.length();
                // Strings of four or more characters are left unpadded.
                for (int i = length; i < 4; i++) {
                    versionStr = "0" + versionStr;
                }

            }
        } catch (Exception e) {
            LogUtil.warnThrowable(SystemVersionUtil.class, "getSystemVersionToIntegerStr() e = ", e);
        }

        return versionStr;
    }

}
