/*
 * Parcelable set of light settings that combines a ColorTempOption, a LuminousOption and an
 * OnOffOption; LightAction uses it for both its light and plug options.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LightOption implements Parcelable {
    public ColorTempOption color_temp_option;
    public LuminousOption luminous_option;
    public OnOffOption onoff_option;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three nested options in the order color temp, luminous, on/off; the Parcel
     * constructor reads them back in the same order, each with its own class's loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.color_temp_option, flags);
        dest.writeParcelable(this.luminous_option, flags);
        dest.writeParcelable(this.onoff_option, flags);
    }

    /**
     * Leaves all three options null until they are assigned.
     */
    public LightOption() {
    }

    protected LightOption(Parcel in) {
        this.color_temp_option = in.readParcelable(ColorTempOption.class.getClassLoader());
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        this.onoff_option = in.readParcelable(OnOffOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<LightOption> CREATOR = new Parcelable.Creator<LightOption>() {
        @Override
        public LightOption createFromParcel(Parcel source) {
            return new LightOption(source);
        }

        @Override
        public LightOption[] newArray(int size) {
            return new LightOption[size];
        }
    };

    /**
     * Each option prints through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "LightOption{" +
                "color_temp_option=" + color_temp_option +
                ", luminous_option=" + luminous_option +
                ", onoff_option=" + onoff_option +
                '}';
    }
}
