/*
 * Callbacks for schedule loading, saving, enable, repeat and delete changes, errors and timeouts;
 * every method has an empty default, so implementers override only what they need.
 */
package com.dortevex.schedule.interact

import com.dortevex.schedule.data.ScheduleData

/**
 * Schedule operation listener
 */
interface ScheduleOperateListener {

    fun onRefreshing(isRefreshing: Boolean) {}

    fun onEnableChanged(enable: Boolean) {
    }

    fun onDeleteChanged(isDeleting: Boolean) {}

    fun onListLoaded(scheduleData: List<ScheduleData>) {}

    fun onError(code: String?, msg: String?) {}

    fun timeout() {}

    fun onSavingChanged(savingProgress: Boolean) {}

    fun onRepeatChanged(repeat: Boolean) {}
}
