/*
 * Copies routed intent extras into the activity's fields: "deviceId" from the extras bundle and
 * "map_id" as an int.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `T2276NoGoZoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: T2276NoGoZoneActivity = `object` as T2276NoGoZoneActivity
        // Without extras, or without the key, the field keeps its current value.
        target.mDeviceId = if (target.getIntent().getExtras() == null) target.mDeviceId else target.getIntent()
            .getExtras()!!
            .getString("deviceId", target.mDeviceId)
        target.mapId = target.getIntent().getIntExtra("map_id", target.mapId)
    }
}
