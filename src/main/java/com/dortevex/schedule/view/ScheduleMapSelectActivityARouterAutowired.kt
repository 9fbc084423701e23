/*
 * Copies the launching intent's extras into a ScheduleMapSelectActivity's two routed fields for
 * ARouter injection. When a key is absent, each field keeps its current default.
 */
package com.dortevex.schedule.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScheduleMapSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScheduleMapSelectActivity = target as ScheduleMapSelectActivity
        // A null extras bundle also leaves deviceId at its prior value.
        substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId)?:substitute.deviceId
        substitute.selectedMapId = substitute.intent.getIntExtra("key_selected_map_id", substitute.selectedMapId)
    }
}
