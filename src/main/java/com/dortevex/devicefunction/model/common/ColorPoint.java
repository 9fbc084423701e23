/*
 * Holds one red, green, blue colour and moves it between Android processes as a Parcelable. The
 * constructor and the setters keep each part in [0, 255]. The Parcel constructor assigns the
 * fields without that range check. writeToParcel and the Parcel constructor both use the order
 * blue, green, red, and the two must stay matched. validate is a separate static gate that rejects
 * null and pure black before a colour is sent to a device.
 */
package com.dortevex.devicefunction.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 颜色值{red,green,blue};所有指定颜色的地方,都是该结构体,取值范围均为[0,255]
 */
public class ColorPoint implements Parcelable {

    /**
     * 蓝色分量
     */
    public volatile int blue;

    /**
     * 绿色分量
     */
    public volatile int green;

    /**
     * 红色分量
     */
    public volatile int red;

    public int getBlue() {
        return blue;
    }

    /**
     * The value is checked before it is assigned, so setBlue(256) throws and the old blue value
     * stays; the other two setters work the same way.
     */
    public void setBlue(int blue) {
        checkValue(blue);
        this.blue = blue;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        checkValue(green);
        this.green = green;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        checkValue(red);
        this.red = red;
    }

    /**
     * The bounds are inclusive: 0 and 255 pass, while -1 and 256 throw IllegalArgumentException.
     */
    private void checkValue(int value) {
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException("the value should be one of [0, 255], and now it is a illegal" +
                    " value:" + value);
        }
    }

    /**
     * Only the all-zero case fails, so (0,0,1) passes. An instance from the no-argument
     * constructor is (0,0,0) and fails here until one part is set.
     */
    public static void validate(ColorPoint colorPoint) {
        if (colorPoint == null) {
            throw new IllegalArgumentException("colorPoint can't be null");
        }

        if (colorPoint.getRed() == 0
                && colorPoint.getGreen() == 0 && colorPoint.getBlue() == 0) {
            throw new IllegalArgumentException("you can't set a black color with value[0,0,0] to device.");
        }
    }

    public ColorPoint copy() {
        return  new ColorPoint(red, green, blue);
    }

    public ColorPoint(int red, int green, int blue) {
        checkValue(red);
        checkValue(green);
        checkValue(blue);

        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public ColorPoint() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a new instance through copy instead of super.clone, so no
        // CloneNotSupportedException is thrown although the class does not implement Cloneable.
        return copy();
    }

    protected ColorPoint(Parcel in) {
        this.blue = in.readInt();
        this.green = in.readInt();
        this.red = in.readInt();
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
    }

    public static final Parcelable.Creator<ColorPoint> CREATOR = new Parcelable.Creator<ColorPoint>() {
        @Override
        public ColorPoint createFromParcel(Parcel source) {
            return new ColorPoint(source);
        }

        @Override
        public ColorPoint[] newArray(int size) {
            return new ColorPoint[size];
        }
    };

    @Override
    public String toString() {
        return "ColorPoint{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                '}';
    }
}
