/*
 * Copies the obstacle bean and device id from the launching intent into the activity's autowired
 * fields when ARouter injects it.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.renvevik.device.model.ObstacleBean

class `IntelligentObstacleAvoidanceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as IntelligentObstacleAvoidanceActivity

        // template fields autowired attrs
        target.mObstacleBean = target.intent.getParcelableExtra<ObstacleBean>("obstacle_info")

        // With no extras or no deviceId key, the field keeps its current value, because getString
        // returns the default passed in.
        target.mDeviceId = if (target.intent.extras == null) target.mDeviceId else target.intent.extras!!.getString("deviceId", target.mDeviceId)
    }
}
