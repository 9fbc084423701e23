/*
 * Copies the intent extras key_config_network_data and key_config_network_changed into the
 * matching fields of a BaseConfigNetworkActivity, following ARouter's ISyringe contract.
 */
package com.dortevex.configure_v4

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.configure_v4.model.ConfigNetworkModel

class `BaseConfigNetworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        target as BaseConfigNetworkActivity<*>

        //configNetworkData
        val tempConfigNetworkData = target.intent.getParcelableExtra<ConfigNetworkModel>("key_config_network_data")
        // configNetworkData is overwritten even when the extra is absent; in that case it becomes
        // null.
        target.configNetworkData = tempConfigNetworkData

        //configNetworkChanged
        val defaultConfigNetworkChanged = target.configNetworkChanged
        // The field's current value is the fallback, so a missing extra leaves
        // configNetworkChanged unchanged.
        val tempConfigNetworkChanged = target.intent.getBooleanExtra("key_config_network_changed", defaultConfigNetworkChanged)
        target.configNetworkChanged = tempConfigNetworkChanged
    }


}
