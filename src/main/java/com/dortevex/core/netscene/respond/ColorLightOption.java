/*
 * Parcelable light state with an on/off value, a mode and one option object per mode. getLum reads
 * the brightness from the option that matches mode, and getColorTemp always reads the white
 * option. Both create a missing option on demand, so a read can change the object's fields.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorLightOption implements Parcelable {
    public ColorModeLightOption color_mode_option = null;
    public FlowModeLightOption flow_mode_option = null;
    /**
     * Defaults to MODE_WHITE (0); a value outside 0..3 makes getLum return 0.
     */
    public int mode = 0;
    /**
     * Only 1 reads as on in isTurnOn; 0 and any other value read as off.
     */
    public int on_off = 0;
    public WhiteModeLightOption white_mode_option = null;

    /**
     * Reads the white option whatever mode is set; when it is missing a fresh WhiteModeLightOption
     * is stored first, and its value is returned.
     */
    public int getColorTemp() {
        if (white_mode_option == null) {
            white_mode_option = new WhiteModeLightOption();
        }

        return white_mode_option.getColorTemp();
    }

    public int getLum() {
        // Stays 0 for any mode outside the four constants, because the switch has no default
        // branch.
        int luminous = 0;
        switch (mode) {
            case MODE_WHITE:
                if (white_mode_option == null) {
                    white_mode_option = new WhiteModeLightOption();
                }
                luminous = white_mode_option.getLum();
                break;
            case MODE_COLOR:
                if (color_mode_option == null) {
                    color_mode_option = new ColorModeLightOption();
                }
                luminous = color_mode_option.getLum();
                break;
            case MODE_FLOW:
                if (flow_mode_option == null) {
                    flow_mode_option = new FlowModeLightOption();
                }

                // A flow option can exist without a luminous option, so one is created with
                // constructor argument 0 before its luminous field is read.
                if (flow_mode_option.luminous_option == null) {
                    flow_mode_option.luminous_option = new LuminousOption(0);
                }
                luminous = flow_mode_option.luminous_option.luminous;
                break;
            case MODE_MUSIC:
                // Music mode reports a fixed 100 without reading or creating any option.
                luminous = 100;
                break;
        }

        return luminous;
    }

    public boolean isTurnOn() {
        return 1 == on_off;
    }

    public void setTurnOn(boolean turnOn) {
        // Stores 1 for on and 0 for off, the only values this class writes.
        this.on_off = turnOn?1:0;
    }

    @Override
    public String toString() {
        return "ColorLightOption{" +
                "color_mode_option=" + color_mode_option +
                ", flow_mode_option=" + flow_mode_option +
                ", mode=" + mode +
                ", on_off=" + on_off +
                ", white_mode_option=" + white_mode_option +
                '}';
    }

    public static final int MODE_WHITE = 0;
    public static final int MODE_COLOR = 1;
    public static final int MODE_FLOW = 2;
    public static final int MODE_MUSIC = 3;

    /**************************************************
     *
     *
     *
     *              Parcelable
     *
     *
     *
     **************************************************/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (color, flow, mode, on_off, white) must match the reads in
        // ColorLightOption(Parcel); a mismatch would put values in the wrong fields.
        dest.writeParcelable(this.color_mode_option, flags);
        dest.writeParcelable(this.flow_mode_option, flags);
        dest.writeInt(this.mode);
        dest.writeInt(this.on_off);
        dest.writeParcelable(this.white_mode_option, flags);
    }

    public ColorLightOption() {
    }

    protected ColorLightOption(Parcel in) {
        // Options that were null when written come back null, so the lazy creation in the getters
        // still applies after unparceling.
        this.color_mode_option = in.readParcelable(ColorModeLightOption.class.getClassLoader());
        this.flow_mode_option = in.readParcelable(FlowModeLightOption.class.getClassLoader());
        this.mode = in.readInt();
        this.on_off = in.readInt();
        this.white_mode_option = in.readParcelable(WhiteModeLightOption.class.getClassLoader());
    }

    /**
     * Parcelable requires this CREATOR; it rebuilds each instance through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ColorLightOption> CREATOR = new Parcelable.Creator<ColorLightOption>() {
        @Override
        public ColorLightOption createFromParcel(Parcel source) {
            return new ColorLightOption(source);
        }

        @Override
        public ColorLightOption[] newArray(int size) {
            return new ColorLightOption[size];
        }
    };
}
