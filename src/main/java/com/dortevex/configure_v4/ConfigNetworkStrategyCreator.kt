/*
 * Chooses the network setup strategy from the configured connection types. A non-empty BLE type
 * wins, and the directConnect flag picks the direct-connect or regular BLE strategy. Otherwise a
 * non-empty AP type selects the AP strategy. Both type values are passed to whichever strategy is
 * built.
 */
package com.dortevex.configure_v4

import com.dortevex.configure_v4.model.ConfigNetworkModel
import com.dortevex.configure_v4.strategy.ApConfigNetworkStrategy
import com.dortevex.configure_v4.strategy.BaseConfigNetworkStrategy
import com.dortevex.configure_v4.strategy.BleConfigNetworkDirectConnectStrategy
import com.dortevex.configure_v4.strategy.BleConfigNetworkStrategy

interface ConfigNetworkStrategyCreator {

    companion object {
        fun createStrategy(configNetworkModel: ConfigNetworkModel, directConnect: Boolean): BaseConfigNetworkStrategy {
            return when {
                // For example, with ble_type and ap_type both set and directConnect false, this
                // returns BleConfigNetworkStrategy and still passes ap_type along.
                !configNetworkModel.configuration?.ble_type.isNullOrEmpty() -> {
                    if (directConnect) {
                        BleConfigNetworkDirectConnectStrategy(configNetworkModel.configuration?.ble_type, configNetworkModel.configuration?.ap_type)
                    } else {
                        BleConfigNetworkStrategy(configNetworkModel.configuration?.ble_type, configNetworkModel.configuration?.ap_type)
                    }
                }
                // This branch is reached only when ble_type is null or empty. If ap_type is also
                // empty, or the configuration is null, the else branch throws
                // IllegalArgumentException, which escapes ConfigNetworkManager's constructor.
                !configNetworkModel.configuration?.ap_type.isNullOrEmpty() -> {
                    ApConfigNetworkStrategy(configNetworkModel.configuration?.ble_type, configNetworkModel.configuration?.ap_type)
                }
                else -> throw IllegalArgumentException("illegal strategy")
            }
        }
    }

}
