/*
 * When ARouter injects ConfigureOpenBluetoothActivity, copies its intent extras into the five
 * @Autowired fields, keyed by the same names as the annotations.
 */
package com.dortevex.configure.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `ConfigureOpenBluetoothActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ConfigureOpenBluetoothActivity = target as ConfigureOpenBluetoothActivity
        // Strings are read only when extras exist, and getString falls back to the field's current
        // value when the key is missing, so absent extras leave the initial empty string.
        substitute.descriptionText = if (substitute.intent.extras == null) substitute.descriptionText else substitute.intent.extras!!.getString("const val KEY_OPEN_BLUETOOTH_DESC", substitute.descriptionText)
        // getBooleanExtra already returns the default when there are no extras, so the booleans
        // need no null check.
        substitute.showOtherConnectWays = substitute.intent.getBooleanExtra("key_show_other_connect_ways", substitute.showOtherConnectWays)
        substitute.openBleFinish = substitute.intent.getBooleanExtra("key_open_ble_finish", substitute.openBleFinish)
        substitute.productCode = if (substitute.intent.extras == null) substitute.productCode else substitute.intent.extras!!.getString("key_product_code", substitute.productCode)
        substitute.productApplicationCode = if (substitute.intent.extras == null) substitute.productApplicationCode else substitute.intent.extras!!.getString("key_product_application_code", substitute.productApplicationCode)
    }
}
