/*
 * Live state of a color bulb: mode, on/off, brightness, color temperature, a music-mode flag,
 * color and flow status objects, and Wi-Fi signal strength. Every field is volatile, so a value
 * set on one thread is seen by readers on other threads. A multi-field update such as fillData is
 * still not atomic, so a reader may see it half done. fillData copies in a mode-specific status,
 * and the Parcelable methods carry the whole state in one fixed field order.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;

public class ColorLightStatus implements Parcelable {
    /**
     * Mode codes run from 0 to 3, but fillData accepts only the first three.
     */
    public static final int MODE_WHITE = 0;

    public static final int MODE_COLOR = 1;

    public static final int MODE_FLOW = 2;

    public static final int MODE_MUSIC = 3;

    private volatile int mode;
    private volatile int on_off;
    /**
     * Starts at 100 for new objects; the Parcel constructor replaces it with the stored value.
     */
    private volatile int luminous = 100;
    private volatile int color_temp;
    private volatile boolean mMusicModeState;
    private volatile ColorModeStatus color_mode_status;
    private volatile FlowModeStatus flow_mode_status;
    private volatile int wifi_rssi;

    public ColorLightStatus() {
    }

    protected ColorLightStatus(Parcel in) {
        this.mode = in.readInt();
        this.on_off = in.readInt();
        this.luminous = in.readInt();
        this.color_temp = in.readInt();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        this.mMusicModeState = in.readByte() != 0;
        // The read order must mirror writeToParcel field by field; a mismatch would shift every
        // later value.
        this.color_mode_status = in.readParcelable(ColorModeStatus.class.getClassLoader());
        this.flow_mode_status = in.readParcelable(FlowModeStatus.class.getClassLoader());
        this.wifi_rssi = in.readInt();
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

    /**
     * Returns the luminous field, which setLuminous sets.
     */
    public int getLum() {
        return luminous;
    }

    public void setLuminous(int luminous) {
        this.luminous = luminous;
    }

    public int getColorTemp() {
        return color_temp;
    }

    public void setColor_temp(int color_temp) {
        this.color_temp = color_temp;
    }

    public ColorModeStatus getColorModeStatus() {
        return color_mode_status;
    }

    public void setColorModeStatus(ColorModeStatus color_mode_status) {
        this.color_mode_status = color_mode_status;
    }

    public FlowModeStatus getFlowModeStatus() {
        return flow_mode_status;
    }

    public void setFlow_mode_status(FlowModeStatus flow_mode_status) {
        this.flow_mode_status = flow_mode_status;
    }

    public boolean getMusicModeState() {
        return mMusicModeState;
    }

    public void setMusicModeState(boolean musicModeState) {
        mMusicModeState = musicModeState;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    /**
     * @param mode
     * int 0:white_mode, 1:color_mode 2:flow_mode
     */
    public void fillData(final int mode, final WhiteModeStatus whiteModeStatus, final ColorModeStatus colorModeStatus, final FlowModeStatus flowModeStatus) {
        // Picks the branch from the argument, not from the stored mode, and never writes the mode
        // field. The status objects that don't match the argument are ignored. Example:
        // fillData(MODE_WHITE, w, null, null) copies w's color temperature and brightness into
        // this object, while fillData(MODE_COLOR, w, null, f) throws because the color status is
        // null.
        switch (mode) {
            case MODE_WHITE:
                if (whiteModeStatus == null) {
                    throw new IllegalArgumentException("white mode status can't be null when the mode param is WHITE_MODE");
                }
                // White mode copies two ints out of the status, whereas the color and flow
                // branches keep a reference to the object passed in.
                setColor_temp(whiteModeStatus.getColorTemp());
                setLuminous(whiteModeStatus.getLum());
                break;
            case MODE_COLOR:
                if (colorModeStatus == null) {
                    throw new IllegalArgumentException("color mode status can't be null when the mode param is COLOR_MODE");
                }
                setColorModeStatus(colorModeStatus);
                break;
            case MODE_FLOW:
                if (flowModeStatus == null) {
                    throw new IllegalArgumentException("flow mode status can't be null when the mode param is FLOW_MODE");
                }
                setFlow_mode_status(flowModeStatus);
                break;
            // Any other value, including MODE_MUSIC (3), throws IllegalArgumentException with the
            // value in the message.
            default:
                throw new IllegalArgumentException("find a wrong light mode now, lightMode:" + mode);
        }
    }

    public static final Parcelable.Creator<ColorLightStatus> CREATOR = new
            Parcelable.Creator<ColorLightStatus>() {
                @Override
                public ColorLightStatus createFromParcel(Parcel source) {
                    return new ColorLightStatus(source);
                }

                @Override
                public ColorLightStatus[] newArray(int size) {
                    return new ColorLightStatus[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeInt(this.on_off);
        dest.writeInt(this.luminous);
        dest.writeInt(this.color_temp);
        // Encoded as 1 or 0 to match the readByte check in the Parcel constructor.
        dest.writeByte(this.mMusicModeState ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.color_mode_status, flags);
        dest.writeParcelable(this.flow_mode_status, flags);
        dest.writeInt(this.wifi_rssi);
    }

    @Override
    public String toString() {
        return "ColorLightStatus{" +
                "mode=" + mode +
                ", on_off=" + on_off +
                ", luminous=" + luminous +
                ", color_temp=" + color_temp +
                ", mMusicModeState=" + mMusicModeState +
                ", color_mode_status=" + color_mode_status +
                ", flow_mode_status=" + flow_mode_status +
                ", wifi_rssi=" + wifi_rssi +
                '}';
    }
}
