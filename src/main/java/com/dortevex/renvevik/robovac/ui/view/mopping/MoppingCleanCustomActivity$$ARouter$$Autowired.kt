/*
 * Copies the activity's three routed fields from its launch Intent when inject is called. Each
 * field keeps its current value when the matching extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

    class `MoppingCleanCustomActivity$$ARouter$$Autowired` : ISyringe {

        private var serializationService: SerializationService? = null


        override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            var substitute = target as MoppingCleanCustomActivity

            // extras is null when the Intent carries no bundle, so the elvis keeps the existing
            // id.
            substitute.mDeviceId = substitute.intent.extras?.getString("deviceId", substitute.mDeviceId)  ?: substitute.mDeviceId
            substitute.mCurMapId = substitute.intent.getIntExtra("map_id", substitute.mCurMapId)
            substitute.showType = substitute.intent.getIntExtra("show_type", substitute.showType)
        }
    }
