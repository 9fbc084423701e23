/*
 * Formats a time zone's standard UTC offset as text such as "GMT+08:00" or "-05:30". The public
 * entry looks up the zone by ID and hands its raw offset to the formatter, which zero-pads the
 * hours and minutes.
 */
package com.renvevik.lib_tuya.timer;

import java.util.TimeZone;

public class TimezoneUtils {
    public static String getCurrentTimeZoneGMTValue(boolean includeGmtPrefix, String timeZoneId) {
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        return createGmtOffsetString(includeGmtPrefix, true, timeZone
                .getRawOffset());
    }

    static String createGmtOffsetString(boolean includeGmt,
                                        boolean includeMinuteSeparator, int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        // The character codes 43 and 45 are cast to '+' and '-', and a zero offset gets '+'. For
        // example, -19800000 ms gives -330 minutes, which becomes '-', "05", ":" and "30".
        int sign = 43;
        if (offsetMinutes < 0) {
            sign = 45;
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt)
            builder.append("GMT");

        builder.append((char) sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator)
            builder.append(':');

        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++)
            builder.append('0');

        builder.append(string);
    }
}
