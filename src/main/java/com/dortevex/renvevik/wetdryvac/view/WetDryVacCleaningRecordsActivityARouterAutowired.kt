/*
 * Copies the "deviceId" extra from the activity's launch intent into mDeviceId, keeping the
 * field's current value when the intent has no extras or no such key.
 */
package com.dortevex.renvevik.wetdryvac.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WetDryVacCleaningRecordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other object.
        val substitute: WetDryVacCleaningRecordsActivity =
            target as WetDryVacCleaningRecordsActivity
        substitute.mDeviceId = substitute.intent.extras?.getString(
            "deviceId",
            substitute.mDeviceId
        ) ?: substitute.mDeviceId
    }

}
