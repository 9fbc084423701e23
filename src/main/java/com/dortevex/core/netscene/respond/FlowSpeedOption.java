/*
 * Parcelable wrapper around a single switch_time int, written and read back as one int.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowSpeedOption implements Parcelable {
    public int switch_time = 0;


    /**
     * No no-argument constructor exists, so an instance is built either with an explicit
     * switch_time or from a Parcel through CREATOR.
     */
    public FlowSpeedOption(int switch_time) {
        this.switch_time = switch_time;
    }

    @Override
    public String toString() {
        return "FlowSpeedOption{" +
                "switch_time=" + switch_time +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only value written, because the Parcel constructor reads exactly one
        // int.
        dest.writeInt(this.switch_time);
    }

    protected FlowSpeedOption(Parcel in) {
        this.switch_time = in.readInt();
    }

    public static final Creator<FlowSpeedOption> CREATOR = new Creator<FlowSpeedOption>() {
        @Override
        public FlowSpeedOption createFromParcel(Parcel source) {
            return new FlowSpeedOption(source);
        }

        @Override
        public FlowSpeedOption[] newArray(int size) {
            return new FlowSpeedOption[size];
        }
    };
}
