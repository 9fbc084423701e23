/*
 * Parcelable light setting with a mode int and color-mode and white-mode option objects.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorLightSetting implements Parcelable {
    public int mode;
    public ColorModeLightOption color_mode_option;
    public WhiteModeLightOption white_mode_option;

    public ColorLightSetting() {
    }

    /**
     * Reads mode, then white, then color, matching writeToParcel. This order differs from the
     * field declarations, so the two methods must always be changed together.
     */
    protected ColorLightSetting(Parcel in) {
        this.mode = in.readInt();
        // The result here is null if a null option was written.
        this.white_mode_option = (WhiteModeLightOption) in.readParcelable(WhiteModeLightOption.class.getClassLoader());
        this.color_mode_option = (ColorModeLightOption) in.readParcelable(ColorModeLightOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<ColorLightSetting> CREATOR = new Parcelable.Creator<ColorLightSetting>() {
        @Override
        public ColorLightSetting createFromParcel(Parcel source) {
            return new ColorLightSetting(source);
        }

        @Override
        public ColorLightSetting[] newArray(int size) {
            return new ColorLightSetting[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeParcelable(this.white_mode_option, flags);
        dest.writeParcelable(this.color_mode_option, flags);
    }
}
