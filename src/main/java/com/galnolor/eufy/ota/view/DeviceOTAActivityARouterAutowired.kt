/*
 * Copies the "deviceId" intent extra into a DeviceOTAActivity's field.
 */
package com.galnolor.eufy.ota.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the target class name plus "$$ARouter$$Autowired"
class `DeviceOTAActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceOTAActivity

        // The field keeps its current value when the key is absent, and the elvis operator does
        // the same when the intent or its extras are null.
        substitute.deviceId =
            substitute.intent?.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    }
}
