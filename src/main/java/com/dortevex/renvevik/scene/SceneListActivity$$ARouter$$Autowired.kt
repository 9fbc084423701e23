/*
 * Fills a SceneListActivity's device id, map id and auto-show-dialog flag from its launch intent.
 * Each field keeps its current value when the intent lacks that extra.
 */
package com.dortevex.renvevik.scene

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's class name plus "$$ARouter$$Autowired".
public class `SceneListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SceneListActivity
    substitute.mDeviceId = if (substitute.getIntent().getExtras() == null) substitute.mDeviceId else substitute.getIntent().getExtras()!!.getString("deviceId", substitute.mDeviceId)
    // The map id comes from the "clean_params_map_id" extra, under the same keep-current rule.
    substitute.mMapId = if (substitute.getIntent().getExtras() == null) substitute.mMapId else substitute.getIntent().getExtras()!!.getString("clean_params_map_id", substitute.mMapId)
    // getBooleanExtra needs no extras check, because it returns the current showTypeDialog when
    // there are no extras or no such key.
    substitute.showTypeDialog = substitute.getIntent().getBooleanExtra("autoShowTypeDialog", substitute.showTypeDialog)
  }
}
