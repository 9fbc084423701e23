/*
 * Injector that ARouter runs with a MoppingEditRoomActivity. It copies the map_id and deviceId
 * extras into its fields, keeping each field's current value when the extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoppingEditRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MoppingEditRoomActivity
        target.mCurMapId = target.intent.getIntExtra("map_id", target.mCurMapId)
        // A null extras bundle keeps mDeviceId; the key matches
        // RobovacModuleConstants.EXTRA_DEVICE_ID.
        target.mDeviceId = if (target.intent.extras == null) target.mDeviceId else target.intent.extras!!.getString("deviceId", target.mDeviceId)
    }
}
