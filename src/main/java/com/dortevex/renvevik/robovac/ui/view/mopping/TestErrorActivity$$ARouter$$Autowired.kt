/*
 * Copies the "deviceId" and "type" extras from the launching intent into TestErrorActivity's
 * fields. When an extra is absent, the field keeps its current value.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields of TestErrorActivity
class `TestErrorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any object other than a TestErrorActivity.
        val target = `object` as TestErrorActivity
        // The extras bundle can be null, so that case is checked explicitly. getIntExtra already
        // falls back to its default when the extra is missing.
        target.mDeviceId = if (target.intent.extras == null) target.mDeviceId else target.intent.extras!!.getString("deviceId", target.mDeviceId)
        target.type = target.intent.getIntExtra("type", target.type)
    }
}
