/*
 * Mutable RGB color with volatile int channels and an optional HSV text, convertible to and from
 * Android packed color ints and a protocol RGBMessage. Setters and the channel constructors reject
 * values outside 0..255 through checkValue. setColor and the Parcel constructor write the fields
 * without that check. The Parcelable form writes blue, green, red and hsvStr and reads them back
 * in that order.
 */
package com.dortevex.core.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.selmetro.smarthome.protobuftool.T1013Info;

public class ColorPoint implements Parcelable{

    private static final String TAG = "ColorPoint";
    /**
     * volatile makes each single write visible to other threads, but a color changed one channel
     * at a time can still be read halfway through the change.
     */
    public volatile int blue;
    public volatile int green;
    public volatile int red;

    /**
     * Hsv色彩值的字符串
     */
    public volatile String hsvStr;

    private void checkValue(int value) {
        // The bounds are inclusive, so 0 and 255 pass while -1 and 256 throw
        // IllegalArgumentException.
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException("the value should be one of [0, 255], and now it is a illegal value:" + value);
        }
    }

    public ColorPoint() {
    }

    /**
     * Rejects null and pure black: (0,0,0) throws while (0,0,1) passes; hsvStr is not looked at.
     */
    public static void validateColorPoint(ColorPoint colorPoint){
        if (null == colorPoint) {
            throw new IllegalArgumentException("colorPoint can't be null");
        } else if(colorPoint.getRed() == 0 && colorPoint.getGreen() == 0 && colorPoint.getBlue() == 0) {
            throw new IllegalArgumentException("you can't set a black color with value[0,0,0] to device.");
        }
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public String getHsvStr() {
        return hsvStr;
    }

    public int getRed() {
        return red;
    }

    public void setBlue(int blue) {
        this.checkValue(blue);
        this.blue = blue;
    }

    public void setColor(int color){
        // Color.red, green and blue each yield 0..255, so no check is needed here; alpha is
        // dropped and hsvStr keeps its old value.
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
    }

    public void setGreen(int green) {
        this.checkValue(green);
        this.green = green;
    }

    public void setHsvStr(String hsvStr) {
        this.hsvStr = hsvStr;
    }

    public void setRed(int red) {
        this.checkValue(red);
        this.red = red;
    }

    public int toColor() {
        // Color.rgb sets alpha to 255, so the returned int is always fully opaque.
        return Color.rgb(red, green, blue);
    }

    @Override
    public String toString() {
        return "ColorPoint{" +
                "blue=" + blue +
                ", green=" + green +
                ", red=" + red +
                ", hsvStr=" + hsvStr +
                '}';
    }

    /***********************************************************
     *
     *
     *
     *          Parcelable
     *
     *
     *
     *
     ***********************************************************/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.blue);
        dest.writeInt(this.green);
        dest.writeInt(this.red);
        dest.writeString(this.hsvStr);
    }

    public ColorPoint(int red, int green, int blue) {
        // All three channels are checked before any is stored; hsvStr stays null.
        this.checkValue(red);
        this.checkValue(green);
        this.checkValue(blue);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public ColorPoint clone() {
        // The copy goes through the checking constructor and shares the same hsvStr string;
        // super.clone is not used.
        ColorPoint copy = new ColorPoint(red, green, blue);
        copy.hsvStr = hsvStr;
        return copy;
    }

    /**
     * 将GPB协议对象RGBMessage转换成ColorPoint对象
     * @param rgbMessage
     */
    public ColorPoint(T1013Info.RGBMessage rgbMessage) {
        // Each channel then goes through the checking setters, so a message channel above 255
        // throws.
        if(null == rgbMessage){
            throw new IllegalArgumentException("rgbMessage is null");
        }
        this.setRed(rgbMessage.getRed());
        this.setGreen(rgbMessage.getGreen());
        this.setBlue(rgbMessage.getBlue());
    }

    public ColorPoint(int rgb) {
        // Unpacks 0xRRGGBB; for example 0x12AB34 gives red 18, green 171, blue 52, and the masks
        // discard any alpha byte.
        setRed((rgb >> 16) & 0xFF);
        setGreen((rgb >> 8) & 0xFF);
        setBlue(rgb & 0xFF);
    }

    protected ColorPoint(Parcel in) {
        // Reads in writeToParcel's order, with no range check on the channels.
        this.blue = in.readInt();
        this.green = in.readInt();
        this.red = in.readInt();
        this.hsvStr = in.readString();
    }

    public static final Creator<ColorPoint> CREATOR = new Creator<ColorPoint>() {
        @Override
        public ColorPoint createFromParcel(Parcel source) {
            return new ColorPoint(source);
        }

        @Override
        public ColorPoint[] newArray(int size) {
            return new ColorPoint[size];
        }
    };
}
