/*
 * Keeps an ordered list of ScheduleOperateListener objects and gives subclasses protected notify
 * helpers that pass state changes, errors, timeouts and loaded lists to every registered listener
 * in the order they were added. The schedule operations here do nothing, so subclasses override
 * only those they support, and destroy empties the listener list.
 */
package com.dortevex.schedule.interact

import com.dortevex.schedule.data.ScheduleData

/**
 * A base implementation of [IScheduleResponsibility]
 */
open class BaseScheduleResponsibility : IScheduleResponsibility {

    /**
     * Adding the same listener twice makes it get every notification twice, and removeListener
     * drops only its first entry.
     */
    private val listeners = mutableListOf<ScheduleOperateListener>()

    override fun addListener(listener: ScheduleOperateListener) {
        listeners.add(listener)
    }

    override fun destroy() {
        super.destroy()
        listeners.clear()
    }

    override fun removeListener(listener: ScheduleOperateListener) {
        listeners.remove(listener)
    }

    protected fun notifyEnableChanged(value: Boolean) {
        listeners.forEach { it.onEnableChanged(value) }
    }

    protected fun notifyRepeatChanged(value: Boolean) {
        listeners.forEach { it.onRepeatChanged(value) }
    }

    protected fun notifySavingChanged(savingProgress: Boolean) {
        listeners.forEach { it.onSavingChanged(savingProgress) }
    }

    protected fun notifyError(code: String?, msg: String?) {
        listeners.forEach { it.onError(code, msg) }
    }

    protected fun notifyListLoaded(list: List<ScheduleData>) {
        // Listeners get a sorted copy, not the caller's list; sortedWith is stable, so schedules
        // with equal start times keep their input order.
        val listSorted = list.sortedWith(Comparator { s1, s2 ->
            compareSchedules(s1, s2)
        })
        listeners.forEach { it.onListLoaded(listSorted) }
    }

    /**
     * Sorts ascending by startHour, then by startMin; for example 8:30 comes before 9:05 on the
     * hour, and 9:05 before 9:40 on the minute.
     */
    private fun compareSchedules(s1: ScheduleData, s2: ScheduleData): Int {
        if (s1.startHour != s2.startHour) {
            return if (s1.startHour < s2.startHour) {
                -1
            } else {
                1
            }
        } else if (s1.startMin != s2.startMin) {
            return if (s1.startMin < s2.startMin) {
                -1
            } else {
                1
            }
        }
        // Equal hour and minute count as equal, so no other field affects the order.
        return 0
    }

    protected fun notifyRefreshing(isRefreshing: Boolean) {
        listeners.forEach { it.onRefreshing(isRefreshing) }
    }

    protected fun notifyDeleteChanged(isDeleting: Boolean) {
        listeners.forEach { it.onDeleteChanged(isDeleting) }
    }

    protected fun notifyTimeout() {
        listeners.forEach { it.timeout() }
    }

    override fun clearSchedules() {}

    override fun onScheduleAdded(scheduleData: ScheduleData) {
    }

    override fun onScheduleUpdated(scheduleData: ScheduleData) {}

    override fun onScheduleRemoved(scheduleData: ScheduleData) {}

    override fun setScheduleEnabled(enable: Boolean, scheduleData: ScheduleData) {}
}
