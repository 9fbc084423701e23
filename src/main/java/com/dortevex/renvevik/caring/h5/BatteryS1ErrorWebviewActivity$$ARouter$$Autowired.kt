/*
 * Copies the "device_id" string extra from the intent into BatteryS1ErrorWebviewActivity.mDeviceId
 * when inject is given that activity.
 */
package com.dortevex.renvevik.caring.h5

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BatteryS1ErrorWebviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object. A missing extra leaves
        // mDeviceId uninitialized, so the activity checks isInitialized before using it.
        val activity: BatteryS1ErrorWebviewActivity = `object` as BatteryS1ErrorWebviewActivity
        // Only overwrite the field when the extra holds a non-null value
        activity.intent.extras?.getString("device_id")?.let { activity.mDeviceId = it }
    }
}
