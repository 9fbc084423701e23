/*
 * Parcelable wrapper around a single color temperature int, written and read as one int.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorTempOption implements Parcelable {
    /**
     * Set to 0 for objects made with the no-arg constructor.
     */
    public int color_temp = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one int, and the Parcel constructor reads exactly that one int back, so adding a
     * field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.color_temp);
    }

    public ColorTempOption() {
    }

    protected ColorTempOption(Parcel in) {
        this.color_temp = in.readInt();
    }

    public static final Parcelable.Creator<ColorTempOption> CREATOR = new
            Parcelable.Creator<ColorTempOption>() {
                @Override
                public ColorTempOption createFromParcel(Parcel source) {
                    return new ColorTempOption(source);
                }

                @Override
                public ColorTempOption[] newArray(int size) {
                    return new ColorTempOption[size];
                }
            };
}
