/*
 * Node of type node_type_connect_mach_robot_wifi. Its navigate ignores the source and action and
 * opens the Wi-Fi settings route with the current model.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils

class CNConnectMachRobotWifiNode : BaseConfigNetworkNode() {


    override fun initNodeType() {
        this.nodeType  = "node_type_connect_mach_robot_wifi"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        val bundle = Bundle().apply {
            putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
        }
        Utils.startActivity("/configure_net/gowifisetting", bundle)
    }
}
