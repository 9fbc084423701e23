/*
 * Groups optional colour temperature, brightness and on/off settings for a light, each held in its
 * own Parcelable option object that may be null. The value getters fill in a missing option before
 * reading it, so calling them changes this object, and a later parcel then holds that created
 * option instead of null.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class LightOption implements Parcelable {

    public ColorTempOption color_temp_option = null;
    public LuminousOption luminous_option = null;
    public OnOffOption onoff_option = null;

    /**
     * Creates a default ColorTempOption when none is set, so the result is whatever its
     * no-argument constructor leaves in color_temp.
     */
    public int getColorTemp() {
        if (color_temp_option == null) {
            color_temp_option = new ColorTempOption();
        }
        return color_temp_option.color_temp;
    }

    /**
     * A missing brightness option is replaced by one holding 1, so an unset light reports 1 rather
     * than 0.
     */
    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }
        return luminous_option.luminous;
    }

    @Override
    public String toString() {
        return "LightOption{" +
                "color_temp_option=" + color_temp_option +
                ", luminous_option=" + luminous_option +
                ", onoff_option=" + onoff_option +
                '}';
    }

    /**
     * A missing on/off option becomes one set to OFF, so an unset light reports false.
     */
    public boolean isTurnOn() {
        if (onoff_option == null) {
            onoff_option = new OnOffOption(OnOffOption.OFF);
        }
        return onoff_option.isTurnOn();
    }

    public ColorTempOption getColorTempOption() {
        return color_temp_option;
    }

    public LightOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each option's class name, so null members survive the round
        // trip; the constructor must read the three in this same order.
        dest.writeParcelable(this.color_temp_option, flags);
        dest.writeParcelable(this.luminous_option, flags);
        dest.writeParcelable(this.onoff_option, flags);
    }

    protected LightOption(Parcel in) {
        this.color_temp_option = in.readParcelable(ColorTempOption.class.getClassLoader());
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        this.onoff_option = in.readParcelable(OnOffOption.class.getClassLoader());
    }

    public static final Creator<LightOption> CREATOR = new Creator<LightOption>() {
        @Override
        public LightOption createFromParcel(Parcel source) {
            return new LightOption(source);
        }

        @Override
        public LightOption[] newArray(int size) {
            return new LightOption[size];
        }
    };
}
