/*
 * Copies launch parameters from the intent into a SceneDetailActivity's fields. Each field keeps
 * its current value when its extra is absent. The four string fields are also left unchanged when
 * the intent has no extras bundle at all.
 */
package com.dortevex.renvevik.scene

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's class name plus "$$ARouter$$Autowired".
public class `SceneDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is null or is not a SceneDetailActivity.
    val substitute = target as SceneDetailActivity
    substitute.mDeviceId = if (substitute.getIntent().getExtras() == null) substitute.mDeviceId else substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId)
    substitute.mRecommandSceneTemplateString = if (substitute.getIntent().getExtras() == null) substitute.mRecommandSceneTemplateString else substitute.getIntent().getExtras().getString("scene_template_string", substitute.mRecommandSceneTemplateString)
    // getBooleanExtra, like getIntExtra below, falls back to the given default when extras are
    // missing, so no bundle check is written for these two fields.
    substitute.isFromDefaultScene = substitute.getIntent().getBooleanExtra("defaultModel", substitute.isFromDefaultScene)
    substitute.mSceneWrapperString = if (substitute.getIntent().getExtras() == null) substitute.mSceneWrapperString else substitute.getIntent().getExtras().getString("scene_wrapper_string", substitute.mSceneWrapperString)
    substitute.mSceneId = substitute.getIntent().getIntExtra("scene_id", substitute.mSceneId)
    substitute.mMapId = if (substitute.getIntent().getExtras() == null) substitute.mMapId else substitute.getIntent().getExtras().getString("clean_params_map_id", substitute.mMapId)
  }
}
