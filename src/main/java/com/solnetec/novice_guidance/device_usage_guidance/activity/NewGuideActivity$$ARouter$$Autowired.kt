/*
 * Copies the "deviceId" and "product_code" intent extras onto a NewGuideActivity's fields. When
 * there are no extras, or a key is missing, the field keeps its current value.
 */
package com.solnetec.novice_guidance.device_usage_guidance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for anything other than a NewGuideActivity, including null.
        val substitute = `object` as NewGuideActivity
        substitute.deviceId = if (null ==
            substitute.intent.extras
        ) substitute.deviceId else substitute.intent.extras!!.getString(
            "deviceId",
            substitute.deviceId
        )
        substitute.productCode = if (null ==
            substitute.intent.extras
        ) substitute.productCode else substitute.intent.extras!!.getString(
            "product_code",
            substitute.productCode
        )
    }
}
