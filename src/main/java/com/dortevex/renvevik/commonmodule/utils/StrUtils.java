/*
 * Formats timestamps for display and converts between byte arrays and hex strings. formatTimestamp
 * uses the time zone saved through SpHelper.getTimezoneId2, falling back to the device default,
 * and the app's 12/24-hour setting; bytesToHexString and hexStringToBytes reverse each other for
 * even-length input.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.Utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class StrUtils {

    public static String formatTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        String timezoneId = SpHelper.getTimezoneId2(Utils.getAppContext());
        TimeZone timeZone = TimeZone.getTimeZone(TextUtils.isEmpty(timezoneId) ? TimeZone.getDefault().getID() : timezoneId);
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        // This second setTimeZone is the one that applies; a null or empty saved id falls back to
        // the device default, and TimeZone.getTimeZone gives GMT for an id it does not know.
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneId == null || timezoneId.equals("") ? TimeZone.getDefault().getID() : timezoneId));
        calendar.setTimeInMillis(timestamp);

        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int date = calendar.get(Calendar.DATE);
        boolean is24 = Utils.is24HourFormat(Utils.getAppContext());
        // In 12-hour mode Calendar.HOUR is 0 at midnight and noon, shown as 12, so 00:05 becomes
        // 12:05 AM.
        int hour = is24 ? calendar.get(Calendar.HOUR_OF_DAY) : (calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR));
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // AM or PM comes from the 24-hour value, so 12:30 gives PM; 24-hour output has no suffix.
        String amPm = is24 ? "" : hour24 >= 12 ? " PM" : " AM";

        // Minutes under 10 get a leading zero and the month is always in English, e.g. "March 4,
        // 9:07 PM".
        return month + " " + date + ", " + hour + ":" + (minute < 10 ? ("0" + minute) : minute) + amPm;
    }

    /**
     * Two lower-case hex digits per byte, no separators.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each nibble is shifted and masked so negative bytes print correctly, e.g. byte -1
            // gives "ff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Reads two hex digits (either case) per byte.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        // An odd-length string drops its last digit, so "abc" gives the single byte 0xab; a
        // non-hex pair makes parseInt throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String stringToHexString(String str) {
        // Encodes with the platform default charset; a null str throws NullPointerException.
        return bytesToHexString(str.getBytes());
    }
}
