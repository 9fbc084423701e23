/*
 * Describes one device timer with its schedule and who last changed it, and converts a
 * TuyaScheduleGroup into that shape. The converting constructor reads only the group's first timer
 * and turns its data points into a TimerAction. It then parses the HH:mm start time and builds
 * either a weekly_repeat or a one_time_only option from the loops and date strings. Instances are
 * Parcelable, writing and reading all eleven fields in one fixed order, and they sort by start
 * hour, then minute, through compareTo.
 */
package com.dortevex.core.netscene.respond;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TimerOptionWithUpdateMsg implements Parcelable, Comparable<TimerOptionWithUpdateMsg> {

    /**
     * Schedule type for count-down timers; getStartTime has no branch for it, so such timers sort
     * as 00:00.
     */
    public static final String SCHEDULE_TYPE_COUNT_DOWN = "count_down";

    public boolean enabled = false;
    public String timer_id = null;
    /**
     * Defaults to 0. The Tuya constructor sets neither this nor the updater and message fields, so
     * they keep their defaults there.
     */
    public long update_time = 0;
    public String updated_by_name = null;
    public String schedule_type = null;
    public String update_message = null;
    public String updated_by = null;

    public CountDownOption count_down_option = null;
    public OneTimeOption one_time_option = null;
    public WeeklyRepeatOption weekly_repeat_option = null;
    public WeeklySeparateOption weekly_separate_option = null;


    public TimerOptionWithUpdateMsg() {
    }

    /**
     * Expects the group to hold at least one timer; only timers.get(0) is read, and any further
     * timers in the group are ignored. ttt.dps must be non-null, and the values read from it must
     * have the types the casts below expect, or the casts throw ClassCastException.
     */
    public TimerOptionWithUpdateMsg(TuyaScheduleGroup tuyaScheduleGroup) {

        TuyaScheduleTimer ttt = tuyaScheduleGroup.timers.get(0);
        // Status 1 means enabled; any other value, 0 included, leaves the timer disabled.
        enabled = 1 == ttt.status;

        // The group's id, not the timer's, becomes timer_id.
        timer_id = tuyaScheduleGroup.id;

        TimerAction timer_action = new TimerAction();
        // Key 102 takes precedence over key 24 and the plain-light keys, but only when its string
        // has at least 24 characters. A shorter or empty value falls through to the later checks,
        // so a short 102 with key 24 present takes the key-24 path.
        if (ttt.dps.containsKey("102") && !TextUtils.isEmpty((String) ttt.dps.get("102")) && ((String) ttt.dps.get("102")).length() >= 24) {

            // dp102 hex layout: on/off (0-2), mode (2-4), HSV (4-16), brightness (16-20), color temperature (20-24)
            String colorTimer = (String) ttt.dps.get("102");

            // Each pair of hex digits is one byte: "01" gives turnOn 1, and a mode byte of "01"
            // selects color mode. Any mode other than 1 is handled as white mode.
            int turnOn = Integer.valueOf(colorTimer.substring(0, 2), 16);
            int mode = Integer.valueOf(colorTimer.substring(2, 4), 16);
            boolean isColorMode = mode == 1;

            LogUtil.d(this, "TimerOptionWithUpdateMsg() dp102 = " + colorTimer + ", turnOn = " + turnOn + ", isColor = " + isColorMode);

            ColorLightOption light = new ColorLightOption();
            timer_action.color_light_option = light;
            light.on_off = turnOn;

            if (isColorMode) {
                light.mode = 1;

                // The twelve characters at 4..16 are three four-digit hex groups for hue,
                // saturation and value, parsed by transfor2HVS.
                String hsvx = colorTimer.substring(4, 16);
                float hsv[] = transfor2HVS(hsvx);

                timer_action.color_light_option.color_mode_option = new ColorModeLightOption();
                // Brightness comes from the HSV value component. A value group of 03e8 gives 1000
                // / 1000 = 1.0 and a luminous level of 100; 01f4 gives 0.5 and 50.
                timer_action.color_light_option.color_mode_option.luminous_option = new LuminousOption((int)(hsv[2] * 100));

                // Value is forced to full before converting, so the RGB channels carry only hue
                // and saturation while brightness stays in luminous_option. For example, hue 120
                // and saturation 1.0 give red 0, green 255, blue 0.
                hsv[2] = 1.0f;
                int rgb = Color.HSVToColor(hsv);
                timer_action.color_light_option.color_mode_option.red = Color.red(rgb);
                timer_action.color_light_option.color_mode_option.green = Color.green(rgb);
                timer_action.color_light_option.color_mode_option.blue = Color.blue(rgb);
            } else {
                light.mode = 0;

                // Brightness and color temperature are four hex digits each, divided by 10 with
                // integer truncation. For example, 03e8 is 1000 and becomes 100, and 01f5 is 501
                // and becomes 50.
                int bright = Integer.valueOf(colorTimer.substring(16, 20), 16);
                int temp = Integer.valueOf(colorTimer.substring(20, 24), 16);

                timer_action.color_light_option.white_mode_option = new WhiteModeLightOption();
                timer_action.color_light_option.white_mode_option.luminous_option = new LuminousOption(bright / 10);
                timer_action.color_light_option.white_mode_option.color_temp_option = new ColorTempOption(temp / 10);

            }
        } else if (ttt.dps.containsKey("24")) {
            // Key 24 holds a twelve-character HSV string, handled as in the key-102 color branch,
            // and mode is always 1 here. on_off is set only when key 20 is present; otherwise it
            // keeps ColorLightOption's default.
            ColorLightOption light = new ColorLightOption();
            timer_action.color_light_option = light;
            light.mode = 1;

            // Key 20 must hold a Boolean: true maps to 1 and false to 0.
            if (ttt.dps.containsKey("20"))
                light.on_off = ((Boolean) ttt.dps.get("20")).booleanValue() ? 1 : 0;

            if (ttt.dps.containsKey("24")) {
                float hsv[] = transfor2HVS((String) ttt.dps.get("24"));

                timer_action.color_light_option.color_mode_option = new ColorModeLightOption();
                timer_action.color_light_option.color_mode_option.luminous_option = new LuminousOption((int) (hsv[2] * 100));

                hsv[2] = 1.0f;
                int rgb = Color.HSVToColor(hsv);
                timer_action.color_light_option.color_mode_option.red = Color.red(rgb);
                timer_action.color_light_option.color_mode_option.green = Color.green(rgb);
                timer_action.color_light_option.color_mode_option.blue = Color.blue(rgb);
            }
        } else {
            // With neither key 102 nor key 24, the timer becomes a plain light action. Each of
            // keys 20, 22 and 23 fills its option only when present, so an absent key leaves that
            // option null.
            timer_action.light_option = new LightOption();

            if (ttt.dps.containsKey("20"))
                timer_action.light_option.onoff_option = new OnOffOption(((Boolean) ttt.dps.get("20")).booleanValue() ? 1 : 0);

            // Keys 22 and 23 must hold Double values, which are divided by 10 and truncated:
            // 1000.0 becomes 100 and 255.0 becomes 25.
            if (ttt.dps.containsKey("22"))
                timer_action.light_option.luminous_option = new LuminousOption((int) (((Double) ttt.dps.get("22")).doubleValue() / 10));

            if (ttt.dps.containsKey("23"))
                timer_action.light_option.color_temp_option = new ColorTempOption((int) (((Double) ttt.dps.get("23")).doubleValue() / 10));
        }

        // The start time defaults to 08:00 and stays so when ttt.time fails to parse; "07:30"
        // yields hour 7, minute 30. Locale.US keeps parsing independent of the device locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.US);
        int start_hour = 8;
        int start_minute = 0;
        try {
            Date date1 = sdf1.parse(ttt.time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            start_hour = cal.get(Calendar.HOUR_OF_DAY);
            start_minute = cal.get(Calendar.MINUTE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Any '1' in loops makes this a weekly repeat. An empty, null or all-zero loops string
        // makes it a one-time timer.
        if (!TextUtils.isEmpty(ttt.loops) && ttt.loops.contains("1")) {
            this.schedule_type = "weekly_repeat";
            weekly_repeat_option = new WeeklyRepeatOption();
            weekly_repeat_option.timer_action = timer_action;
            weekly_repeat_option.start_hour = start_hour;
            weekly_repeat_option.start_minute = start_minute;

            List<Integer> list = new LinkedList<>();
            // Each weekday is the index of a '1' in loops: "0111110" gives weekdays [1, 2, 3, 4,
            // 5], and "1000001" gives [0, 6].
            for (int i=0;i<ttt.loops.length();i++) {
                if ('1' == ttt.loops.charAt(i)) {
                    list.add(i);
                }
            }
            weekly_repeat_option.weekdays = new int[list.size()];
            for (int i=0;i<list.size();i++) {
                weekly_repeat_option.weekdays[i] = list.get(i);
            }
        } else {
            this.schedule_type = "one_time_only";
            one_time_option = new OneTimeOption();
            one_time_option.timer_action = timer_action;
            one_time_option.start_hour = start_hour;
            one_time_option.start_minute = start_minute;
            // ttt.date is read as yyyyMMdd. target_month keeps Calendar's zero-based month, so
            // January is 0. target_weekday is DAY_OF_WEEK minus 1, so Sunday is 0 and Saturday is
            // 6. If the date fails to parse, the target fields keep OneTimeOption's defaults.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
            try {
                Date date = sdf.parse(ttt.date);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int weekday = cal.get(Calendar.DAY_OF_WEEK)-1;
                one_time_option.target_year = year;
                one_time_option.target_month = month;
                one_time_option.target_day = day;
                one_time_option.target_weekday = weekday;

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }



    private int hex2Dec(String paramString) {
        return Integer.parseInt(paramString, 16);
    }

    /**
     * Parses a twelve-character hex string into an Android HSV array. The first four digits give
     * the hue in degrees, and the next two groups, divided by 1000, give saturation and value:
     * "007803e801f4" gives {120, 1.0, 0.5}. A null string or any other length falls back to the
     * HSV of a fixed color constant. Non-hex digits make hex2Dec throw NumberFormatException.
     */
    private float[] transfor2HVS(String colorStr) {
        float[] result = new float[3];
        if ((colorStr != null) && (12 == colorStr.length())) {
            result[0] = hex2Dec(colorStr.substring(0, 4));
            float f2 = hex2Dec(colorStr.substring(4, 8)) / 1000.0F;
            result[1] = f2;
            f2 = hex2Dec(colorStr.substring(8, 12)) / 1000.0F;
            result[2] = f2;
        } else {
            Color.colorToHSV(-65536, result);
        }
        return result;
    }



    /**
     * Reads the eleven fields in exactly the order writeToParcel writes them. The boolean travels
     * as a byte, and any non-zero value means true. Adding or reordering a field on only one side
     * would misalign every later read.
     */
    protected TimerOptionWithUpdateMsg(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.timer_id = in.readString();
        this.update_time = in.readLong();
        this.updated_by_name = in.readString();
        this.schedule_type = in.readString();
        this.update_message = in.readString();
        this.updated_by = in.readString();
        this.count_down_option = in.readParcelable(CountDownOption.class.getClassLoader());
        this.one_time_option = in.readParcelable(OneTimeOption.class.getClassLoader());
        this.weekly_repeat_option = in.readParcelable(WeeklyRepeatOption.class.getClassLoader());
        this.weekly_separate_option = in.readParcelable(WeeklySeparateOption.class.getClassLoader());
    }

    public static final Creator<TimerOptionWithUpdateMsg> CREATOR = new Creator<TimerOptionWithUpdateMsg>() {
        @Override
        public TimerOptionWithUpdateMsg createFromParcel(Parcel in) {
            return new TimerOptionWithUpdateMsg(in);
        }

        @Override
        public TimerOptionWithUpdateMsg[] newArray(int size) {
            return new TimerOptionWithUpdateMsg[size];
        }
    };

    @Override
    public String toString() {
        return "TimerOptionWithUpdateMsg{" +
                "enabled=" + enabled +
                ", timer_id='" + timer_id + '\'' +
                ", update_time=" + update_time +
                ", updated_by_name='" + updated_by_name + '\'' +
                ", schedule_type='" + schedule_type + '\'' +
                ", update_message='" + update_message + '\'' +
                ", updated_by='" + updated_by + '\'' +
                ", count_down_option=" + count_down_option +
                ", one_time_option=" + one_time_option +
                ", weekly_repeat_option=" + weekly_repeat_option +
                ", weekly_separate_option=" + weekly_separate_option +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.timer_id);
        dest.writeLong(this.update_time);
        dest.writeString(this.updated_by_name);
        dest.writeString(this.schedule_type);
        dest.writeString(this.update_message);
        dest.writeString(this.updated_by);
        dest.writeParcelable(this.count_down_option, flags);
        dest.writeParcelable(this.one_time_option, flags);
        dest.writeParcelable(this.weekly_repeat_option, flags);
        dest.writeParcelable(this.weekly_separate_option, flags);
    }




    /**
     * Returns {hour, minute} from whichever option matches schedule_type. An unknown or null type,
     * count_down, or a matching option that is null all yield {0, 0}.
     */
    private static int[] getStartTime(TimerOptionWithUpdateMsg timerOptionWithUpdateMsg) {
        int [] schedule_type_time = new int[2];
        if ("one_time_only".equals(timerOptionWithUpdateMsg.schedule_type)) {
            if (timerOptionWithUpdateMsg.one_time_option != null) {
                schedule_type_time[0] = timerOptionWithUpdateMsg.one_time_option.start_hour;
                schedule_type_time[1] = timerOptionWithUpdateMsg.one_time_option.start_minute;
                return schedule_type_time;
            }
        }
        if ("weekly_repeat".equals(timerOptionWithUpdateMsg.schedule_type)) {
            if (timerOptionWithUpdateMsg.weekly_repeat_option != null) {
                schedule_type_time[0] = timerOptionWithUpdateMsg.weekly_repeat_option.start_hour;
                schedule_type_time[1] = timerOptionWithUpdateMsg.weekly_repeat_option.start_minute;
                return schedule_type_time;
            }
        }
        if ("weekly_separate".equals(timerOptionWithUpdateMsg.schedule_type)) {
            if (timerOptionWithUpdateMsg.weekly_separate_option != null) {
                schedule_type_time[0] = timerOptionWithUpdateMsg.weekly_separate_option.start_hour;
                schedule_type_time[1] = timerOptionWithUpdateMsg.weekly_separate_option.start_minute;
                return schedule_type_time;
            }
        }

        return schedule_type_time;
    }


    /**
     * Orders ascending by start hour, then by minute: 07:45 sorts before 08:10, and 07:30 before
     * 07:45. Timers with no readable start time compare as 00:00. Two different timers with the
     * same start time compare as 0, so a sorted set would keep only one of them.
     */
    @Override
    public int compareTo(@NonNull TimerOptionWithUpdateMsg other) {
        int [] time = getStartTime(other);

        int self [] = getStartTime(this);

        if (self[0] == time[0]) return Integer.compare(self[1],time[1]);
        else {
            return Integer.compare(self[0] , time[0]);
        }
    }
}
