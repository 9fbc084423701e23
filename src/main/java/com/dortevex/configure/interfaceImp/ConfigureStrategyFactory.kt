/*
 * Picks the provisioning strategy for a device from its advertised name. Each method maps the name
 * to a product code through ProductsManager, asks it which strategy type that product uses, and
 * builds a new strategy object. When the code is empty or no type is found, each method falls back
 * to its default: ApTuyaConfigureStrategy for AP, PublicTuyaConfigureStrategy for Bluetooth.
 */
package com.dortevex.configure.interfaceImp

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.configure.interfaceImp.strategy.ApTuyaConfigureStrategy
import com.dortevex.configure.interfaceImp.strategy.IConfigureStrategy
import com.dortevex.configure.interfaceImp.strategy.PublicTuyaConfigureStrategy
import com.dortevex.configure.interfaceImp.strategy.SelfStudyApConfigureStrategy
import com.dortevex.configure.interfaceImp.strategy.SelfStudyBleConfigureStrategy
import com.dortevex.configure.interfaceImp.strategy.X9BleTuyaConfigureStrategy
import com.dortevex.configure_aiot.strategy.AIOTApConfigureStrategy
import com.dortevex.configure_aiot.strategy.AIOTBleConfigureStrategy

object ConfigureStrategyFactory {

    fun createApStrategy(deviceName: String): IConfigureStrategy {
        val productCode = ProductsManager.getInstance().getProductCodeByWifiSsid(deviceName)
        LogUtil.d(this,"createApConfigureStrategy() productCode = $productCode")
        if(productCode.isEmpty()){
            return ApTuyaConfigureStrategy()
        }

        // The AP path passes true as the second argument, which the Bluetooth path leaves at its
        // default; a null answer also falls back.
        val configType =
            ProductsManager.getInstance().getConfigureStrategy(productCode, true) ?: return ApTuyaConfigureStrategy()
        LogUtil.d(this@ConfigureStrategyFactory,"createApConfigureStrategy() configureStrategyType = ${configType}")

        // Only CONFIGURE_TYPE_EUFY_AP and CONFIGURE_TYPE_AIOT_AP get their own strategies; any
        // other type, Bluetooth types included, yields ApTuyaConfigureStrategy.
        return when (configType) {
            ConfigureStrategyType.CONFIGURE_TYPE_EUFY_AP -> SelfStudyApConfigureStrategy()
            ConfigureStrategyType.CONFIGURE_TYPE_AIOT_AP -> AIOTApConfigureStrategy()
            else -> ApTuyaConfigureStrategy()
        }
    }

    fun createBleStrategy(deviceName: String): IConfigureStrategy {
        val productCode = ProductsManager.getInstance().getProductCodeByBleSsid(deviceName)
        if(productCode.isEmpty()){
            return PublicTuyaConfigureStrategy()
        }

        val configType =
            ProductsManager.getInstance().getConfigureStrategy(productCode) ?: return PublicTuyaConfigureStrategy()

        // Three Bluetooth types map to dedicated strategies; any other type, such as an AP type,
        // falls back to PublicTuyaConfigureStrategy.
        return when (configType) {
            ConfigureStrategyType.CONFIGURE_TYPE_AIOT_BLE -> AIOTBleConfigureStrategy()
            ConfigureStrategyType.CONFIGURE_TYPE_X8_BLE -> SelfStudyBleConfigureStrategy()
            ConfigureStrategyType.CONFIGURE_TYPE_X9_BLE -> X9BleTuyaConfigureStrategy()
            else -> PublicTuyaConfigureStrategy()
        }
    }

}
