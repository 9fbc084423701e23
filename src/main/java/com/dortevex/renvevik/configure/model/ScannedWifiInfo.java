/*
 * Holds one scanned Wi-Fi network: its name, frequency, signal strength, whether it is open, and
 * where it was seen. It is Serializable, and its natural ordering puts the strongest signal first.
 */
package com.dortevex.renvevik.configure.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ScannedWifiInfo implements Comparable<ScannedWifiInfo> , Serializable {
    String ssid;
    int frequency;
    int rssi;
    boolean open;
    // Listed by the device itself (its scan of the networks it sees), not by the phone.
    boolean fromDevice;
    // The device's BLE address, for networks found through a device's Bluetooth scan.
    String macAddress;

    public ScannedWifiInfo() {
    }

    public ScannedWifiInfo(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    /**
     * Sorts by rssi, highest first. With this at -40 and o at -70, o.rssi is lower, so the result
     * is -1 and this sorts first; equal values give 0.
     */
    @Override
    public int compareTo(@NonNull ScannedWifiInfo o) {
        return o.rssi < rssi ? -1 : o.rssi > rssi ? 1 : 0;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * Any frequency above 3000 counts as 5 GHz: 5180 gives true, 2437 gives false, and the default
     * 0 gives false.
     */
    public boolean is5GHz() {
        return frequency > 3000;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(boolean fromDevice) {
        this.fromDevice = fromDevice;
    }

    /** A network that does not broadcast its name. */
    public boolean isHidden() {
        return TextUtils.isEmpty(ssid);
    }

    public boolean isOpen() {
        return open;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        // The open flag is printed under the label ifOpen; macAddress and fromDevice are left out.
        return "ScannedWifiInfo{" +
                "ssid='" + ssid + '\'' +
                ", frequency=" + frequency +
                ", rssi=" + rssi +
                ", ifOpen=" + open +
                '}';
    }
}
