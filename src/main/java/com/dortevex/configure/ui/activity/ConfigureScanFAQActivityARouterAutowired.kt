/*
 * Fills productCode, productName and helpCategoryId on ConfigureScanFAQActivity from its intent
 * extras, using the keys named in the field annotations.
 */
package com.dortevex.configure.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `ConfigureScanFAQActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ConfigureScanFAQActivity = target as ConfigureScanFAQActivity
        // A missing extras bundle or key keeps each string field's current value. The int uses
        // getIntExtra, which falls back to the field's value, 0 by default, in either case.
        substitute.productCode = if (substitute.intent.extras == null) substitute.productCode else substitute.intent.extras!!.getString("key_product_code", substitute.productCode)
        substitute.productName = if (substitute.intent.extras == null) substitute.productName else substitute.intent.extras!!.getString("key_product_name", substitute.productName)
        substitute.helpCategoryId = substitute.intent.getIntExtra("key_help_category_id", substitute.helpCategoryId)
    }
}
