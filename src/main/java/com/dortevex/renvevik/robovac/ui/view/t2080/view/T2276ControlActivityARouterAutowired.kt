/*
 * Copies the "deviceId" launch extra into T2276ControlActivity.mDeviceId through the ISyringe
 * inject call. If the intent has no extras, or the key is absent, the field keeps its current
 * value, which defaults to an empty string.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `T2276ControlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as T2276ControlActivity
        substitute.mDeviceId =
                if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!
                        .getString(
                                "deviceId",
                                substitute.mDeviceId
                        )
    }
}
