/*
 * Fills VoicePackRecordActivity.currentStep from the integer extra currentIndex of the activity's
 * intent, keeping the field's existing value when the extra is missing.
 */
package com.selmetro.smarthome.customvoice.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoicePackRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a VoicePackRecordActivity; any other type fails the cast.
        val substitute = target as VoicePackRecordActivity
        substitute.currentStep = substitute.intent.getIntExtra("currentIndex", substitute.currentStep)
    }
}
