/*
 * Parcelable RGB color option with a nested brightness option. getLum creates a LuminousOption(1)
 * when none is set and returns its luminous field, so the first call can change the object.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModeLightOption implements Parcelable {
    /**
     * The channels are public ints that default to 0 and have no range check, unlike the checking
     * setters of ColorPoint.
     */
    public int blue = 0;
    public int green = 0;
    public LuminousOption luminous_option = null;
    public int red = 0;

    public int getLum() {
        if (luminous_option == null) {
            luminous_option = new LuminousOption(1);
        }

        return luminous_option.luminous;
    }

    @Override
    public String toString() {
        return "ColorModeLightOption{" +
                "blue=" + blue +
                ", green=" + green +
                ", luminous_option=" + luminous_option +
                ", red=" + red +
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
        // Writes blue, green, the luminous option, then red; the Parcel constructor reads in the
        // same order, so the two must change together.
        dest.writeInt(this.blue);
        dest.writeInt(this.green);
        dest.writeParcelable(this.luminous_option, flags);
        dest.writeInt(this.red);
    }

    public ColorModeLightOption() {
    }

    protected ColorModeLightOption(Parcel in) {
        this.blue = in.readInt();
        this.green = in.readInt();
        // A luminous option written as null reads back as null, and getLum later replaces it with
        // LuminousOption(1).
        this.luminous_option = in.readParcelable(LuminousOption.class.getClassLoader());
        this.red = in.readInt();
    }

    public static final Parcelable.Creator<ColorModeLightOption> CREATOR = new Parcelable.Creator<ColorModeLightOption>() {
        @Override
        public ColorModeLightOption createFromParcel(Parcel source) {
            return new ColorModeLightOption(source);
        }

        @Override
        public ColorModeLightOption[] newArray(int size) {
            return new ColorModeLightOption[size];
        }
    };
}
