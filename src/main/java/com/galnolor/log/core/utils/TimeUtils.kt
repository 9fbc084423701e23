/*
 * Converts between day strings and epoch milliseconds using SimpleDateFormat instances shared in a
 * companion object. getCurrentTime formats the current instant as a yyyy-MM-dd string and parses
 * it back, which yields midnight of today in the default time zone. parseTime does that parsing
 * and returns 0 for empty or unparsable input, so callers see 0 rather than an exception.
 */
package com.galnolor.log.core.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtils {

    companion object {
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        private val simpleDateFormat2 = SimpleDateFormat("yyyy-MM")
        private val simpleDateFormat3 = SimpleDateFormat("yyyy-MM-dd HH:MM:ss")

        /**
         * 获取当天日期的时间戳
         */
        fun getCurrentTime(): Long {
            val time = System.currentTimeMillis()
            var till = 0L
            try {
                // yyyy-MM-dd格式时间
                val format = dateFormat.format(Date(time))
                // 将yyyy-MM-dd格式时间转换成时间戳
                till = parseTime(format)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return till
        }

        @SuppressLint("SimpleDateFormat")
        fun formatNow(): String {
            val calendar = Calendar.getInstance()
            // Calendar months count from zero, so one is added, and no field is zero-padded: the
            // fifth of March comes out as "Y-3-5" for year Y.
            return calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1).toString() + "-" + calendar[Calendar.DATE].toString()
        }

        /**
         * 将时间转换成时间戳
         * @param time String
         * @return Long
         */
        fun parseTime(time: String): Long {
            if (time.isEmpty()) {
                return 0L
            }
            var tillLong = 0L
            try {
                var date: Date? = null
                date = dateFormat.parse(time)
                // Parse failures fall to the catch below and leave tillLong at 0.
                tillLong = date?.time ?: 0L
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return tillLong
        }
    }

}
