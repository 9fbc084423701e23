/*
 * Parcelable wrapper around a single luminous int, carried inside LightOption.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LuminousOption implements Parcelable {
    public int luminous;

    /**
     * A new option starts at luminous 100 rather than the int default of 0; the Parcel constructor
     * bypasses this and takes whatever int was written.
     */
    public LuminousOption() {
        luminous=100;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.luminous);
    }

    protected LuminousOption(Parcel in) {
        this.luminous = in.readInt();
    }

    /**
     * LightOption's readParcelable uses this CREATOR to rebuild the luminous setting.
     */
    public static final Parcelable.Creator<LuminousOption> CREATOR = new Parcelable.Creator<LuminousOption>() {
        @Override
        public LuminousOption createFromParcel(Parcel source) {
            return new LuminousOption(source);
        }

        @Override
        public LuminousOption[] newArray(int size) {
            return new LuminousOption[size];
        }
    };
}
