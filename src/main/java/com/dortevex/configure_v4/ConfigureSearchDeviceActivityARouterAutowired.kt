/*
 * Copies the key_product_list_already_searched intent extra into
 * ConfigureSearchDeviceActivity.alreadySearched when ARouter injects its fields.
 */
package com.dortevex.configure_v4

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfigureSearchDeviceActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? =  null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute: ConfigureSearchDeviceActivity = target as ConfigureSearchDeviceActivity
        // Without that extra, the field keeps its current value, which is false by default.
        substitute.alreadySearched = substitute.intent.getBooleanExtra("key_product_list_already_searched", substitute.alreadySearched);
    }

}
