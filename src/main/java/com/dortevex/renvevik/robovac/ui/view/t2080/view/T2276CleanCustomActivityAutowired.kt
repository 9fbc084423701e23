/*
 * Reads deviceId, map_id and show_type from the launching intent into the activity fields, keeping
 * each field's current value when its extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's autowired fields
class `T2276CleanCustomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as T2276CleanCustomActivity
    // When there are no extras at all, or no deviceId extra, the field keeps its current value.
    substitute.mDeviceId = if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString("deviceId", substitute.mDeviceId)
    substitute.mCurMapId = substitute.intent.getIntExtra("map_id", substitute.mCurMapId)
    substitute.showType = substitute.intent.getIntExtra("show_type", substitute.showType)
  }
}
