/*
 * Copies the "deviceId" string extra from the activity's intent into its deviceId field during
 * injection.
 */
package com.dranetor.map.operate.multiple.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as MapSelectActivity
        // Keeps the field's current value when the intent has no extras or lacks the key.
        target.deviceId = if (target.intent.extras == null) target.deviceId else target.intent.extras!!.getString("deviceId", target.deviceId)
    }
}
