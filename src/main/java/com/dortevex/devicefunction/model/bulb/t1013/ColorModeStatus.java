/*
 * Holds the red, green, blue and brightness values of a bulb's colour mode, and can be copied with
 * clone or sent through a Parcel.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModeStatus implements Parcelable {
    private volatile int blue, green, red;
    private volatile int lum;


    /**
     * Defaults to red 255, green 0, blue 0 at brightness 100.
     */
    public ColorModeStatus() {
        blue = 0;
        green = 0;
        red = 255;
        lum = 100;
    }

    @Override
    public ColorModeStatus clone() {
        ColorModeStatus tmp = new ColorModeStatus();
        tmp.setRed(getRed());
        tmp.setGreen(getGreen());
        tmp.setBlue(getBlue());
        tmp.setLum(getLum());
        return tmp;
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public int getLum() {
        return lum;
    }

    public int getRed() {
        return red;
    }


    public void setBlue(int blue) {
        this.blue = blue;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setLum(int lum) {
        this.lum = lum;
    }

    public void setRed(int red) {
        this.red = red;
    }


    @Override
    public String toString() {
        return "ColorModeStatus{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                ", mLum=" + lum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.blue);
        dest.writeInt(this.green);
        dest.writeInt(this.red);
        dest.writeInt(this.lum);
    }

    /**
     * Arguments go red, green, blue, lum, unlike the blue-first order used in the parcel.
     */
    public ColorModeStatus(int red, int green, int blue, int lum) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.lum = lum;
    }

    /**
     * Reads back the four ints in the order writeToParcel wrote them.
     */
    protected ColorModeStatus(Parcel in) {
        this.blue = in.readInt();
        this.green = in.readInt();
        this.red = in.readInt();
        this.lum = in.readInt();
    }


    public static final Parcelable.Creator<ColorModeStatus> CREATOR = new Parcelable.Creator<ColorModeStatus>() {
        @Override
        public ColorModeStatus createFromParcel(Parcel source) {
            return new ColorModeStatus(source);
        }

        @Override
        public ColorModeStatus[] newArray(int size) {
            return new ColorModeStatus[size];
        }
    };
}
