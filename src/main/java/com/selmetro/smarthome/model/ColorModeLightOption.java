/*
 * Parcelable color-mode option with red, green and blue ints and a nested LuminousOption. The
 * no-arg constructor gives pure red (255, 0, 0) with a fresh LuminousOption. The Parcel
 * constructor instead takes all four values from the parcel.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModeLightOption implements Parcelable {
    public int red = 255;
    public int green = 0;
    public int blue = 0;
    public LuminousOption luminous_option;

    public ColorModeLightOption() {
        // Created here so that objects built in code never start with a null luminous_option; a
        // parceled copy can still carry null if null was written.
        luminous_option = new LuminousOption();
    }

    protected ColorModeLightOption(Parcel in) {
        this.red = in.readInt();
        this.green = in.readInt();
        this.blue = in.readInt();
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
    }

    public static final Parcelable.Creator<ColorModeLightOption> CREATOR = new
            Parcelable.Creator<ColorModeLightOption>() {
                @Override
                public ColorModeLightOption createFromParcel(Parcel in) {
                    return new ColorModeLightOption(in);
                }

                @Override
                public ColorModeLightOption[] newArray(int size) {
                    return new ColorModeLightOption[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order red, green, blue, luminous_option must match the Parcel constructor.
        dest.writeInt(this.red);
        dest.writeInt(this.green);
        dest.writeInt(this.blue);
        dest.writeParcelable(this.luminous_option, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ColorModeLightOption{" +
                "red=" + red +
                ", green=" + green +
                ", blue=" + blue +
                ", luminous_option=" + luminous_option +
                '}';
    }
}
