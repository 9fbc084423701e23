/*
 * Fills the activity's deviceId field from its launch intent extras when ARouter injects it. The
 * serialization service is looked up first.
 */
package com.solnetec.devicesetting.basestationset.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by its class name.
class `ComponentBaseStationSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ComponentBaseStationSettingActivity
        val extras = substitute.intent.extras
        // With no extras bundle, or no "deviceId" key in it, the field keeps its current value,
        // because getString falls back to the default passed here.
        substitute.mDeviceId = if (extras == null) substitute.mDeviceId else extras.getString(
            "deviceId",
            substitute.mDeviceId
        )
    }
}
