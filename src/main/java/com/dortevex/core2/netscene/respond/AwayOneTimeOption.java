/*
 * Holds the calendar date of a one-time away period as year, month 1 to 12, day of month, and
 * weekday 0 for Sunday through 6 for Saturday. The four-int constructor picks today's date, or
 * tomorrow's when the period ends later than it starts and that end has already passed. It is
 * Parcelable with write and read order kept in step, and equals and hashCode use all four fields.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Objects;

public class AwayOneTimeOption implements Parcelable {
    
    public int target_day = 0;
    public int target_month = 0;
    public int target_weekday = 0;
    public int target_year = 0;
    public AwayOneTimeOption() {
    }
    
    /**
     * At 23:15, start 21:00 and end 23:00 move the date to tomorrow, because 23 == 23 and 0 < 15.
     * At exactly 23:00 the date stays today, because the end minute must be strictly earlier than
     * now. A period that ends earlier than it starts, such as 22:00 to 06:00, keeps today's date.
     */
    public AwayOneTimeOption(int start_hour, int start_minute, int end_hour, int end_minute) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMin = calendar.get(Calendar.MINUTE);

        if ((end_hour > start_hour || (end_hour == start_hour && end_minute > start_minute))
                && (end_hour < currentHour || (end_hour == currentHour && end_minute < currentMin))) {
            // the selected period has already ended today, one_time_only is tomorrow
            calendar.add(Calendar.DATE, 1);
        }

        
        target_year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January is stored as 1.
        target_month = calendar.get(Calendar.MONTH) + 1;
        target_day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the stored weekday is 0 to 6.
        target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.target_day);
        dest.writeInt(this.target_month);
        dest.writeInt(this.target_weekday);
        dest.writeInt(this.target_year);
    }
    
    /**
     * Must read in the same order writeToParcel writes: day, month, weekday, year.
     */
    protected AwayOneTimeOption(Parcel in) {
        this.target_day = in.readInt();
        this.target_month = in.readInt();
        this.target_weekday = in.readInt();
        this.target_year = in.readInt();
    }
    
    public static final Creator<AwayOneTimeOption> CREATOR = new Creator<AwayOneTimeOption>() {
        @Override
        public AwayOneTimeOption createFromParcel(Parcel source) {
            return new AwayOneTimeOption(source);
        }
        
        @Override
        public AwayOneTimeOption[] newArray(int size) {
            return new AwayOneTimeOption[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AwayOneTimeOption that = (AwayOneTimeOption) o;
        return target_day == that.target_day && target_month == that.target_month
                && target_weekday == that.target_weekday && target_year == that.target_year;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(target_day, target_month, target_weekday, target_year);
    }
    
    @Override
    public String toString() {
        return "AwayOneTimeOption{" + "target_day=" + target_day + ", target_month=" + target_month
                + ", target_weekday=" + target_weekday + ", target_year=" + target_year + '}';
    }
}
