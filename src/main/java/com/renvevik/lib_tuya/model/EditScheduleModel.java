/*
 * Holds one editable schedule and converts it between the server's timer format and plain fields.
 * The group constructor reads the first timer of a TuyaScheduleGroup and converts its status,
 * suction text, "HH:mm" time and loops string into fields, and getSpeedToTuya turns the speed code
 * back into text. Instances pass between Android components as Parcelables, and compareTo orders
 * them by start time.
 */
package com.renvevik.lib_tuya.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 涂鸦-》编辑日程Model（用于承接服务器和本地日程信息）
 *
 */
public class EditScheduleModel implements Parcelable, Comparable<EditScheduleModel> {
    public boolean enable = true; //日程的开关
    public String timerId; //日程id
    public int speed; //速度参数：0：standard；1：max；3：turbo；4：boost-iq；5：quiet
    public int startHour; //日程开始时间的小时
    public int startMin; //日程开始时间的分钟
    public int[] repeat; //日程重复数组（里面存储的是loops中为'1'的位置index）
    private static final String STANDARD_SUCTION = "Standard";
    private static final String MAX_SUCTION = "Max";
    private static final String TURBO_SUCTION = "Turbo";
    private static final String BOOST_IQ_SUCTION = "Boost_IQ";
    private static final String QUIET_SUCTION = "Quiet";
    private static final String DEFAULT_SUCTION = STANDARD_SUCTION;

    public EditScheduleModel()
    {
    }

    public EditScheduleModel(TuyaScheduleGroup tuyaScheduleGroup)
    {
        LogUtil.debug(this, "EditScheduleModel() group = " + tuyaScheduleGroup);
        // Only the first timer in the group is read, so the group must contain at least one. The
        // group's own id, not the timer's, becomes timerId.
        TuyaScheduleTimer tuyaScheduleTimer = tuyaScheduleGroup.timers.get(0);

        // Status 1 means enabled; any other value disables the schedule.
        enable = 1 == tuyaScheduleTimer.status;
        timerId = tuyaScheduleGroup.id;

        // dp "102" is checked before "130", so if both keys are present the value under "102"
        // wins. With neither key, speed keeps its default of 0.
        if (tuyaScheduleTimer.dps.containsKey("102"))
        {
            setSpeedFromTuya((String) tuyaScheduleTimer.dps.get("102"));
        }
        else if (tuyaScheduleTimer.dps.containsKey("130"))
        {
            setSpeedFromTuya((String) tuyaScheduleTimer.dps.get("130"));
        }

        try
        {
            // Hour and minute are read back through Calendar; for "07:45" this gives startHour 7
            // and startMin 45. A time that cannot be parsed falls back to 08:00.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
            Date date = simpleDateFormat.parse(tuyaScheduleTimer.time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
            startMin = calendar.get(Calendar.MINUTE);
        }
        catch (ParseException e)
        {
            startHour = 8;
            startMin = 0;
            LogUtil.debug(this, "EditScheduleModel() e = " + e);
        }

        // loops字符串中为'1'的位置转成index数组
        List<Integer> enableList = new LinkedList<>();
        // Example: loops "0100011" gives repeat [1, 5, 6]. Characters other than '1' are skipped,
        // and a string with no '1' leaves repeat as an empty array, not null.
        for (int i = 0; i < tuyaScheduleTimer.loops.length(); i++)
        {
            if ('1' == tuyaScheduleTimer.loops.charAt(i))
            {
                enableList.add(i);
            }
        }
        repeat = new int[enableList.size()];
        for (int i = 0; i < enableList.size(); i++)
        {
            repeat[i] = enableList.get(i);
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other garbles every field after the change.
     */
    protected EditScheduleModel(Parcel in)
    {
        enable = in.readByte() != 0;
        timerId = in.readString();
        speed = in.readInt();
        startHour = in.readInt();
        startMin = in.readInt();
        repeat = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(timerId);
        dest.writeInt(speed);
        dest.writeInt(startHour);
        dest.writeInt(startMin);
        dest.writeIntArray(repeat);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<EditScheduleModel> CREATOR = new Creator<EditScheduleModel>()
    {
        @Override
        public EditScheduleModel createFromParcel(Parcel in)
        {
            return new EditScheduleModel(in);
        }

        @Override
        public EditScheduleModel[] newArray(int size)
        {
            return new EditScheduleModel[size];
        }
    };

    /**
     * 更新成对应的速度档位
     */
    public int setSpeedFromTuya(String suctionSpeed)
    {
         if (QUIET_SUCTION.equalsIgnoreCase(suctionSpeed))
        {
            speed = 5;
        }
        else if (STANDARD_SUCTION.equalsIgnoreCase(suctionSpeed))
        {
            speed = 0;
        }
        else if (TURBO_SUCTION.equalsIgnoreCase(suctionSpeed))
        {
            speed = 3;
        }
        else if (MAX_SUCTION.equalsIgnoreCase(suctionSpeed))
        {
            speed = 1;
        }
        else if (BOOST_IQ_SUCTION.equalsIgnoreCase(suctionSpeed))
        {
            speed = 4;
        }
        else
        {
            speed = 0;
        }
        return speed;
    }

    /**
     * Reverses setSpeedFromTuya for codes 0, 1, 3, 4 and 5. Any other code, such as 2, falls
     * through the switch and returns "Standard". A round trip normalizes case: "boost_iq" comes
     * back as "Boost_IQ".
     */
    public String getSpeedToTuya()
    {
        String suctionSpeed ="Standard";

        switch (speed)
        {
            case 0:
                suctionSpeed = STANDARD_SUCTION;
                break;
            case 1:
                suctionSpeed = MAX_SUCTION;
                break;
            case 3:
                suctionSpeed = TURBO_SUCTION;
                break;
            case 4:
                suctionSpeed = BOOST_IQ_SUCTION;
                break;
            case 5:
                suctionSpeed = QUIET_SUCTION;
                break;
        }

        return suctionSpeed;
    }

    @Override
    public String toString()
    {
        return "EditScheduleModel{" +
            "enable=" + enable +
            ", timerId =" + timerId +
            ", speed=" + speed +
            ", startHour=" + startHour +
            ", startMin=" + startMin +
            ", repeat=" + Arrays.toString(repeat) +
            '}';
    }

    @Override
    public int compareTo(EditScheduleModel scheduleModel)
    {
        // A null argument sorts before this object.
        if (scheduleModel == null)
        {
            return 1;
        }
        // Compares minutes when the hours match and hours otherwise. 8:30 against 8:15 compares 30
        // with 15 and returns a positive value, while 7:59 against 8:00 compares 7 with 8 and
        // returns a negative one.
        return Integer.compare(startHour == scheduleModel.startHour ?
            startMin : startHour, scheduleModel.startHour == startHour ? scheduleModel.startMin : scheduleModel.startHour);
    }
}
