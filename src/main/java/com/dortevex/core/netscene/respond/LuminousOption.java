/*
 * Wraps one brightness int so it can be nested in other option objects and sent through a Parcel.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class LuminousOption implements Parcelable {
    public int luminous = 0;

    @Override
    public String toString() {
        return "LuminousOption{" +
                "luminous=" + luminous +
                '}';
    }

    /**
     * LightOption uses this constructor with 1 as its fallback brightness.
     */
    public LuminousOption(int luminous) {
        this.luminous = luminous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.luminous);
    }

    /**
     * Leaves luminous at its field default of 0.
     */
    public LuminousOption() {
    }

    /**
     * Reads the single int that writeToParcel writes; the two must stay in step.
     */
    protected LuminousOption(Parcel in) {
        this.luminous = in.readInt();
    }

    public static final Creator<LuminousOption> CREATOR = new Creator<LuminousOption>() {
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
