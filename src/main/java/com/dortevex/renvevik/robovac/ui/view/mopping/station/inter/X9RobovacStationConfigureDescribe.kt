/*
 * Builds the one-line summaries for the station settings screen. For drying and washing it either
 * returns the off text or uses contactString to join an on title to a time derived from the level.
 * Dust collection and drainage return an empty string.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.station.inter

import android.content.Context
import com.dortevex.renvevik.R

class X9RobovacStationConfigureDescribe : IRobovacStationConfigureDescribe {
    /**
     * Joins two strings with a spaced bar, so "A" and "B" give "A | B".
     */
    private fun contactString(str1: String, str2: String): String {
        return java.lang.String.format("%1\$s | %2\$s", str1, str2)
    }

    /**
     * X9 按档位获取小时数
     * 1-2小时
     * 2-3小时
     * 其他-4小时
     */
    private fun getHourByFrequencyLevel(level: Int): String {
        var str = "4"
        when (level) {
            1 -> str = "2"
            2 -> str = "3"
            3 -> str = "4"
        }
        return str
    }

    /**
     * X9 按档位获取分钟数
     * 2-10分钟
     * 3-15分钟
     * 其他-5分钟
     */
    private fun getMinuteByFrequencyLevel(level: Int): String {
        var str = "5"
        when (level) {
            2 -> str = "10"
            3 -> str = "15"
        }
        return str
    }

    /**
     * configType 1 means off and returns only the off text. Any other value, for example 0 with
     * level 2, gives the on title joined to the hour text filled with "3".
     */
    override fun getDryingMopDescribe(context: Context, configType: Int, level: Int): String {
        when (configType) {
            1 -> {
                return context.getString(R.string.base_station_auto_off)
            }
            else -> {
                return contactString(
                    context.getString(R.string.base_station_auto_on_title),
                    context.getString(R.string.auto_drying_mop_time_level_hour, getHourByFrequencyLevel(level))
                )
            }
        }
    }

    /**
     *  X9不需要自动集尘，数据返回空
     */
    override fun getDustCollectionDescribe(context: Context, frequency: Int): String {
        return ""
    }

    /**
     * X9支持时间，所以描述
     */
    override fun getWashingMopDescribe(
        context: Context,
        isAutoWashingMap: Boolean,
        mode: Int,
        type: Int,
        level: Int,
        number: Int
    ): String {
        // When auto washing is off, mode, type, level and number are ignored.
        if (!isAutoWashingMap) {
            return context.getString(R.string.base_station_auto_off)
        }
        when (mode) {
            1 -> {
                return context.getString(R.string.wash_mop_frequency_by_room)
            }
            // Time mode: with type 1 the level picks the minutes, so level 3 gives "15". Any other
            // type passes number itself, so a number of 20 fills the text with 20.
            3 -> {
                return contactString(
                    context.getString(R.string.base_station_auto_on_title),
                    context.getString(R.string.wash_mop_frequency_by_time_time_level,
                        if (type == 1)
                            getMinuteByFrequencyLevel(level) else number)
                )
            }
        }
        // Modes other than 1 and 3 yield an empty string.
        return "";
    }

    /**
     * X9 不需要一键排水，数据返回空
     */
    override fun getOneKeyDrainageDescribe(context: Context): String {
        return ""
    }
}
