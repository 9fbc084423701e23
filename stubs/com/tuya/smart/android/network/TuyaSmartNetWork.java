// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.network;

import android.content.Context;
import okhttp3.OkHttpClient;

public class TuyaSmartNetWork {
    public static CharSequence mAppId;
    public static CharSequence mAppSecret;
    public static boolean mSdk;
    public static Context getAppContext() { return null; }
    public static String getGwApiUrl() { return null; }
    public static String[] getGwMqttUrl() { return null; }
    public static String[] getMediaMqttUrl() { return null; }
    public static OkHttpClient getOkHttpClient() { return null; }
    public static TuyaSmartNetWork.Region getRegion() { return null; }
    public static String getServiceHostUrl() { return null; }
    public enum Region {
        ;
    }
    public enum RegionConfig {
        AY, AZ, EU;
    }
}
