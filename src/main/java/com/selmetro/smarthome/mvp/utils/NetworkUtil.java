/*
 * Answers connectivity questions from ConnectivityManager's active network and Wi-Fi questions
 * from WifiManager's current connection. When the service or the information is missing, each
 * returns false, "" or null. It also opens the system Wi-Fi settings and derives a speaker MAC
 * address.
 */
package com.selmetro.smarthome.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.Locale;

/** Network state and Wi-Fi details the older set-up screens read. */
public class NetworkUtil {

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active, which the checks below treat
        // as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // True when the Wi-Fi radio is on, even if no network has been joined.
        return wm != null && wm.isWifiEnabled();
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /** The SSID as the system gives it (callers strip its quotes); "" when none. */
    public static String getWifiSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static String getConnectedWifiMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        // The BSSID is the MAC address of the joined access point, not of this phone.
        return info == null ? null : info.getBSSID();
    }

    public static void openSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an activity, such as the
            // application, needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The speaker's Wi-Fi MAC is its given MAC plus 2 (as the server keeps it). */
    public static String macAdd2ForGenie(String mac) {
        if (mac == null) {
            return null;
        }
        String hex = mac.replace(":", "").replace("-", "");
        // Input that is not six bytes once separators are dropped comes back unchanged, as does
        // text that is not hex.
        if (hex.length() != 12) {
            return mac;
        }
        long value;
        try {
            value = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return mac;
        }
        // The mask keeps 48 bits, so FF:FF:FF:FF:FF:FF wraps to 00:00:00:00:00:01.
        String sum = String.format(Locale.US, "%012X", (value + 2) & 0xFFFFFFFFFFFFL);
        // Lower-case input gives lower-case output; input with any upper-case letter gives upper
        // case.
        if (hex.equals(hex.toLowerCase(Locale.US))) {
            sum = sum.toLowerCase(Locale.US);
        }
        // A colon wins over a dash, and with neither the twelve digits come back unseparated; for
        // example, "00:11:22:33:44:fe" becomes "001122334500" and then "00:11:22:33:45:00".
        char sep = mac.contains(":") ? ':' : (mac.contains("-") ? '-' : 0);
        if (sep == 0) {
            return sum;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(sum, i, i + 2);
        }
        return sb.toString();
    }
}
