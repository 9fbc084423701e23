/*
 * Formats a timestamp as the English month, the day and the time, in the stored time zone, or in
 * the device default if none is stored.
 */
package com.dortevex.renvevik.common.utils;

import android.text.TextUtils;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.Utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class StrUtils {
    public static String formatModifyYellowTips(long time) {
        Calendar calendar = Calendar.getInstance();

        String timeZoneID = EufySpHelper.getTimezoneId(Utils.getContext());
        TimeZone timezone = TimeZone.getTimeZone(TextUtils.isEmpty(timeZoneID) ? TimeZone.getDefault().getID() : timeZoneID);
        if(timezone != null){
            calendar.setTimeZone(timezone);
        }
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneID == null || timeZoneID.equals("") ? TimeZone.getDefault().getID() : timeZoneID));
        calendar.setTimeInMillis(time);

        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        boolean is24HourMode = Utils.is24HourMode(Utils.getContext());
        int hour = is24HourMode ? Calendar.HOUR_OF_DAY : Calendar.HOUR;
        // In 12-hour mode Calendar.HOUR reads 0 at midnight and noon, which is shown as 12, and
        // HOUR_OF_DAY picks the suffix. Example: 14:05 gives "2:05 PM", and 00:30 gives "12:30
        // AM".
        int hourOfDay = (!is24HourMode && calendar.get(hour) == 0) ? 12 : calendar.get(hour);
        int hourOfDay2 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Minutes are zero-padded to two digits, but hours are not.
        return month + " " + day + ", " + hourOfDay + ":" + (minute < 10 ? "0" + minute: minute) + (is24HourMode ? "" : (hourOfDay2 >= 12 ? " PM" : " AM"));
    }
}
