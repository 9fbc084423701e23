/*
 * Wraps the platform WifiManager to join a named network and to scan, alongside static checks for
 * location permission and an enabled location provider. connectWifi returns early when the device
 * is already on the requested SSID. Otherwise it takes the first scan result with that name and
 * either reassociates a saved configuration found by findConfiguredNetwork or passes the scan
 * entry and password to WiFi.connectToNewNetwork. The wifiManager field is the only instance
 * state, and connectWifi does nothing once release() has cleared it.
 */
package com.dortevex.renvevik.configure.wifi;

import com.dortevex.old_configure.wifi.WiFi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class WiFiConnecter {
    /**
     * Obtained once in the constructor and set to null by release().
     */
    private WifiManager wifiManager;

    public WiFiConnecter(Context context) {
        context.getApplicationContext();
        // Taken from the application context so the manager does not keep a reference to a
        // passed-in Activity.
        wifiManager = (WifiManager) (context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    /**
     * Both fine and coarse location must be granted; if either is denied, an analytics event is
     * reported and false is returned. An exception from the check is printed and treated as
     * granted, so the result is true.
     */
    public static boolean hasLocationPermission(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {

                // 事件上报
                RenveVikGaEventImpl.reportLocationPermissionRequest("", false, "");
                return false;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;

    }

    /**
     * On API 23 (M) and above, true requires GPS or network location to be enabled, and a failure
     * is reported to analytics. Below API 23 the result is always true.
     */
    public static boolean isLocationServiceReady(Context context) {
        LogUtil.debug("WiFiConnecter", "Build.VERSION.SDK_INT > Build.VERSION_CODES.M = " + (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                + ", NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this)" + isGpsOpen(context));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isGpsOpen(context)) {
                // 事件上报点
                RenveVikGaEventImpl.reportGpsPermissionRequest("", false, "");

                return false;

            }
        }

        return true;

    }

    /**
     * Wraps a plain SSID in double quotes, the form WifiConfiguration.SSID and WifiInfo.getSSID
     * use for text names. For example, Home becomes "Home", while an already quoted name is
     * returned unchanged. Null or empty input gives an empty string.
     */
    public static String quoteSsid(String unquotedSsid) {
        if (TextUtils.isEmpty(unquotedSsid)) {
            return "";
        }
        int len = unquotedSsid.length() - 1;
        if (len >= 0 && (unquotedSsid.charAt(0) != '\"' || unquotedSsid.charAt(len) != '\"')) {
            return "\"" + unquotedSsid + "\"";
        }
        return unquotedSsid;
    }

    /**
     * Either provider being enabled is enough; a missing LocationManager counts as off.
     */
    private static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        // 通过WLAN或移动网络确定的位置
        if (locationManager == null) {
            LogUtil.error("WiFiConnecter", "isGPSOPen() locationManager is null");

            return false;
        }

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Returns the first saved configuration whose SSID equals the quoted ssid, or null if none
     * matches or the list is unavailable. A stored BSSID is checked only when the caller also
     * supplies one. A null bssid, or a config without a BSSID, matches on SSID alone.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid, String bssid) {
        List<WifiConfiguration> configuredNetwork = wifiManager
                .getConfiguredNetworks();

        LogUtil.debug("superWifi", "isSsidConfiguredAndReturnConfig ssid = " + quoteSsid(ssid) +
                ", bssid = " + bssid);

        if (configuredNetwork == null)
            return null;
        for (WifiConfiguration config : configuredNetwork) {

            LogUtil.debug("superWifi", "isSsidConfiguredAndReturnConfig config.ssid = " + config.SSID +
                    ", config.bssid = " + config.BSSID);
            if (null != config.SSID && quoteSsid(ssid).equals(config.SSID)) {
                // A stored BSSID must match the scanned one when both are known
                if (null != config.BSSID) {
                    if (null == bssid) {
                    } else {
                        if (bssid.equals(config.BSSID)) {
                        } else {
                            // Skips a same-name entry bound to a different access point and keeps
                            // searching the rest of the list.
                            continue;
                        }
                    }
                }
                return config;
            }
        }
        return null;
    }

    public void connectWifi(String ssid, String password) {
        if (wifiManager == null) {
            return;
        }

        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            LogUtil.debug("superWifi", "at init: info.getSSID:" + info.getSSID() + ", ssid = " + ssid);
            String ssidQuotes = quoteSsid(ssid);
            // Compared against the quoted form because getSSID reports text SSIDs in quotes.
            if (info.getSSID().equals(ssidQuotes)) {

                return;
            }
        }

        // If getScanResults throws, this empty list is kept, so the loop below does nothing and no
        // connection is attempted.
        List<ScanResult> mResultList = new ArrayList<ScanResult>();
        try {
            mResultList = wifiManager.getScanResults();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (mResultList == null) {
            return;
        }

        for (ScanResult result : mResultList) {
            // Scan results hold the SSID unquoted, so the raw name is compared here. Only the
            // first matching entry is used.
            if (result.SSID.equals(ssid)) {
                WifiConfiguration storedConfig = findConfiguredNetwork(ssid,
                        result.BSSID);
                if (storedConfig != null) {
                    LogUtil.debug("superWifi", "Network is configured ever, " +
                            "so reassociate it!");
                    WiFi.connectToConfiguredNetwork(wifiManager, storedConfig, true);
                } else {
                    LogUtil.debug("superWifi", "isSsidConfiguredAndReturnConfig return null");
                    WiFi.connectToNewNetwork(wifiManager, result, password);
                }
                break;
            }
        }
    }

    /**
     * After this, connectWifi returns immediately.
     */
    public void release() {
        wifiManager = null;
    }

    /**
     * Asks for the same two permissions hasLocationPermission checks, tagged with request code
     * 100.
     */
    public void requestPermission(Activity activity) {
        LogUtil.debug("WiFiConnecter", "requestPermission invoked....");

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PermissionGen.with(activity)
                .addRequestCode(100)
                .permissions(permissions)
                .request();

    }

    /**
     * startScan only requests a new scan, and getScanResults returns whatever results are
     * currently held. The size is reported to analytics before any filtering. A null result is
     * reported as 0 and returned as is.
     */
    public List<ScanResult> scanWifiNetworks() {
        {
            boolean flag = wifiManager.startScan();
            LogUtil.debug("WiFiConnecter", "startScan:" + flag);

            List<ScanResult> wifiList = new LinkedList<>();
            try {
                wifiList = wifiManager.getScanResults();
                for (ScanResult scanResult : wifiList) {
                    LogUtil.debug("wifiScanReceiver", "getCurrentWifi() scanResult = " + scanResult);

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (wifiList == null || wifiList.isEmpty()) {
                // 事件上报
                RenveVikGaEventImpl.reportSearchDeviceWifiBeforeFilter(0);
            } else {
                RenveVikGaEventImpl.reportSearchDeviceWifiBeforeFilter(wifiList.size());
            }

            return wifiList;
        }
    }
}
