/*
 * Copies the launching intent's "deviceId" extra into BaseStationSettingActivity.mDeviceId through
 * ARouter's ISyringe contract, fetching SerializationService first.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseStationSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target` : Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: BaseStationSettingActivity = `target` as BaseStationSettingActivity
        var bundle : Bundle? = substitute.intent!!.extras
        // With no extras the current value is kept; with extras but no such key, getString returns
        // it as the default.
        substitute.mDeviceId = if (bundle == null) substitute.mDeviceId
            else bundle.getString(("deviceId"), substitute.mDeviceId)
    }
}
