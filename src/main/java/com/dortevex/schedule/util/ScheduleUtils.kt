/*
 * Turns schedule settings, stored as enums and weekday indices, into text for the user. The mode
 * and power describers look up the product's clean parameters from ScheduleFactory by product code
 * and read the matching entry's string resource. They return an empty string when the list is
 * empty or nothing matches. The date describer needs no product.
 */
package com.dortevex.schedule.util

import android.content.Context
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory

object ScheduleUtils {

    /**
     * Describe the clean mode.
     */
    fun describeCleanMode(productCode: String, cleanMode: CleanModeEnum, context: Context): String {
        var desc = ""
        // The parameters are requested again on every call; nothing is cached in this object.
        val data = ScheduleFactory.createCleanParams(productCode)
        if (data.cleanModeList.isEmpty()) {
            return desc
        }
        // find takes the first match, so if a list held the same mode twice, only the first
        // entry's text is used.
        data.cleanModeList.find { cleanMode == it.cleanMode }?.apply {
            desc = context.getString(describeResId)
        }
        return desc
    }

    /**
     * Describe the mopping mode.
     * @param moppingMode Should be one of the variable starts with "MOPPING_MODE".
     */
    fun describeMoppingMode(productCode: String, moppingMode: MoppingModeEnum, context: Context): String {
        var desc = ""
        val data = ScheduleFactory.createCleanParams(productCode)
        if (data.moppingModeList.isEmpty()) {
            return desc
        }
        data.moppingModeList.find { moppingMode == it.moppingMode }?.apply {
            desc = context.getString(describeResId)
        }
        return desc
    }

    /**
     * Describe the repeat date information.
     */
    fun describeScheduleDate(context: Context, scheduleDate: List<Int>): String {
        // An empty list is shown as a one-time schedule.
        return if (scheduleDate.isEmpty()) {
            context.getString(R.string.schedule_item_only_once)
        } else if (scheduleDate.size == 7) {
            context.getString(R.string.schedule_item_every_day)
        } else if (scheduleDate.size == 2 && scheduleDate.containsAll(mutableListOf(0, 6))) {
            context.getString(R.string.schedule_repeat_weekend)
        } else if (scheduleDate.size == 5 && scheduleDate.containsAll(mutableListOf(1,2,3,4,5))) {
            context.getString(R.string.schedule_repeat_weekdays)
        } else {
            val array = context.resources.getStringArray(R.array.one_week_short_array).toMutableList()
            // Each index picks a short name from the array, and indices past its end are dropped;
            // [3, 1] gives the names at positions 3 and 1, in that order, joined by one space.
            val result = scheduleDate.filter { it < array.size}.map {
                array[it]
            }.joinToString(" ")
            result
        }
    }

    /**
     * Describe the suction power information.
     */
    fun describeSuctionPower(productCode: String, suctionPower: SuctionPowerEnum, context: Context): String {
        var desc = ""
        val data = ScheduleFactory.createCleanParams(productCode)
        if (data.suctionPowerList.isEmpty()) {
            return desc
        }
        data.suctionPowerList.find { suctionPower == it.suctionPower }?.apply {
            desc = context.getString(describeResId)
        }
        return desc
    }
}
