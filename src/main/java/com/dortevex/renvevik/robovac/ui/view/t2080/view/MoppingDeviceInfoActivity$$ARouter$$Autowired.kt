/*
 * Fills the MoppingDeviceInfoActivity passed to inject with the "deviceId" launch extra; any other
 * target type fails the cast.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoppingDeviceInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MoppingDeviceInfoActivity
    // With no extras, or no "deviceId" key in them, mDeviceId keeps the value it already had.
    substitute.mDeviceId = if (substitute.intent.extras == null) substitute.mDeviceId else substitute.intent.extras!!.getString("deviceId", substitute.mDeviceId)
  }
}
