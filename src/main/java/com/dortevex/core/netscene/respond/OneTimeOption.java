/*
 * Describes a timer that runs once: a start hour and minute, a target date as separate year,
 * month, day and weekday ints, and an optional TimerAction. Its Parcel form is the six ints in
 * field order followed by the nested action, and the protected constructor reads them back in that
 * order.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

public class OneTimeOption  implements Parcelable {
    /**
     * All date and time parts default to 0; nothing here checks their ranges or that the weekday
     * matches the date.
     */
    public int start_hour = 0;
    public int start_minute = 0;
    public int target_day = 0;
    public int target_month = 0;
    public int target_weekday = 0;
    public int target_year = 0;
    public TimerAction timer_action = null;

    @Override
    public String toString() {
        return "OneTimeOption{" +
                "start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                ", target_day=" + target_day +
                ", target_month=" + target_month +
                ", target_weekday=" + target_weekday +
                ", target_year=" + target_year +
                ", timer_action=" + timer_action +
                '}';
    }

    public OneTimeOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.start_hour);
        dest.writeInt(this.start_minute);
        dest.writeInt(this.target_day);
        dest.writeInt(this.target_month);
        dest.writeInt(this.target_weekday);
        dest.writeInt(this.target_year);
        // writeParcelable stores the action with its class name, so a null timer_action is written
        // too and read back as null.
        dest.writeParcelable(this.timer_action, flags);
    }

    /**
     * Reads the six ints and the action in exactly the order writeToParcel wrote them; changing
     * the order in one method alone shifts every later value, e.g. the month would land in
     * target_day.
     */
    protected OneTimeOption(Parcel in) {
        this.start_hour = in.readInt();
        this.start_minute = in.readInt();
        this.target_day = in.readInt();
        this.target_month = in.readInt();
        this.target_weekday = in.readInt();
        this.target_year = in.readInt();
        this.timer_action = in.readParcelable(TimerAction.class.getClassLoader());
    }

    public static final Creator<OneTimeOption> CREATOR = new Creator<OneTimeOption>() {
        @Override
        public OneTimeOption createFromParcel(Parcel source) {
            return new OneTimeOption(source);
        }

        @Override
        public OneTimeOption[] newArray(int size) {
            return new OneTimeOption[size];
        }
    };
}
