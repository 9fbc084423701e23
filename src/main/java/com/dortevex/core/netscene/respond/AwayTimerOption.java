/*
 * Away-mode timer settings: an on flag, start and end times, a schedule type, and either a
 * one-time date or a weekday repeat list. It can go through Android Parcels. The no-argument
 * constructor builds a disabled 21:00 to 23:00 one-time schedule whose date comes from
 * AwayOneTimeOption. clone builds a copy whose nested options are separate objects, so the copy
 * can be edited and then compared with equals to spot changes. equals, hashCode and the Parcel
 * methods cover all eight fields.
 */
package com.dortevex.core.netscene.respond;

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

    {
        away_repeat_option = null;
        enabled = false;
        end_hour = 0;
        end_minute = 0;
        one_time_option = null;
        schedule_type = null;
        start_hour = 0;
        start_minute = 0;
    }

    /**
     * The one-time date is worked out from the current clock when this runs. Example: built at
     * 23:30, the default window has ended, so the date is tomorrow.
     */
    public AwayTimerOption() {
        enabled = false; //默认关
        start_hour = 21; //默认使能时间21:00
        start_minute = 0;
        end_hour = 23; //默认禁能时间23:00
        end_minute = 0;
        one_time_option = new AwayOneTimeOption(start_hour, start_minute, end_hour, end_minute);
        schedule_type = "one_time_only"; //默认一次性预约
        away_repeat_option = new AwayRepeatOption(); //默认预约星期为空
    }

    /**
     * Nested options are compared by their own equals, so two timers with equal weekday contents
     * and target dates count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AwayTimerOption option = (AwayTimerOption) o;
        return enabled == option.enabled &&
                end_hour == option.end_hour &&
                end_minute == option.end_minute &&
                start_hour == option.start_hour &&
                start_minute == option.start_minute &&
                Objects.equals(away_repeat_option, option.away_repeat_option) &&
                Objects.equals(one_time_option, option.one_time_option) &&
                Objects.equals(schedule_type, option.schedule_type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(away_repeat_option, enabled, end_hour, end_minute,
                one_time_option, schedule_type, start_hour, start_minute);
    }





    @Override
    public String toString() {
        return "AwayTimerOption{" +
                "away_repeat_option=" + away_repeat_option +
                ", enabled=" + enabled +
                ", end_hour=" + end_hour +
                ", end_minute=" + end_minute +
                ", one_time_option=" + one_time_option +
                ", schedule_type='" + schedule_type + '\'' +
                ", start_hour=" + start_hour +
                ", start_minute=" + start_minute +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor exactly. enabled goes as one byte, 1 or 0,
     * since booleans are written that way here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.away_repeat_option, flags);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.end_hour);
        dest.writeInt(this.end_minute);
        dest.writeParcelable(this.one_time_option, flags);
        dest.writeString(this.schedule_type);
        dest.writeInt(this.start_hour);
        dest.writeInt(this.start_minute);
    }

    /**
     * Starts from a default instance and overwrites its fields, so the date that default computed
     * is replaced. Both nested options must be non-null or this throws NullPointerException.
     * schedule_type is shared, since strings cannot change.
     */
    @Override
    public AwayTimerOption clone(){
        AwayTimerOption awayTimerOption = new AwayTimerOption();
        awayTimerOption.enabled = this.enabled;
        awayTimerOption.end_hour = this.end_hour;
        awayTimerOption.end_minute = this.end_minute;
        awayTimerOption.schedule_type = this.schedule_type;
        awayTimerOption.start_hour = this.start_hour;
        awayTimerOption.start_minute = this.start_minute;

        //away_repeat_option  使用clone的方法
        awayTimerOption.away_repeat_option = new AwayRepeatOption();
        // A null weekdays array stays null in the copy. Otherwise the array is cloned, so editing
        // the copy's days leaves the original's alone.
        if(away_repeat_option.weekdays != null) {
            awayTimerOption.away_repeat_option.weekdays = away_repeat_option.weekdays.clone();
        }

        //one_time_option  逐个复制属性
        awayTimerOption.one_time_option = new AwayOneTimeOption();
        // Each date field is copied by value into a fresh object, so the copy is independent of
        // the original.
        awayTimerOption.one_time_option.target_day = this.one_time_option.target_day;
        awayTimerOption.one_time_option.target_month = this.one_time_option.target_month;
        awayTimerOption.one_time_option.target_weekday = this.one_time_option.target_weekday;
        awayTimerOption.one_time_option.target_year = this.one_time_option.target_year;

        LogUtil.d(this, "clone() awayTimerOption.one_time_option = " + awayTimerOption.one_time_option + ", this.one_time_option = " + this.one_time_option);

        return awayTimerOption;
    }

    /**
     * The option classes' class loaders are passed so readParcelable can rebuild the nested
     * Parcelables.
     */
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

    public static final Parcelable.Creator<AwayTimerOption> CREATOR = new Parcelable.Creator<AwayTimerOption>() {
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
