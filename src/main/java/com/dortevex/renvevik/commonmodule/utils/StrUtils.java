package com.dortevex.renvevik.commonmodule.utils;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.Utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class StrUtils {

    /**
     * Formats in the stored time zone, or the device zone if none is stored, with an English month
     * name. Example: "March 5, 15:07" on a 24-hour clock, "March 5, 3:07 PM" otherwise.
     */
    public static String formatTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        String timezoneId = SpHelper.getTimezoneId2(Utils.getAppContext());
        // TimeZone.getTimeZone returns GMT for an unrecognised id instead of null.
        TimeZone timeZone = TimeZone.getTimeZone(TextUtils.isEmpty(timezoneId) ? TimeZone.getDefault().getID() : timezoneId);
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneId == null || timezoneId.equals("") ? TimeZone.getDefault().getID() : timezoneId));
        calendar.setTimeInMillis(timestamp);

        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int date = calendar.get(Calendar.DATE);
        boolean is24 = Utils.is24HourFormat(Utils.getAppContext());
        int hour = is24 ? calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR);
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String amPm = is24 ? "" : hour24 >= 12 ? " PM" : " AM";

        // Minutes are padded to two digits; hours are not.
        return month + " " + date + ", " + hour + ":" + (minute < 10 ? ("0" + minute) : minute) + amPm;
    }

}
