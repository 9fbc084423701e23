/*
 * Formats epoch milliseconds as dd/MM/yyyy in the default time zone, reusing one static calendar
 * and formatter; for example, 0 gives 01/01/1970 under UTC.
 */
package com.dortevex.renvevik.caring.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateFormatUtil {

    private DateFormatUtil() {
    }

    private static final Calendar calendar = Calendar.getInstance();
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static String formatDate(long createTimeMillis) {
        calendar.setTimeInMillis(createTimeMillis);
        return dateFormat.format(calendar.getTime());
    }

}
