/*
 * Copies the "deviceId" string extra into IntelligentFollowActivity.mDeviceId when ARouter injects
 * that activity.
 */
package com.solnetec.devicesetting.laboratory.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "deviceId" extra into IntelligentFollowActivity; ARouter finds this class by name.
class `IntelligentFollowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other object type makes this cast throw ClassCastException.
        val target = `object` as IntelligentFollowActivity
        // With no extras the field keeps its current value, and with extras but no "deviceId" key
        // getString falls back to that value, so a launch without the key leaves mDeviceId null.
        target.mDeviceId = (
            if ((null == target.intent.extras)) target.mDeviceId
            else target.intent.extras!!.getString(
                "deviceId",
                target.mDeviceId
            )
        )
    }
}
