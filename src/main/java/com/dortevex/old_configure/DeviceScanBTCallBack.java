/*
 * Collects nearby devices found by a Bluetooth LE scan whose advertised name matches a Wi-Fi SSID
 * prefix of the chosen product model. updateSsidPrefixes must run before scanning to fill the
 * prefix list from the product catalogue; until then no result is kept. Each onScanResult call
 * normalizes the device name and drops it if an entry with that name is already held. Otherwise it
 * appends a ScannedWifiInfo with the name, RSSI and MAC address to scanResults, which
 * getScanResults hands out directly.
 */
package com.dortevex.old_configure;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.model.Products;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@RequiresApi
class DeviceScanBTCallBack extends ScanCallback {
    /**
     * Only onScanResult appends to this list, and nothing here clears it; getScanResults returns
     * the list itself, so callers see later additions.
     */
    private final List<ScannedWifiInfo> scanResults = new ArrayList<>();
    private List<String> ssidPrefixes = new LinkedList<>();

    /**
     * Empty or null names come back unchanged. Otherwise the fixed prefix literal and a space are
     * prepended when the name lacks them, and every occurrence of the short marker is replaced by
     * its long form.
     */
    private String normalizeDeviceName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        if (!name.startsWith("eufy")) {
            name = "eufy " + name;
        }

        if (name.contains("Hy-")) {
            name = name.replace("Hy-", "Hybrid-");
        }

        return name;
    }

    private boolean hasScannedSsid(String ssid) {
        if (ssid == null) {
            return false;
        }

        // Matches by containment, not equality: with a stored SSID "A-1234", a new name "A-12"
        // counts as already seen.
        for (ScannedWifiInfo scannedWifiInfo : scanResults) {
            if (scannedWifiInfo.getSsid().contains(ssid)) {
                return true;
            }
        }

        return false;
    }

    private ScannedWifiInfo createWifiInfo(String ssid, int rssi, String macAddress) {
        ScannedWifiInfo scannedWifiInfo = new ScannedWifiInfo();
        scannedWifiInfo.setSsid(ssid);
        scannedWifiInfo.setRssi(rssi);
        scannedWifiInfo.setMacAddress(macAddress);
        return scannedWifiInfo;
    }

    public List<ScannedWifiInfo> getScanResults() {
        return scanResults;
    }

    public void updateSsidPrefixes(Products products) {
        String name = products.robovacProducts.getModelName();
        // Cleared first so prefixes from a previously chosen model do not remain; if no product
        // name matches, the list stays empty and every later scan result is dropped.
        ssidPrefixes.clear();

        for (ProductSeriesBean.ProductAppliancesBean.ProductsBean productsBean : products.getListProduct()) {
            if (TextUtils.equals(productsBean.getName(), name)) {
                String ssidPrefixFull = productsBean.getWifi_ssid_prefix_full();
                if (!ssidPrefixes.contains(ssidPrefixFull)) {
                    ssidPrefixes.add(ssidPrefixFull);
                }
            }
        }

        LogUtil.d(this, "setProductCode() name = " + name + ", ssidList = " + ssidPrefixes);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        String deviceName = result.getDevice().getName();

        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        deviceName = normalizeDeviceName(deviceName);

        // Logs the raw advertised name, not the normalized one.
        LogUtil.d(this, "scanNearbyApBleList() deviceName = " + result.getDevice().getName());

        if (!deviceName.startsWith("eufy") && !deviceName.startsWith("RoboVac")) {
            return;
        }

        if (hasScannedSsid(deviceName)) {
            return;
        }

        // Only the first matching prefix matters; the break keeps a device from being added once
        // per matching prefix.
        for (String ssidPrefix : ssidPrefixes) {
            if (deviceName.startsWith(ssidPrefix)) {
                LogUtil.d(this, "scanNearbyApBleList() add " + deviceName);
                scanResults.add(createWifiInfo(deviceName, result.getRssi(), result.getDevice().getAddress()));
                break;
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {

    }
}
