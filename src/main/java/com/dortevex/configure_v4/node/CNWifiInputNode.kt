/*
 * Routes the Wi-Fi input step of network configuration. On "next_to_wifi_input" it opens one of
 * two screens with the current configuration model. When asked for the next step, it swaps the
 * incoming action for the one the base class should handle next, based on the config type.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure_v4.constant.ConfigNetworkConstant

class CNWifiInputNode : BaseConfigNetworkNode() {

    override fun navigate(currentNode: BaseConfigNetworkNode?, action: String?) {
        when(action) {
            "next_to_wifi_input" -> {
                val params = Bundle()
                params.putParcelable("key_config_network_data", protocol.getConfigNetworkModel())

                // AP-style config types open the WifiInput screen, and every other type opens
                // WifiInputBlue; both receive the model under "key_config_network_data".
                if (ConfigNetworkConstant.ApType.getApTypes().contains(protocol.getConfigNetworkModel().currentConfigType)) {
                    Utils.startActivity("/confignet/WifiInput/path", params)
                } else {
                    Utils.startActivity("/confignet/WifiInputBlue/path", params)
                }
            }
        }
    }

    override fun handleAction(action: String, data: String?): BaseConfigNetworkNode? {
        // The incoming action is ignored and the next step follows from the config type alone:
        // "tuya_ap_qr" goes to the QR scan, other AP configs go to connecting to the robot's
        // Wi-Fi, and non-AP configs go straight to configuring.
        if (isApConfig()) {
            if (protocol.getConfigNetworkModel().currentConfigType == "tuya_ap_qr") {
                return super.handleAction("next_to_scan_robot_wifi_qr", data)
            } else {
                return super.handleAction("next_to_connect_robot_wifi", data)
            }
        } else {
            return super.handleAction("next_to_configuring", data)
        }
    }

    override fun initNodeType() {
        nodeType = "node_type_wifi_input"
    }
}
