/*
 * Copies the deviceId intent extra into AmountOfWaterSettingActivity.mDeviceId when ARouter
 * injects that activity.
 */
package com.solnetec.devicesetting.laboratory.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name
class `AmountOfWaterSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AmountOfWaterSettingActivity
        val extras = substitute.intent.extras
        // If there are no extras, or no deviceId key, the field keeps its current value. A target
        // of any other class makes the cast above throw.
        substitute.mDeviceId = if (null == extras) substitute.mDeviceId else extras.getString(
                "deviceId", substitute.mDeviceId)
    }

}
