/*
 * Copies the "aiotToken", "aiotUserID" and "url" string extras from the launch intent into the
 * matching fields of a QualityCardAndReturnsH5Activity.
 */
package com.dortevex.renvevik.caring.h5

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QualityCardAndReturnsH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than that activity.
        val substitute = `object` as QualityCardAndReturnsH5Activity
        // The getString default plus the elvis keep the field's current value when extras are
        // null, the key is missing or it maps to null.
        substitute.aiotToken =
            substitute.intent.extras?.getString("aiotToken", substitute.aiotToken)?: substitute.aiotToken
        substitute.aiotUserID =
            substitute.intent.extras?.getString("aiotUserID", substitute.aiotUserID)?: substitute.aiotUserID
        substitute.mUrl = substitute.intent.extras?.getString("url", substitute.mUrl)?: substitute.mUrl

    }
}
