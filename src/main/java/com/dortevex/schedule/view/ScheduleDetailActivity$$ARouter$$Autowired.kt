/*
 * Fills ScheduleDetailActivity's fields from its launch Intent: the add flag, the parcelable
 * schedule data and the device id. inject needs the activity's Intent to be set, since every read
 * goes through substitute.intent.
 */
package com.dortevex.schedule.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScheduleDetailActivity = target as ScheduleDetailActivity
        // The field's current value is the default, so a missing extra leaves isAddSchedule
        // unchanged.
        substitute.isAddSchedule = substitute.intent.getBooleanExtra("key_is_add_schedule", substitute.isAddSchedule)
        // Unlike the other two fields, a missing extra sets scheduleData to null.
        substitute.scheduleData = substitute.intent.getParcelableExtra("key_schedule_data")
        substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    }
}
