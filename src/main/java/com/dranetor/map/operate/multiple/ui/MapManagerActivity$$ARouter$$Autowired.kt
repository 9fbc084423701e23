/*
 * Copies the "deviceId" and "map_id" intent extras into the MapManagerActivity given to inject.
 * When an extra is absent, the field keeps its current value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dranetor.map.operate.multiple.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapManagerActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MapManagerActivity


        // A missing extras bundle and a missing string both fall back to the existing mDeviceId,
        // so a preset value is never replaced by null.
        substitute.mDeviceId = substitute.intent.extras?.getString("deviceId",substitute.mDeviceId)?: substitute.mDeviceId
        substitute.mCurMapId = substitute.intent.getIntExtra("map_id",substitute.mCurMapId)

    }
}
