/*
 * Parcelable light option holding an on/off int, a mode int and three nested option objects for
 * color, flow and white modes. writeToParcel flattens them in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android uses to
 * rebuild an instance from a parcel.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorLightOption implements Parcelable {
    public int on_off;
    /**
     * Defaults to 0 for objects made with the no-arg constructor; the Parcel constructor
     * overwrites it.
     */
    public int mode = 0;
    public ColorModeLightOption color_mode_option;
    public FlowModeLightOption flow_mode_option;
    public WhiteModeLightOption white_mode_option;

    public int getMode() {
        return mode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.on_off);
        dest.writeInt(this.mode);
        // writeParcelable also accepts null, so an unset option comes back as null after reading.
        dest.writeParcelable(this.color_mode_option, flags);
        dest.writeParcelable(this.flow_mode_option, flags);
        dest.writeParcelable(this.white_mode_option, flags);
    }

    public ColorLightOption() {
    }

    protected ColorLightOption(Parcel in) {
        this.on_off = in.readInt();
        this.mode = in.readInt();
        // These reads must follow the write order exactly; a swapped line would feed one option's
        // bytes into another option's creator.
        this.color_mode_option = in.readParcelable(ColorLightOption.class.getClassLoader());
        this.flow_mode_option = in.readParcelable(FlowModeLightOption.class.getClassLoader());
        this.white_mode_option = in.readParcelable(WhiteModeLightOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<ColorLightOption> CREATOR = new
            Parcelable.Creator<ColorLightOption>() {
                @Override
                public ColorLightOption createFromParcel(Parcel source) {
                    return new ColorLightOption(source);
                }

                @Override
                public ColorLightOption[] newArray(int size) {
                    return new ColorLightOption[size];
                }
            };

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ColorLightOption{" +
                "on_off=" + on_off +
                ", mode=" + mode +
                ", color_mode_option=" + color_mode_option +
                ", flow_mode_option=" + flow_mode_option +
                ", white_mode_option=" + white_mode_option +
                '}';
    }
}
