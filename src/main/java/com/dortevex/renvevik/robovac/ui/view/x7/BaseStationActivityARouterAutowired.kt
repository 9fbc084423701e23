/*
 * Sets BaseStationActivity's mDeviceId from its intent's "deviceId" extra. A target of any other
 * type makes the cast throw. Missing extras or a missing key keep the current value.
 */
package com.dortevex.renvevik.robovac.ui.view.x7

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `BaseStationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BaseStationActivity
    substitute.mDeviceId = substitute.intent.extras?.getString("deviceId", substitute.mDeviceId) ?: substitute.mDeviceId
  }
}
