/*
 * Describes an away schedule: an enabled flag, start and end times in hours and minutes, a
 * schedule_type string, and both a one-time date and a set of repeat weekdays. The no-arg
 * constructor gives a disabled 21:00 to 23:00 one_time_only schedule whose date AwayOneTimeOption
 * picks from the clock. clone makes a deep copy so the nested options can be edited without
 * touching the source. The Parcelable methods carry all eight fields in a fixed order.
 */
package com.dortevex.core2.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Objects;

public class AwayTimerOption implements Parcelable {

    public AwayRepeatOption away_repeat_option;
    public boolean enabled;
    public int end_hour;
    public int end_minute;
    public AwayOneTimeOption one_time_option;
    public String schedule_type;
    public int start_hour;
    public int start_minute;

    /**
     * The default date depends on the clock: built at 23:10 the target is tomorrow, while at 22:00
     * or exactly 23:00 it is today.
     */
    public AwayTimerOption() {
        away_repeat_option = null;
        enabled = false;
        start_hour = 21;
        start_minute = 0;
        end_hour = 23;
        end_minute = 0;
        // Uses the hours and minutes assigned just above, so those assignments must come first.
        one_time_option = new AwayOneTimeOption(start_hour, start_minute, end_hour, end_minute);
        schedule_type = "one_time_only";
        away_repeat_option = new AwayRepeatOption();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AwayTimerOption that = (AwayTimerOption) o;
        // The nested options compare through their own equals, so timers with the same weekday
        // contents and the same date match even when they hold different objects.
        return enabled == that.enabled && end_hour == that.end_hour && end_minute == that.end_minute
                && start_hour == that.start_hour && start_minute == that.start_minute
                && Objects.equals(away_repeat_option, that.away_repeat_option)
                && Objects.equals(one_time_option, that.one_time_option) && Objects.equals(schedule_type, that.schedule_type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(away_repeat_option, enabled, end_hour, end_minute, one_time_option, schedule_type,
                start_hour, start_minute);
    }

    @Override
    public String toString() {
        return "AwayTimerOption{" + "away_repeat_option=" + away_repeat_option + ", enabled=" + enabled + ", end_hour="
                + end_hour + ", end_minute=" + end_minute + ", one_time_option=" + one_time_option + ", schedule_type='"
                + schedule_type + '\'' + ", start_hour=" + start_hour + ", start_minute=" + start_minute + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each nested option's class so readParcelable can rebuild it with the
     * given class loader; this field order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.away_repeat_option, flags);
        // The boolean goes as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.end_hour);
        dest.writeInt(this.end_minute);
        dest.writeParcelable(this.one_time_option, flags);
        dest.writeString(this.schedule_type);
        dest.writeInt(this.start_hour);
        dest.writeInt(this.start_minute);
    }
    
    protected AwayTimerOption(Parcel in) {
        this.away_repeat_option = in.readParcelable(AwayRepeatOption.class.getClassLoader());
        this.enabled = in.readByte() != 0;
        this.end_hour = in.readInt();
        this.end_minute = in.readInt();
        this.one_time_option = in.readParcelable(AwayOneTimeOption.class.getClassLoader());
        this.schedule_type = in.readString();
        this.start_hour = in.readInt();
        this.start_minute = in.readInt();
    }

    /**
     * Starts from the default constructor and then overwrites every field, so the copy's date
     * comes from this object and not from the clock. It reads this.away_repeat_option and
     * this.one_time_option directly, so both must be non-null. schedule_type is shared by
     * reference, since String is immutable.
     */
    @Override
    public AwayTimerOption clone() {
        AwayTimerOption awayTimerOption = new AwayTimerOption();

        awayTimerOption.enabled = this.enabled;
        awayTimerOption.end_hour = this.end_hour;
        awayTimerOption.end_minute = this.end_minute;
        awayTimerOption.schedule_type = this.schedule_type;
        awayTimerOption.start_hour = this.start_hour;
        awayTimerOption.start_minute = this.start_minute;

        awayTimerOption.away_repeat_option = new AwayRepeatOption();
        // A null weekdays array stays null in the copy, because a new AwayRepeatOption starts with
        // null; otherwise the array is cloned, so edits to one array do not reach the other.
        if (this.away_repeat_option.weekdays != null) {
            awayTimerOption.away_repeat_option.weekdays = this.away_repeat_option.weekdays.clone();
        }

        // The no-arg AwayOneTimeOption starts at zero without reading the clock, then takes the
        // four date fields from this object.
        awayTimerOption.one_time_option = new AwayOneTimeOption();
        awayTimerOption.one_time_option.target_day = this.one_time_option.target_day;
        awayTimerOption.one_time_option.target_month = this.one_time_option.target_month;
        awayTimerOption.one_time_option.target_weekday = this.one_time_option.target_weekday;
        awayTimerOption.one_time_option.target_year = this.one_time_option.target_year;

        LogUtil.d(this,
                "clone() awayTimerOption.one_time_option = " + awayTimerOption.one_time_option
                        + ", this.one_time_option = " + this.one_time_option);
        return awayTimerOption;
    }

    public static final Creator<AwayTimerOption> CREATOR = new Creator<AwayTimerOption>() {
        @Override
        public AwayTimerOption createFromParcel(Parcel source) {
            return new AwayTimerOption(source);
        }

        @Override
        public AwayTimerOption[] newArray(int size) {
            return new AwayTimerOption[size];
        }
    };
}
