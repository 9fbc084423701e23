/*
 * Declares what a schedule back end offers: handling added, updated or removed schedules, clearing
 * them, toggling enabled state and registering listeners; destroy does nothing by default.
 */
package com.dortevex.schedule.interact

import com.dortevex.schedule.data.ScheduleData

/**
 * Schedule operation contract
 */
interface IScheduleResponsibility {

    fun onScheduleAdded(scheduleData: ScheduleData)

    fun onScheduleUpdated(scheduleData: ScheduleData)

    fun onScheduleRemoved(scheduleData: ScheduleData)

    fun clearSchedules()

    fun setScheduleEnabled(enable: Boolean, scheduleData: ScheduleData)

    fun addListener(listener: ScheduleOperateListener)

    fun removeListener(listener: ScheduleOperateListener)

    fun destroy() {}
}
