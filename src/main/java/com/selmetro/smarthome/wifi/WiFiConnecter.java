/*
 * Wraps WifiManager for the set-up screens: scanWifi asks for a scan, connect joins a network from
 * the last scan, and a broadcast receiver turns system Wi-Fi broadcasts into
 * WifiConnectStateCallback calls. setWifiStateCallback registers the receiver and onPause removes
 * it, so a screen sets the callback before scanning or connecting and calls onPause when it
 * leaves. connectingSsid ties a connect request to a later authentication error or connection.
 */
package com.selmetro.smarthome.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dortevex.old_configure.wifi.WiFi;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for and joins Wi-Fi networks for the older set-up screens, telling the screen of scan
 * results and of the joined network through WifiConnectStateCallback.
 */
public class WiFiConnecter {

    public interface WifiConnectStateCallback {
        void connected(WifiInfo info);

        void connectFailed(String ssid);

        void disconnected();

        void wifiScanFinish(List<ScanResult> list);
    }

    private final Context context;
    private final WifiManager wifiManager;
    private WifiConnectStateCallback callback;
    /**
     * Prevents registering the receiver twice or unregistering it when it is not registered.
     */
    private boolean registered;
    /** The network asked for by connect(), until it is joined or fails. */
    private String connectingSsid;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Broadcasts that arrive with no callback set are dropped.
            if (callback == null) {
                return;
            }
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                callback.wifiScanFinish(getWifiScanList());
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo == null) {
                    return;
                }
                if (networkInfo.isConnected()) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        // Cleared on success so a later authentication error is not reported
                        // against this network.
                        connectingSsid = null;
                        callback.connected(info);
                    }
                } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                    // States in between, such as connecting, are ignored.
                    callback.disconnected();
                }
            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                // A wrong password ends the attempt with an authentication error.
                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING
                        && connectingSsid != null) {
                    // Cleared before the call so a failure is reported once per attempt.
                    String ssid = connectingSsid;
                    connectingSsid = null;
                    callback.connectFailed(ssid);
                }
            }
        }
    };

    public WiFiConnecter(Context context) {
        // Keeps the application context, so the receiver registration does not hold on to a
        // screen.
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /** Sets the screen told of scans and connections and starts listening. */
    public void setWifiStateCallback(WifiConnectStateCallback callback) {
        this.callback = callback;
        // A second call only swaps the callback; the receiver stays registered once until onPause.
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void scanWifi() {
        if (!wifiManager.isWifiEnabled()) {
            // Wi-Fi is switched on first; results come back through SCAN_RESULTS_AVAILABLE_ACTION
            // and wifiScanFinish, not from this call.
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();
    }

    /** The last scan's results; never null. */
    public List<ScanResult> getWifiScanList() {
        List<ScanResult> results = null;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    /**
     * Joins the network named ssid from the last scan (a saved configuration is reused); one not
     * in the scan is reported as failed at once.
     */
    public void connect(String ssid, String password) {
        WifiInfo info = wifiManager.getConnectionInfo();
        // getSSID gives a UTF-8 name in double quotes, so "Home" is compared as "\"Home\""; if
        // that network is already joined, connected is reported at once without reconnecting.
        if (info != null && StringUtils.convertToQuotedString(ssid).equals(info.getSSID())) {
            if (callback != null) {
                callback.connected(info);
            }
            return;
        }
        // Set before the join so an authentication error during it is reported as connectFailed
        // for this network.
        connectingSsid = ssid;
        for (ScanResult result : getWifiScanList()) {
            // Scan results hold the bare name, so the unquoted ssid is compared; a null ssid
            // matches nothing and ends in connectFailed(null).
            if (ssid != null && ssid.equals(result.SSID)) {
                WifiConfiguration config = configuredNetwork(ssid);
                if (config != null) {
                    // A saved configuration is reused, and the given password is then not used.
                    WiFi.connectToConfiguredNetwork(wifiManager, config, true);
                } else {
                    WiFi.connectToNewNetwork(wifiManager, result, password);
                }
                return;
            }
        }
        // The network is not in the scan: cleared so no later error is laid on it.
        connectingSsid = null;
        if (callback != null) {
            callback.connectFailed(ssid);
        }
    }

    private WifiConfiguration configuredNetwork(String ssid) {
        List<WifiConfiguration> configs = null;
        try {
            configs = wifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // With the permission missing or no list, the network is joined as a new one.
        if (configs == null) {
            return null;
        }
        String quoted = StringUtils.convertToQuotedString(ssid);
        for (WifiConfiguration config : configs) {
            // Saved configurations keep the name in quotes, so the quoted form is compared.
            if (quoted.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    /** Stops listening; the screen calls it when it leaves. */
    public void onPause() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            registered = false;
        }
    }
}
