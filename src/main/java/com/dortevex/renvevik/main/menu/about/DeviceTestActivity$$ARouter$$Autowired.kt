/*
 * Copies launch Intent extras into a DeviceTestActivity's fields; inject casts its argument, so it
 * must be given that activity.
 */
package com.dortevex.renvevik.main.menu.about

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceTestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute: DeviceTestActivity = `object` as DeviceTestActivity
        // With a null extras Bundle mDeviceId is left unchanged; otherwise "deviceId" is read,
        // defaulting to the current value.
        substitute.mDeviceId = if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString("deviceId", substitute.mDeviceId)
        // getIntExtra falls back to the current mapId when "map_id" is absent.
        substitute.mapId = substitute.intent.getIntExtra("map_id", substitute.mapId)
    }
}
