package com.dortevex.renvevik.host;

import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Wi-Fi as the start host gives it: a scan sees the home network and the device's access
 * point when START_DEVICE_AP names it, and a network the app enables with a connect is the one the phone is on.
 */
@Implements(WifiManager.class)
public class PhoneWifi extends ShadowWifiManager {
    @RealObject
    private WifiManager realWifi;

    /** The phone's home network: Wi-Fi is on, so every scan sees it. */
    static final String HOME = "Home";

    /** The scan the host's phone sees: its home network, and the device's AP if named. */
    static List<ScanResult> scan() {
        List<ScanResult> results = new ArrayList<>();
        results.add(network(HOME, "02:00:00:00:00:02", -55));
        String ap = System.getenv("START_DEVICE_AP");
        if (ap != null && !ap.isEmpty()) {
            results.add(network(ap, "02:00:00:00:00:01", -40));
        }
        return results;
    }

    private static ScanResult network(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = "[ESS]";
        result.level = level;
        result.frequency = 2437;
        return result;
    }

    /** With a device AP about, the phone is on Wi-Fi (the home network), not on mobile data. */
    static void onWifi(android.content.Context context) {
        if (scan().size() == 1) {
            return;
        }
        android.net.ConnectivityManager connectivity =
                (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    /** The address a device's access point hands the phone: its set-up subnet, 192.168.4.x. */
    private static java.net.InetAddress deviceApAddress() {
        try {
            return java.net.InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 4, 2});
        } catch (java.net.UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected boolean enableNetwork(int netId, boolean attemptConnect) {
        boolean enabled = super.enableNetwork(netId, attemptConnect);
        if (enabled && attemptConnect) {
            for (WifiConfiguration config : realWifi.getConfiguredNetworks()) {
                if (config.networkId == netId) {
                    WifiInfo info = ShadowWifiInfo.newInstance();
                    shadowOf(info).setSSID(config.SSID.replace("\"", ""));
                    shadowOf(info).setNetworkId(netId);
                    if (!HOME.equals(config.SSID.replace("\"", ""))) {
                        // the device's access point hands the phone an address on its own subnet
                        shadowOf(info).setInetAddress(deviceApAddress());
                    }
                    setConnectionInfo(info);
                }
            }
        }
        return enabled;
    }
}
