package com.solnetec.devicesetting.wifi

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its generated class name
class `WifiManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WifiManagerActivity
        val extras = substitute.intent.extras
        // Keeps the current mDeviceId when there are no extras or no "deviceId" key.
        substitute.mDeviceId = if (null == extras) substitute.mDeviceId else extras.getString(
                "deviceId", substitute.mDeviceId)
    }

}
