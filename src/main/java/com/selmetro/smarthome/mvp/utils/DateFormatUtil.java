/*
 * Turns epoch-millisecond times into display strings using formatters built once and shared.
 * formatDate and formatDate3 check the system 12/24-hour setting on every call and pick the
 * matching formatter. formatDate2, format and format4 each use a single pattern.
 */
package com.selmetro.smarthome.mvp.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    private DateFormatUtil() {
    }

    /**
     * Patterns come from string resources once, when the class loads. This needs RenveVikAPP's
     * context to be ready at that point, and a later language change does not update them.
     */
    private static SimpleDateFormat dateFormat1_24 = new SimpleDateFormat(RenveVikAPP.context().getString(R.string.time_format1));

    private static SimpleDateFormat dateFormat2 = new SimpleDateFormat(RenveVikAPP.context().getString(R.string.time_format2));

    private static SimpleDateFormat dateFormat3_24 = new SimpleDateFormat(RenveVikAPP.context().getString(R.string.time_format3));

    private static SimpleDateFormat dateFormat1_12 = new SimpleDateFormat(RenveVikAPP.context().getString(R.string.time_format1_12));
    private static SimpleDateFormat dateFormat3_12 = new SimpleDateFormat(RenveVikAPP.context().getString(R.string.time_format3_12));

    /**
     * The literal patterns are not tied to string resources, so they stay the same in every app
     * language.
     */
    private static SimpleDateFormat dateFormat4 = new SimpleDateFormat("MM/dd/yyyy");

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * For the same input, the result changes as soon as the user flips the system 12/24-hour
     * setting, with no restart.
     */
    public static String formatDate(long dateTime) {
        if (is24HourMode(RenveVikAPP.context())) {
            return dateFormat1_24.format(new Date(dateTime));
        } else {
            return dateFormat1_12.format(new Date(dateTime));
        }
    }

    public static String formatDate2(long dateTime) {
        return dateFormat2.format(new Date(dateTime));
    }

    public static String formatDate3(long dateTime) {
        if (is24HourMode(RenveVikAPP.context())) {
            return dateFormat3_24.format(new Date(dateTime));
        } else {
            return dateFormat3_12.format(new Date(dateTime));
        }
    }

    /**
     * Reads the user's system preference each time instead of caching it.
     */
    public static boolean is24HourMode(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String format(Date date) {
        return dateFormat.format(date);
    }

    /**
     * MM/dd/yyyy
     */
    public static String format4(long timeDate) {
        Date date = new Date(timeDate);
        return dateFormat4.format(date);
    }
}
