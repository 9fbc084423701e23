/*
 * Formats an epoch value as "yyyy/MM/dd HH:mm" using the default locale and time zone, building a
 * new SimpleDateFormat on each call.
 */
package com.weldelia.eufycommon.util

import java.text.SimpleDateFormat
import java.util.Date

class TimeUtil {
    companion object {
        fun transTime2Str(mEndTime: Long): String {
            // Zero yields an empty string rather than the 1970 epoch.
            if (mEndTime == 0L) {
                return ""
            }
            var temp = mEndTime
            // Ten digits means seconds; convert to milliseconds
            if (temp.toString().length == 10) {
                temp *= 1000
            }
            // Keep only the first 13 digits (millisecond precision)
            if (temp.toString().length > 13) {
                // E.g. 1234567890123456 becomes 1234567890123; 11- or 12-digit values pass
                // unchanged.
                val tempStr = temp.toString().substring(0, 13)
                temp = tempStr.toLong()
            }
            val date: Date = Date(temp)
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
            return sdf.format(date)
        }
    }
}
