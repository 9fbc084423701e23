/*
 * Copies the launch extras into the activity's four @Autowired fields when ARouter injects it, and
 * each field keeps its current value when its key is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SceneTaskCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SceneTaskCreateActivity = target as SceneTaskCreateActivity
        // String fields are read only when the extras bundle exists, using the field's current
        // value as the default.
        substitute.mCleanConfigParamsStr = if (substitute.getIntent().getExtras() == null) substitute.mCleanConfigParamsStr else substitute.getIntent().getExtras()!!.getString("clean_params_adjustment", substitute.mCleanConfigParamsStr)
        // getIntExtra already falls back to the default when extras are missing, so mMapId simply
        // stays -1 if not passed.
        substitute.mMapId = substitute.getIntent().getIntExtra("clean_params_map_id", substitute.mMapId)
        substitute.mDevId = if (substitute.getIntent().getExtras() == null) substitute.mDevId else substitute.getIntent().getExtras()!!.getString("clean_params_dev_id", substitute.mDevId)
        substitute.mDefaultModel = if (substitute.getIntent().getExtras() == null) substitute.mDefaultModel else substitute.getIntent().getExtras()!!.getString("defaultModel", substitute.mDefaultModel)
    }
}
