/*
 * Parcelable holder for a single color temperature int that defaults to 0. writeToParcel and the
 * Parcel constructor write and read only that int, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorTempOption implements Parcelable {
    /**
     * No range is applied; any value that is set or read from a Parcel is kept as is.
     */
    public int color_temp = 0;

    @Override
    public String toString() {
        return "ColorTempOption{" +
                "color_temp=" + color_temp +
                '}';
    }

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
        dest.writeInt(this.color_temp);
    }

    public ColorTempOption() {
    }

    /**
     * Stores the given value without any check.
     */
    public ColorTempOption(int color_temp) {
        this.color_temp = color_temp;
    }

    protected ColorTempOption(Parcel in) {
        this.color_temp = in.readInt();
    }

    public static final Parcelable.Creator<ColorTempOption> CREATOR = new Parcelable.Creator<ColorTempOption>() {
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
