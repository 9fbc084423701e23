/*
 * Current state of a light: color_temp, luminous, mode and on_off, plus wifi_rssi and the
 * brightness and color temperature remembered for the next switch-on. Only the first four go
 * through the Parcel; the other three are kept in memory only and appear in toString.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LightStatus implements Parcelable {
    /**
     * volatile makes each single read or write visible to other threads at once, but a change that
     * spans several fields, such as on_off together with luminous, is not atomic, so another
     * thread can see one field updated and not the other.
     */
    public volatile int color_temp;
    public volatile int luminous;
    public volatile int mode;
    public volatile int on_off;
    /**
     * These three fields are not volatile and are not written to the Parcel, so an instance
     * rebuilt through CREATOR has them at 0.
     */
    int wifi_rssi;
    int lastRememberedLightOnBrightness;
    int lastRememberedLightOnColorTemp;

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public int getLastRememberedLightOnBrightness() {
        return lastRememberedLightOnBrightness;
    }

    public void setLastRememberedLightOnBrightness(int lastRememberedLightOnBrightness) {
        this.lastRememberedLightOnBrightness = lastRememberedLightOnBrightness;
    }

    public int getLastRememberedLightOnColorTemp() {
        return lastRememberedLightOnColorTemp;
    }

    public void setLastRememberedLightOnColorTemp(int lastRememberedLightOnColorTemp) {
        this.lastRememberedLightOnColorTemp = lastRememberedLightOnColorTemp;
    }

    public int getColor_temp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public int getLuminous() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order color_temp, luminous, mode, on_off must match the reads in the Parcel constructor,
     * and any added field has to be appended to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color_temp);
        dest.writeInt(this.luminous);
        dest.writeInt(this.mode);
        dest.writeInt(this.on_off);
    }

    public LightStatus() {
    }

    /**
     * Reads the four ints back in write order; swapping two reads would silently exchange their
     * values, for example luminous receiving the color_temp.
     */
    protected LightStatus(Parcel in) {
        this.color_temp = in.readInt();
        this.luminous = in.readInt();
        this.mode = in.readInt();
        this.on_off = in.readInt();
    }

    public static final Parcelable.Creator<LightStatus> CREATOR = new Parcelable.Creator<LightStatus>() {
        @Override
        public LightStatus createFromParcel(Parcel source) {
            return new LightStatus(source);
        }

        @Override
        public LightStatus[] newArray(int size) {
            return new LightStatus[size];
        }
    };

    @Override
    public String toString() {
        return "LightStatus{" +
                "color_temp=" + color_temp +
                ", luminous=" + luminous +
                ", mode=" + mode +
                ", on_off=" + on_off +
                ", wifi_rssi=" + wifi_rssi +
                ", lastRememberedLightOnBrightness=" + lastRememberedLightOnBrightness +
                ", lastRememberedLightOnColorTemp=" + lastRememberedLightOnColorTemp +
                '}';
    }
}
