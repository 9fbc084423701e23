/*
 * Copies a CleanParamsAdjustmentActivity's intent extras into its three @Autowired fields when
 * ARouter injects it.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"
class `CleanParamsAdjustmentActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = target as CleanParamsAdjustmentActivity
    // When the extra is missing or the intent has no extras, each field falls back to its current
    // value, so the declared defaults survive.
    substitute.mCleanConfigParamsStr = substitute.intent.extras?.getString("clean_params_adjustment",substitute.mCleanConfigParamsStr) ?: substitute.mCleanConfigParamsStr
    substitute.mRoomName = substitute.intent.extras?.getString("clean_params_room_name",substitute.mRoomName) ?: substitute.mRoomName
    substitute.mRoomId = substitute.intent.getIntExtra("clean_params_room_id",substitute.mRoomId)
  }
}
