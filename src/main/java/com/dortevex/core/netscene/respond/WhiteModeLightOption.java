/*
 * Carries white-light settings as a color temperature option and a luminous option, and makes them
 * Parcelable. Both fields start null. The getters fill in a default object on first read, so
 * calling them changes what writeToParcel later sends.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 白光模式的灯光参数.
 *
 */

public class WhiteModeLightOption implements Parcelable {

    public ColorTempOption color_temp_option = null;
    public LuminousOption luminous_option = null;

    public WhiteModeLightOption() {

    }

    /**
     * Creates a default ColorTempOption when none is set and keeps it in the field, so the read
     * never goes through a null field.
     */
    public int getColorTemp() {
        if (color_temp_option == null) {
            color_temp_option = new ColorTempOption();
        }
        return color_temp_option.color_temp;
    }

    /**
     * Same lazy pattern as getColorTemp, but the default is built with new LuminousOption(1).
     */
    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }
        return luminous_option.luminous;
    }

    @Override
    public String toString() {
        return "WhiteModeLightOption{" +
                "color_temp_option=" + color_temp_option +
                ", luminous_option=" + luminous_option +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.color_temp_option, flags);
        dest.writeParcelable(this.luminous_option, flags);
    }

    /**
     * Reads the two nested objects in the order they were written, each with its own class loader.
     * A field written as null comes back null.
     */
    protected WhiteModeLightOption(Parcel in) {
        this.color_temp_option = in.readParcelable(ColorTempOption.class.getClassLoader());
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<WhiteModeLightOption> CREATOR = new Parcelable.Creator<WhiteModeLightOption>() {
        @Override
        public WhiteModeLightOption createFromParcel(Parcel source) {
            return new WhiteModeLightOption(source);
        }

        @Override
        public WhiteModeLightOption[] newArray(int size) {
            return new WhiteModeLightOption[size];
        }
    };
}
