/*
 * Describes a timer that repeats each week at a start hour and minute on the listed weekdays,
 * running the given TimerAction. TimerOptionWithUpdateMsg fills weekdays with the positions of '1'
 * characters in a Tuya loops string, and its getStartTime reads the start fields for sorting. As a
 * Parcelable it writes start_hour, start_minute, timer_action and weekdays in that order, and the
 * Parcel constructor must read them back in the same order. A null weekdays array round-trips as
 * null through writeIntArray and createIntArray.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Weekly Repeat / 定期选项
 */
public class WeeklyRepeatOption implements Parcelable {

    public int start_hour = 0;
    public int start_minute = 0;
    public TimerAction timer_action = null;
    public int weekdays[] = null;

    @Override
    public String toString() {
        return "WeeklyRepeatOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", timer_action=" + timer_action +
                ", weekdays=" + Arrays.toString(weekdays) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.start_hour);
        dest.writeInt(this.start_minute);
        dest.writeParcelable(this.timer_action, flags);
        dest.writeIntArray(this.weekdays);
    }

    public WeeklyRepeatOption() {
    }

    protected WeeklyRepeatOption(Parcel in) {
        this.start_hour = in.readInt();
        this.start_minute = in.readInt();
        this.timer_action = in.readParcelable(TimerAction.class.getClassLoader());
        this.weekdays = in.createIntArray();
    }

    public static final Parcelable.Creator<WeeklyRepeatOption> CREATOR = new Parcelable.Creator<WeeklyRepeatOption>() {
        @Override
        public WeeklyRepeatOption createFromParcel(Parcel source) {
            return new WeeklyRepeatOption(source);
        }

        @Override
        public WeeklyRepeatOption[] newArray(int size) {
            return new WeeklyRepeatOption[size];
        }
    };
}
