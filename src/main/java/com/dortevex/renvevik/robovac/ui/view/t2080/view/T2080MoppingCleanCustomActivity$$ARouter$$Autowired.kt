/*
 * Copies the deviceId, map_id and show_type intent extras onto a T2080MoppingCleanCustomActivity,
 * and keeps each field's current value when its extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `T2080MoppingCleanCustomActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as T2080MoppingCleanCustomActivity
        // The extras bundle can be null, so the string read is guarded; getIntExtra below needs no
        // guard because it returns the default when there are no extras.
        substitute.mDeviceId = if (null == substitute.intent.extras) substitute.mDeviceId else substitute.intent.extras!!.getString(
                "deviceId", substitute.mDeviceId
        )
        substitute.mCurMapId = substitute.intent.getIntExtra(
                "map_id", substitute.mCurMapId
        )
        substitute.showType = substitute.intent.getIntExtra(
                "show_type", substitute.showType
        )
    }
}
