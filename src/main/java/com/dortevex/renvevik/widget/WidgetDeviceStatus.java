/*
 * Immutable snapshot of one device's widget row: id, online, on, and two charging flags. The
 * three-argument constructor sets both charging flags to false for rows that track no charging.
 * The class defines no equals, so a change check has to compare the getters one by one.
 */
package com.dortevex.renvevik.widget;

/**
 * What a home-screen widget row last showed for a device, to tell when it has changed.
 */
public class WidgetDeviceStatus {
    private final String deviceId;
    private final boolean online;
    private final boolean on;
    private final boolean recharging;
    private final boolean charging;

    public WidgetDeviceStatus(String deviceId, boolean online, boolean on) {
        this(deviceId, online, on, false, false);
    }

    /**
     * All fields are final and set only here; deviceId is stored as given, including null.
     */
    public WidgetDeviceStatus(String deviceId, boolean online, boolean on, boolean recharging, boolean charging) {
        this.deviceId = deviceId;
        this.online = online;
        this.on = on;
        this.recharging = recharging;
        this.charging = charging;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOn() {
        return on;
    }

    public boolean isRecharging() {
        return recharging;
    }

    public boolean isCharging() {
        return charging;
    }
}
