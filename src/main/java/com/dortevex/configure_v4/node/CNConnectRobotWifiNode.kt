/*
 * Node of type node_type_connect_robot_wifi. Its navigate ignores the source and action and opens
 * the robot Wi-Fi connect route with the current model.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils

class CNConnectRobotWifiNode: BaseConfigNetworkNode() {

    override fun initNodeType() {
        this.nodeType  = "node_type_connect_robot_wifi"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        val bundle = Bundle().apply {
            putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
        }
        Utils.startActivity("/configure_net/connect/robot_wifi", bundle)
    }


}
