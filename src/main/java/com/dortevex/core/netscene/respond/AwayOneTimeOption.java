/*
 * One-time target date for an away-mode window, stored as year, month 1 to 12, day of month and
 * weekday. The four-int constructor chooses today or tomorrow from the window and the device
 * clock. equals and hashCode compare all four fields, and the Parcel constructor reads the fields
 * in the same order writeToParcel writes them.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Objects;

public class AwayOneTimeOption implements Parcelable {

    public int target_day;
    public int target_month;
    public int target_weekday;
    public int target_year;

    {
        target_day = 0;
        target_month = 0;
        target_weekday = 0;
        target_year = 0;
    }

    public AwayOneTimeOption(){

    }

    public AwayOneTimeOption(int startHour, int startMin, int endHour, int endMin) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Moves to tomorrow only when the window ends on the same day (end after start) and that
        // end has already passed. Example: window 21:00 to 23:00 at 23:30 means tomorrow; at 22:00
        // or exactly 23:00 it means today. A window crossing midnight, such as 23:00 to 01:00,
        // always stays today.
        if((endHour > startHour || (endHour == startHour && endMin > startMin))
                && (endHour < currentHour || (endHour == currentHour && endMin < currentMinute)) ){
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        target_year = calendar.get(Calendar.YEAR);
        // Calendar months run from zero, so adding 1 stores January as 1.
        target_month = calendar.get(Calendar.MONTH) + 1;
        target_day = calendar.get(Calendar.DAY_OF_MONTH);
        target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 0为周日
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayOneTimeOption that = (AwayOneTimeOption) o;
        return target_day == that.target_day &&
                target_month == that.target_month &&
                target_weekday == that.target_weekday &&
                target_year == that.target_year;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target_day, target_month, target_weekday, target_year);
    }

    @Override
    public String toString() {
        return "AwayOneTimeOption{" +
                "target_day=" + target_day +
                ", target_month=" + target_month +
                ", target_weekday=" + target_weekday +
                ", target_year=" + target_year +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor below, or the values land in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.target_day);
        dest.writeInt(this.target_month);
        dest.writeInt(this.target_weekday);
        dest.writeInt(this.target_year);
    }

    protected AwayOneTimeOption(Parcel in) {
        this.target_day = in.readInt();
        this.target_month = in.readInt();
        this.target_weekday = in.readInt();
        this.target_year = in.readInt();
    }

    public static final Parcelable.Creator<AwayOneTimeOption> CREATOR = new Parcelable.Creator<AwayOneTimeOption>() {
        @Override
        public AwayOneTimeOption createFromParcel(Parcel source) {
            return new AwayOneTimeOption(source);
        }

        @Override
        public AwayOneTimeOption[] newArray(int size) {
            return new AwayOneTimeOption[size];
        }
    };
}
