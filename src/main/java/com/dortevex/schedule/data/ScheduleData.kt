/*
 * Holds one cleaning schedule as a Parcelable data class, so it can travel between Android
 * components in an Intent or Bundle. Most fields are var and are edited in place, while
 * scheduleId, isMapInvalid, isRoomInvalid and oldScheduleId stay fixed after construction. Unset
 * defaults are -1 for startHour, startMin and cleanMapId, and empty lists.
 */
package com.dortevex.schedule.data

import android.os.Parcelable
import com.dortevex.model.cleanmode.CleanModeEnum
import com.dortevex.model.cleanmode.MoppingModeEnum
import com.dortevex.model.cleanmode.SuctionPowerEnum
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so new fields need parcelable types, and
 * copy() shares the same repeatArray and cleanRoomIdList instances.
 */
@Parcelize
data class ScheduleData(
    val scheduleId: String,
    var enable: Boolean,
    var startHour: Int = -1,
    var startMin: Int = -1,
    var repeatArray: MutableList<Int> = mutableListOf(),
    var scheduleCleanType: ScheduleCleanType = ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL,
    var scheduleCleanMode: CleanModeEnum = CleanModeEnum.CLEAN_MODE_SWEEP,
    var scheduleSuctionPower: SuctionPowerEnum = SuctionPowerEnum.SUCTION_POWER_QUITE,
    var scheduleMoppingMode: MoppingModeEnum = MoppingModeEnum.MOPPING_MODE_LOW,
    var scheduleCleanArea: ScheduleCleanArea = ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO,
    var cleanMapId: Int = -1,
    var cleanRoomIdList: MutableList<Int> = mutableListOf(),
    var isScheduleInvalid: Boolean = false,
    var createUserId: String = "",
    var createTime: Long = 0,
    var updateUserId: String = "",
    var updateTime: Long = 0,
    val isMapInvalid: Boolean = false,
    val isRoomInvalid: Boolean = false,
    val oldScheduleId: String = ""
):Parcelable
