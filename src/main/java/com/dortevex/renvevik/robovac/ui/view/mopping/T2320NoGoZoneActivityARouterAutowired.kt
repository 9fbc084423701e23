/*
 * Copies the launch extras into the activity's route fields: deviceId, map_id and from are read
 * from the intent. Each field keeps its current value when its extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `T2320NoGoZoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as T2320NoGoZoneActivity
        // deviceId is read only when the extras bundle exists; the int and boolean reads take the
        // current field value as their default.
        target.mDeviceId = if (target.intent.extras == null) target.mDeviceId else target.intent.extras!!.getString("deviceId", target.mDeviceId)
        target.mapId = target.intent.getIntExtra("map_id", target.mapId)
        target.isFromRecommonForbiddenZon = target.intent.getBooleanExtra("from", target.isFromRecommonForbiddenZon)
    }
}
