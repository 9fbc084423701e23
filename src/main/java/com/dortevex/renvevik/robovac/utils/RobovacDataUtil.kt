/*
 * Stateless helpers that turn robot vacuum map and status data into strings and flags for display.
 * They keep no state, so they can be called in any order.
 */
package com.dortevex.renvevik.robovac.utils

import android.content.Context
import android.text.TextUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.JvmStatic
import proto.cloud.WorkStatusOuterClass.WorkStatus

object RobovacDataUtil {

    @JvmStatic
    fun getShowTime(mapData: T2260MapData): Long {
        val time = mapData.updateTime
        // An updateTime of zero or below counts as unset, so endTime is used. For example,
        // updateTime 0 with endTime 5000 returns 5000.
        return if (time <= 0L) mapData.endTime else time
    }

    @JvmStatic
    fun formatDateString(context: Context, showTime: Long): String {
        // The date part ends in a space and is followed by the hour and minute from
        // Utils.getSchedulesTime, in 12- or 24-hour form as the context's setting says.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd ")
        val instance = Calendar.getInstance()
        instance.timeInMillis = showTime
        return simpleDateFormat.format(showTime) + Utils.getSchedulesTime(
            Utils.is24HourMode(context), instance[Calendar.HOUR_OF_DAY], instance[Calendar.MINUTE]
        )
    }

    fun getCleanModeString(mDevice: Device): String {
        // Any mode other than the four matched below yields an empty string.
        val workStatus: Int = mDevice.commonOperateService.getCleanMode()
        return when (workStatus) {
            WorkStatus.Mode.Value.AUTO_VALUE -> {
                "auto"
            }
            WorkStatus.Mode.Value.SELECT_ROOM_VALUE -> {
                "room"
            }
            WorkStatus.Mode.Value.SELECT_ZONE_VALUE -> {
                "zone"
            }
            WorkStatus.Mode.Value.SPOT_VALUE -> {
                "spot"
            }
            else -> ""
        }
    }

    /**
     * 将逗号分隔的地图文件字符串拆分为数组
     */
    @JvmStatic
    fun getMapFiles(files: String): Array<String> {
        var result: Array<String> = arrayOf()
        if (!TextUtils.isEmpty(files)) {
            // "a,b" gives ["a","b"]. Empty pieces are kept, so "a," gives ["a",""].
            result = files.split(",").toTypedArray()
        }
        LogUtil.d(RobovacDataUtil, "getShowMapFile() files = $files, result = $result")
        return result
    }

    @JvmStatic
    fun isBackupMapFile(file: String?): Boolean {
        // A null or empty name is not a backup. Any other name counts as a backup unless it
        // contains "show_map".
        return if (TextUtils.isEmpty(file)) {
            false
        } else file!!.contains("show_map").not()
    }

}
