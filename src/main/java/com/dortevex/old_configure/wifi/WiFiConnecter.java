/*
 * Wraps the system WifiManager to scan for networks, check location permission and location
 * services, and join a named network by reusing a saved configuration or adding one with a
 * password. A scan either reads the result list the system already holds, or notifies a
 * caller-supplied receiver that is registered for scan-result broadcasts. Every instance method
 * shares the manager and context fields. Both release and unregisterScanReceiver set them to null,
 * after which the instance must not be used.
 */
package com.dortevex.old_configure.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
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

/**
 * Wifi工具类
 */
public class WiFiConnecter {
    /**
     * Only connectToNetwork checks this for null; the other methods assume neither release nor
     * unregisterScanReceiver has run.
     */
    private WifiManager wifiManager;
    private Context context;

    public WiFiConnecter(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns true only when both fine and coarse location are granted. A denial is reported to
     * analytics first, and an exception during the check is logged and counted as granted.
     */
    public static boolean checkLocationPermission(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                RenveVikGaEventImpl.reportLocationPermissionRequest("", false, "");
                return false;
            }
        } catch (Exception e) {
            LogUtil.d(WiFiConnecter.class.getSimpleName(), e.getMessage());
        }
        return true;
    }

    /**
     * From API 23 (M), returns false when neither GPS nor network location is on, reporting it to
     * analytics first; below API 23 it always returns true.
     */
    public static boolean checkGpsPermission(Context context) {

        LogUtil.d("WiFiConnecter", "Build.VERSION.SDK_INT > Build.VERSION_CODES.M = "
                + (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                + ", NetworkUtils.isGPSOPen(ReadyFoundDeviceActivity.this)"
                + WiFiConnecter.isGpsOpen(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !WiFiConnecter.isGpsOpen(context)) {
            RenveVikGaEventImpl.reportGpsPermissionRequest("", false, "");
            return false;
        }
        return true;
    }

    /**
     * Wraps a wifi SSID in double quotes unless it is already quoted.
     *
     * @param ssid the SSID of a wifi network.
     * @return the ssid, with quotes around it; an empty string for empty input.
     */
    public static String quoteSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        int len = ssid.length() - 1;
        // Quotes the ssid unless both ends are already quotes: Home becomes "Home", while "Home"
        // stays as is. This is the quoted form in which WifiConfiguration.SSID and
        // WifiInfo.getSSID are compared.
        if (len >= 0 && (ssid.charAt(0) != '"' || ssid.charAt(len) != '"')) {
            ssid = "\"" + ssid + "\"";
        }
        return ssid;
    }

    private static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            LogUtil.e("WiFiConnecter", "isGPSOPen() locationManager is null");
            return false;
        }
        // GPS或网络定位任一可用即视为已开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Returns the first saved configuration whose SSID equals the quoted ssid. BSSIDs are compared
     * only when both sides have one, so a saved entry without a BSSID matches any access point of
     * that name. Null means no match.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid, String bssid) {
        List<WifiConfiguration> mExistingNetworks = wifiManager.getConfiguredNetworks();
        LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig ssid = " + quoteSsid(ssid)
                + ", bssid = " + bssid);
        if (mExistingNetworks == null) {
            return null;
        }
        for (WifiConfiguration config : mExistingNetworks) {
            LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig config.ssid = " + config.SSID
                    + ", config.bssid = " + config.BSSID);
            if (config.SSID == null
                    || !quoteSsid(ssid).equals(config.SSID)) {
                continue;
            }
            if (config.BSSID != null && bssid != null
                    && !bssid.equals(config.BSSID)) {
                continue;
            }
            return config;
        }
        return null;
    }

    /**
     * Returns early when released or already connected to ssid. Otherwise it uses only the first
     * scan result with exactly this SSID, reconnecting through its saved configuration or adding a
     * new one with password.
     */
    public void connectToNetwork(String ssid, String password) {
        if (wifiManager == null) {
            return;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            LogUtil.d("superWifi", "at init: info.getSSID:" + info.getSSID() + ", ssid = "
                    + ssid);

            // when current connected ssid equals ssid, should not connect!!!
            String quoteSsid = quoteSsid(ssid);
            // An empty ssid stops here. getSSID reports the name in quotes, which is why the
            // quoted form is compared.
            if (TextUtils.isEmpty(quoteSsid)) {
                return;
            } else {
                if (quoteSsid.equals(info.getSSID())) {
                    return;
                }
            }
        }

        List<ScanResult> scanResults = new ArrayList<>();
        try {
            scanResults = wifiManager.getScanResults();
        } catch (Throwable e) {
            LogUtil.d(WiFiConnecter.class.getSimpleName(), e.getMessage());
        }

        if (scanResults == null) {
            return;
        }

        // Scan results hold SSIDs without quotes, so the raw ssid is compared here; if no result
        // matches, no connection is attempted.
        for (ScanResult result : scanResults) {
            if (result.SSID.equals(ssid) == false) {
                continue;
            }
            WifiConfiguration configuration = findConfiguredNetwork(ssid, result.BSSID);
            if (configuration != null) {
                LogUtil.d("superWifi", "Network is configured ever, so reassociate it!");
                WiFi.connectToConfiguredNetwork(wifiManager, configuration, true);
            } else {
                LogUtil.d("superWifi", "isSsidConfiguredAndReturnConfig return null");
                WiFi.connectToNewNetwork(wifiManager, result, password);
            }
            break;
        }
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    public void release() {
        wifiManager = null;
        context = null;
    }

    /**
     * Must be given the receiver passed to startScanWifi2, because unregistering an unknown
     * receiver throws. It then sets both fields to null, as release does.
     */
    public void unregisterScanReceiver(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
        wifiManager = null;
        context = null;
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission(Activity activity) {
        LogUtil.d(WiFiConnecter.class.getSimpleName(), "requestPermission invoked....");

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Handlers of the permission result must match request code 100.
        PermissionGen.with(activity).addRequestCode(100).permissions(
                permissions).request();
    }

    /**
     * 扫描并返回结果
     *
     * @return 扫描到的wifi信息
     */
    public List<ScanResult> scanAndGetResults() {
        // startScan only requests a scan, so the list read next is whatever the system already
        // holds, possibly from an earlier scan.
        boolean ifStartScan = wifiManager.startScan();
        LogUtil.d(WiFiConnecter.class.getSimpleName(), "startScan:" + ifStartScan);
        List<ScanResult> scanResultList = new LinkedList<>();
        try {
            scanResultList = wifiManager.getScanResults();
            for (ScanResult sr : scanResultList) {
                LogUtil.d("wifiScanReceiver", "getCurrentWifi() scanResult = " + sr);
            }
        } catch (Exception e) {
            LogUtil.d(WiFiConnecter.class.getSimpleName(), e.getMessage());
        }

        // GA
        if (scanResultList == null || scanResultList.isEmpty()) {
            // A null list makes the logging loop above throw, which is caught and logged, and then
            // null is returned after 0 is reported.
            RenveVikGaEventImpl.reportSearchDeviceWifiBeforeFilter(0);
        } else {
            RenveVikGaEventImpl.reportSearchDeviceWifiBeforeFilter(scanResultList.size());
        }
        return scanResultList;
    }

    /**
     * 扫描
     */
    public void startScan() {
        wifiManager.startScan();
    }

    public void startScanWifi2(BroadcastReceiver broadcastReceiver) {
        LogUtil.d(WiFiConnecter.class.getSimpleName(), "startScanWifi()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registering before startScan keeps a fast results broadcast from being missed.
        context.registerReceiver(broadcastReceiver, intentFilter);
        wifiManager.startScan();
    }
}
