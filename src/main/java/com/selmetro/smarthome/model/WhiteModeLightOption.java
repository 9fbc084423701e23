/*
 * White-light settings made of a color temperature option and a luminous option. The class
 * implements Parcelable so it can be passed between Android components.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WhiteModeLightOption implements Parcelable {

    public ColorTempOption color_temp_option;
    public LuminousOption luminous_option;

    /**
     * Fills both parts with fresh defaults, so an object built this way never has a null part. The
     * Parcel constructor instead takes whatever was written.
     */
    public WhiteModeLightOption() {
        color_temp_option = new ColorTempOption();
        luminous_option = new LuminousOption();
    }

    /**
     * Reads the two options in the order writeToParcel writes them: color temperature first, then
     * luminous.
     */
    protected WhiteModeLightOption(Parcel in) {
        this.color_temp_option = in.readParcelable(ColorLightOption.class.getClassLoader());
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each part is written with its class name. readParcelable uses that name, together with
        // the class loader it is given, to pick the type to rebuild.
        dest.writeParcelable(this.color_temp_option, flags);
        dest.writeParcelable(this.luminous_option, flags);
    }


    /**
     * Android calls this to rebuild instances from a Parcel. newArray sizes arrays of them.
     */
    public static final Creator<WhiteModeLightOption> CREATOR = new Creator<WhiteModeLightOption>() {
        @Override
        public WhiteModeLightOption createFromParcel(Parcel in) {
            return new WhiteModeLightOption(in);
        }

        @Override
        public WhiteModeLightOption[] newArray(int size) {
            return new WhiteModeLightOption[size];
        }
    };
}
