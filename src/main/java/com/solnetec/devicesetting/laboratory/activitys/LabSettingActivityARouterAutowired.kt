/*
 * Copies the "deviceId" string extra into LabSettingActivity.mDeviceId when ARouter injects that
 * activity.
 */
package com.solnetec.devicesetting.laboratory.activitys

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "deviceId" extra into LabSettingActivity; ARouter finds this class by name.
class `LabSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as LabSettingActivity
        // Missing extras or a missing key leave mDeviceId unchanged, null by default, which makes
        // LabSettingActivity.initData return false.
        target.mDeviceId = (
                if ((null == target.intent.extras)) target.mDeviceId
                else target.intent.extras!!.getString(
                    "deviceId",
                    target.mDeviceId
                ))
    }
}
