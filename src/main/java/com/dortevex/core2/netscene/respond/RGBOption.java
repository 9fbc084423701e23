/*
 * Holds a red, green and blue triple copied from a ColorPoint, turns it into an Android color int,
 * and passes it between components as a Parcelable.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.ColorPoint;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class RGBOption implements Parcelable {
    public int blue = 0;
    public int green = 0;
    public int red = 0;


    /**
     * Reads the fields of point directly, so passing null throws NullPointerException.
     */
    public RGBOption(ColorPoint point) {
        red = point.red;
        green = point.green;
        blue = point.blue;
    }

    /**
     * Color.rgb returns an opaque ARGB int with alpha 255, with each channel expected in 0 to 255.
     * For example, red 255, green 128 and blue 0 give 0xFFFF8000.
     */
    public int toColor() {
        return Color.rgb(red, green, blue);
    }

    @Override
    public String toString() {
        return "RGBOption{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes blue, then green, then red, and the Parcel constructor reads them back in that
        // same order. The two must change together, or channels are swapped after unparcelling.
        dest.writeInt(this.blue);
        dest.writeInt(this.green);
        dest.writeInt(this.red);
    }

    protected RGBOption(Parcel in) {
        this.blue = in.readInt();
        this.green = in.readInt();
        this.red = in.readInt();
    }

    public static final Parcelable.Creator<RGBOption> CREATOR = new Parcelable.Creator<RGBOption>() {
        @Override
        public RGBOption createFromParcel(Parcel source) {
            return new RGBOption(source);
        }

        @Override
        public RGBOption[] newArray(int size) {
            return new RGBOption[size];
        }
    };
}
