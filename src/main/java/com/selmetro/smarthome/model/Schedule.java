/*
 * Holds one device schedule as public fields and lets Android pass it between components in a
 * Parcel. Schedule writes its own scalar fields first and then its three nested ScheduleParam
 * options in a fixed order. Each ScheduleParam writes its time fields, its LightAction, its
 * weekday list and its single weekday in the same way. Reading goes through the protected Parcel
 * constructors, which the CREATOR objects call. They must read back in exactly the write order, or
 * every later field is misread.
 */
package com.selmetro.smarthome.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Schedule implements Parcelable {
    /**
     * String values for schedule_type. schedule_type is a free String, so nothing in this class
     * rejects other values.
     */
    public static final String SCHEDULE_TYPE_ONE_TIME_ONLY = "one_time_only";
    public static final String SCHEDULE_TYPE_WEEKLY_REPEAT = "weekly_repeat";
    public static final String SCHEDULE_TYPE_WEEKLY_SEPARATE = "weekly_separate";

    public String device_id;
    public boolean enabled;         // 定时是否打开
    public String schedule_type;    // 定时类型
    public String timer_id;         // 定时ID
    public String update_message;
    public long update_time;
    public String updated_by;
    public ScheduleParam one_time_option;
    public ScheduleParam weekly_repeat_option;
    public ScheduleParam weekly_separate_option;

    /**
     * One class serves all three option fields of Schedule. Every field is parcelled whether it
     * was set or not, so unset ints travel as 0.
     */
    public static class ScheduleParam implements Parcelable {
        public int start_hour;          // 开始时间
        public int start_minute;        // 开始时间
        public int target_day;
        public int target_month;
        public int target_weekday;
        public int target_year;

        public LightAction timer_action; // 定时任务本身
        public List<Integer> weekdays;  // 重复周期
        public int weekday;             // 单独周期


        @Override
        public String toString() {
            return "ScheduleParam{" +
                    "start_hour=" + start_hour +
                    ", start_minute=" + start_minute +
                    ", target_day=" + target_day +
                    ", target_month=" + target_month +
                    ", target_weekday=" + target_weekday +
                    ", target_year=" + target_year +
                    ", timer_action=" + timer_action +
                    ", weekdays=" + weekdays +
                    ", weekday=" + weekday +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format. The Parcel constructor below reads the same
            // nine values in the same sequence, so adding or moving a field means changing both.
            dest.writeInt(this.start_hour);
            dest.writeInt(this.start_minute);
            dest.writeInt(this.target_day);
            dest.writeInt(this.target_month);
            dest.writeInt(this.target_weekday);
            dest.writeInt(this.target_year);
            // writeParcelable stores the class name with the object, which is why the reader
            // passes LightAction's class loader so the type can be found.
            dest.writeParcelable(this.timer_action, flags);
            dest.writeList(this.weekdays);
            dest.writeInt(this.weekday);
        }

        /**
         * Leaves every int at 0 and both references null until they are assigned.
         */
        public ScheduleParam() {
        }

        protected ScheduleParam(Parcel in) {
            this.start_hour = in.readInt();
            this.start_minute = in.readInt();
            this.target_day = in.readInt();
            this.target_month = in.readInt();
            this.target_weekday = in.readInt();
            this.target_year = in.readInt();
            this.timer_action = in.readParcelable(LightAction.class.getClassLoader());
            // readList appends into an existing list, so one is created first. After unparcelling,
            // weekdays is always a new ArrayList, separate from the list that was written.
            this.weekdays = new ArrayList<Integer>();
            in.readList(this.weekdays, Integer.class.getClassLoader());
            this.weekday = in.readInt();
        }

        /**
         * Android calls this to rebuild instances from a Parcel. newArray sizes arrays of them.
         */
        public static final Creator<ScheduleParam> CREATOR = new Creator<ScheduleParam>() {
            @Override
            public ScheduleParam createFromParcel(Parcel source) {
                return new ScheduleParam(source);
            }

            @Override
            public ScheduleParam[] newArray(int size) {
                return new ScheduleParam[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.device_id);
        // The boolean is sent as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.schedule_type);
        dest.writeString(this.timer_id);
        dest.writeString(this.update_message);
        dest.writeLong(this.update_time);
        dest.writeString(this.updated_by);
        // Each option is written with its class name, and writeParcelable accepts null. The reader
        // uses ScheduleParam's class loader to resolve the type.
        dest.writeParcelable(this.one_time_option, flags);
        dest.writeParcelable(this.weekly_repeat_option, flags);
        dest.writeParcelable(this.weekly_separate_option, flags);
    }

    /**
     * Leaves enabled false, update_time 0 and every reference null.
     */
    public Schedule() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: seven scalar fields, then the three options.
     */
    protected Schedule(Parcel in) {
        this.device_id = in.readString();
        this.enabled = in.readByte() != 0;
        this.schedule_type = in.readString();
        this.timer_id = in.readString();
        this.update_message = in.readString();
        this.update_time = in.readLong();
        this.updated_by = in.readString();
        this.one_time_option = in.readParcelable(ScheduleParam.class.getClassLoader());
        this.weekly_repeat_option = in.readParcelable(ScheduleParam.class.getClassLoader());
        this.weekly_separate_option = in.readParcelable(ScheduleParam.class.getClassLoader());
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
