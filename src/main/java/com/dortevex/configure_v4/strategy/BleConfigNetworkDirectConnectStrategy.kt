/*
 * Builds the direct-connect flow graph. The permission node is linked first, so it is subNodes[0]
 * and the entry node for start(). It leads to BLE connect or Wi-Fi input, and BLE connect goes on
 * to Wi-Fi input or back to preparation. Wi-Fi input leads to configuring or to the robot's Wi-Fi.
 * Robot Wi-Fi goes to configuring or retries, and configuring returns to preparation on
 * "next_to_ap" or retry.
 */
package com.dortevex.configure_v4.strategy

import com.dortevex.configure_v4.node.CNBleConnectNode
import com.dortevex.configure_v4.node.CNConfiguringNode
import com.dortevex.configure_v4.node.CNConnectRobotWifiNode
import com.dortevex.configure_v4.node.CNPermissionCheckNode
import com.dortevex.configure_v4.node.CNPreparationNode
import com.dortevex.configure_v4.node.CNWifiInputNode

class BleConfigNetworkDirectConnectStrategy(bleType: String?, apType: String?): BaseConfigNetworkStrategy(bleType,apType) {

    // 直连配网流程
    override fun buildNodes() {
        val node1 = CNPreparationNode()
        val node2 = CNPermissionCheckNode()
        val node3 = CNBleConnectNode()
        val node4 = CNWifiInputNode()
        val node5 = CNConfiguringNode()
        val node6 = CNConnectRobotWifiNode()

        // node2
        linkNodes("pre", node2, "next_to_ble_connect", node3)
        linkNodes("pre", node2, "next_to_wifi_input", node4)

        // node3 wifi_input or ap
        linkNodes("pre", node3, "next_to_wifi_input", node4)
        linkNodes("pre", node3, "next_to_ap", node1)

        // node4: configuring or connect robot wifi
        linkNodes("", node4, "next_to_configuring", node5)
        linkNodes("", node4, "next_to_connect_robot_wifi", node6)

        // node6: configuring or retry
        linkNodes("", node6, "next_to_configuring", node5)
        linkNodes("", node6, "retry", node1)

        // node5: redirect or retry
        linkNodes("", node5, "next_to_ap", node1)
        linkNodes("", node5, "retry", node1)

        // node1 ble/permission/wifi_input
        linkNodes("pre", node1, "next_to_ble_connect", node3)
        linkNodes("pre", node1, "next_to_permission", node2)
        linkNodes("pre", node1, "next_to_wifi_input", node4)

    }
}
