/*
 * Holds a single integer switch state that can be passed between Android components as a
 * Parcelable. writeToParcel writes the one int and the Parcel constructor reads it back, so the
 * two must stay in step.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OnOffOption implements Parcelable {
    /**
     * OFF and ON are the values on_off is meant to hold, but nothing here stops on_off from
     * holding any other int.
     */
    public static final int OFF = 0;
    public static final int ON = 1;

    public int on_off;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.on_off);
    }

    public OnOffOption() {
    }

    protected OnOffOption(Parcel in) {
        this.on_off = in.readInt();
    }

    public static final Parcelable.Creator<OnOffOption> CREATOR = new Parcelable.Creator<OnOffOption>() {
        @Override
        public OnOffOption createFromParcel(Parcel source) {
            return new OnOffOption(source);
        }

        @Override
        public OnOffOption[] newArray(int size) {
            return new OnOffOption[size];
        }
    };
}
