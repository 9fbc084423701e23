/*
 * Stores a bulb's white-light state (brightness and colour temperature) in volatile fields and
 * makes it Parcelable so it can cross Android component boundaries. writeToParcel writes lum then
 * colorTemp, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

import android.os.Parcel;
import android.os.Parcelable;

public class WhiteModeStatus implements Parcelable
{

    /**
     * Volatile makes each single read or write visible across threads, but a get followed by a set
     * is not atomic.
     */
    private volatile int lum;
    private volatile int colorTemp;

    public WhiteModeStatus()
    {
    }

    public int getColorTemp()
    {
        return colorTemp;
    }

    public int getLum()
    {
        return lum;
    }

    public void setColorTemp(int colorTemp)
    {
        this.colorTemp = colorTemp;
    }

    public void setLum(int lum)
    {
        this.lum = lum;
    }

    @Override
    public String toString()
    {
        return "WhiteModeStatus{" +
                "mLum=" + lum +
                ", mColorTemp=" + colorTemp +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.lum);
        dest.writeInt(this.colorTemp);
    }

    public WhiteModeStatus(int lum, int colorTemp)
    {
        this.lum = lum;
        this.colorTemp = colorTemp;
    }

    /**
     * Used only by CREATOR, and it must read exactly as many ints, in the same order, as
     * writeToParcel writes.
     */
    protected WhiteModeStatus(Parcel in)
    {
        this.lum = in.readInt();
        this.colorTemp = in.readInt();
    }

    public static final Creator<WhiteModeStatus> CREATOR = new Creator<WhiteModeStatus>()
    {
        @Override
        public WhiteModeStatus createFromParcel(Parcel source)
        {
            return new WhiteModeStatus(source);
        }

        @Override
        public WhiteModeStatus[] newArray(int size)
        {
            return new WhiteModeStatus[size];
        }
    };
}
