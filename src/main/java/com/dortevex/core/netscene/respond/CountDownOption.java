/*
 * Parcelable countdown setting: hours and minutes, an optional remaining time, a target timestamp
 * and a timer action. The class has no toString and no logic beyond parceling.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class CountDownOption implements Parcelable {
    public int after_hour = 0;
    public int after_minute = 0;
    /**
     * A boxed Long so it can be null; writeValue and readValue carry that null through a Parcel,
     * which writeLong could not.
     */
    public Long remain_ms;
    /**
     * An int, so a timestamp stored here must fit in 32 bits.
     */
    public int target_timestamp = 0;
    public TimerAction timer_action = null;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor field for field.
        dest.writeInt(this.after_hour);
        dest.writeInt(this.after_minute);
        dest.writeValue(this.remain_ms);
        dest.writeInt(this.target_timestamp);
        dest.writeParcelable(this.timer_action, flags);
    }

    public CountDownOption() {
    }

    protected CountDownOption(Parcel in) {
        this.after_hour = in.readInt();
        this.after_minute = in.readInt();
        this.remain_ms = (Long) in.readValue(Long.class.getClassLoader());
        this.target_timestamp = in.readInt();
        this.timer_action = in.readParcelable(TimerAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CountDownOption> CREATOR = new Parcelable.Creator<CountDownOption>() {
        @Override
        public CountDownOption createFromParcel(Parcel source) {
            return new CountDownOption(source);
        }

        @Override
        public CountDownOption[] newArray(int size) {
            return new CountDownOption[size];
        }
    };
}
