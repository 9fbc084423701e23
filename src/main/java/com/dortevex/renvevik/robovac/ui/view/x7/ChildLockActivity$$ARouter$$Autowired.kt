/*
 * Copies the "deviceId" intent extra into ChildLockActivity.mDeviceId during ARouter injection.
 * The field keeps its current value when the intent has no extras or lacks that key.
 */
package com.dortevex.renvevik.robovac.ui.view.x7

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `ChildLockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed anything other than a ChildLockActivity.
        val target = `object` as ChildLockActivity
        target.mDeviceId =
            if (target.getIntent().getExtras() == null) target.mDeviceId else target.getIntent().getExtras()!!
                .getString("deviceId", target.mDeviceId)
    }
}
