/*
 * Copies routed values from the activity's launch intent into its fields: deviceId as a string and
 * need_fast_create_map as a boolean, each keeping its current value when absent.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `T2351ControlActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if the object passed in is not a T2351ControlActivity.
        val substitute = `object` as T2351ControlActivity
        val bundle = substitute.intent.extras
        // The elvis fallback handles a null extras bundle, and the getString default handles a
        // missing key.
        substitute.mDeviceId = bundle?.getString("deviceId", substitute.mDeviceId) ?: substitute.mDeviceId
        substitute.mNeedFastCreateMap = substitute.intent.getBooleanExtra("need_fast_create_map", substitute.mNeedFastCreateMap)
    }
}
