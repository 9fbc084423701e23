/*
 * Holds the switching interval of the flow mode as one int, which defaults to 3000. As a
 * Parcelable it writes and reads only that int, so the write and the read must stay in step.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * for & from server data
 */

public class FlowSpeedOption implements Parcelable {
    public int switch_time;

    public FlowSpeedOption() {
        switch_time = 3000;
    }

    protected FlowSpeedOption(Parcel in) {
        // Reads the single int that writeToParcel wrote.
        switch_time = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(switch_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Creator<FlowSpeedOption> CREATOR = new Creator<FlowSpeedOption>() {
        @Override
        public FlowSpeedOption createFromParcel(Parcel in) {
            return new FlowSpeedOption(in);
        }

        @Override
        public FlowSpeedOption[] newArray(int size) {
            return new FlowSpeedOption[size];
        }
    };
}
