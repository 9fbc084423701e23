/*
 * Builds the node graph for the AP flow. Preparation leads to the permission check or to Wi-Fi
 * input, and Wi-Fi input leads to connecting to the robot's Wi-Fi. That step either moves on to
 * configuring or retries from preparation, and configuring returns to preparation on "next_to_ap".
 */
package com.dortevex.configure_v4.strategy

import com.dortevex.configure_v4.node.CNConfiguringNode
import com.dortevex.configure_v4.node.CNConnectRobotWifiNode
import com.dortevex.configure_v4.node.CNPermissionCheckNode
import com.dortevex.configure_v4.node.CNPreparationNode
import com.dortevex.configure_v4.node.CNWifiInputNode

class ApConfigNetworkStrategy(bleType: String?, apType: String?) : BaseConfigNetworkStrategy(bleType, apType) {
    override fun buildNodes() {
        // Added to subNodes first by the first linkNodes call, so start() uses it as the entry
        // node and navigates it with "next_to_ap".
        val node1 = CNPreparationNode()
        val node2 = CNPermissionCheckNode()
        val node3 = CNWifiInputNode()
        val node4 = CNConfiguringNode()
        val node5 = CNConnectRobotWifiNode()

        // node1: permission or wifi_input
        linkNodes("pre", node1, "next_to_permission", node2)
        linkNodes("pre", node1, "next_to_wifi_input", node3)

        // node2: wifi_input
        linkNodes("pre", node2, "next_to_wifi_input", node3)

        // node3: connect_robot_wifi
        linkNodes("", node3, "next_to_connect_robot_wifi", node5)

        // node5: configuring/retry
        linkNodes("", node5, "next_to_configuring", node4)
        linkNodes("", node5, "retry", node1)

        // node4: back to ap
        linkNodes("", node4, "next_to_ap", node1)
    }
}
