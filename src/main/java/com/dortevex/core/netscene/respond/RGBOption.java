/*
 * Holds a colour as separate red, green and blue ints, copied from a ColorPoint or read from a
 * Parcel, and turns them into an Android colour int.
 */
package com.dortevex.core.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class RGBOption implements Parcelable {

    public int blue = 0;

    public int green = 0;

    public int red = 0;

    @Override
    public String toString() {
        return "RGBOption{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                '}';
    }

    /**
     * Copies the three channels from a ColorPoint; a null colorPoint throws NullPointerException.
     */
    public RGBOption(ColorPoint colorPoint) {
        this.red = colorPoint.red;
        this.green = colorPoint.green;
        this.blue = colorPoint.blue;
    }

    /**
     * Color.rgb packs the channels into one ARGB int with full alpha, e.g. red 255, green 128,
     * blue 0 gives 0xFFFF8000.
     */
    public int toColor() {
        return Color.rgb(red, green, blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written blue, green, red, the reverse of the ColorPoint constructor's red-first copy,
        // and the Parcel constructor reads in this same blue-first order.
        dest.writeInt(this.blue);
        dest.writeInt(this.green);
        dest.writeInt(this.red);
    }

    protected RGBOption(Parcel in) {
        this.blue = in.readInt();
        this.green = in.readInt();
        this.red = in.readInt();
    }

    public static final Creator<RGBOption> CREATOR = new Creator<RGBOption>() {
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
