/*
 * Copies the "deviceId" intent extra into DeepCleanAlongWallActivity.mDeviceId when ARouter's
 * inject runs on that activity.
 */
package com.solnetec.devicesetting.laboratory.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `DeepCleanAlongWallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as DeepCleanAlongWallActivity
        // Keeps the current value when extras are absent or lack the key, so it is never
        // overwritten with null.
        substitute.mDeviceId = substitute.intent.extras?.getString(
                "deviceId", substitute.mDeviceId
        ) ?: substitute.mDeviceId
    }
}
