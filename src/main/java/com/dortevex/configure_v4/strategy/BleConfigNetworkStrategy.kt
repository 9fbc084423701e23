/*
 * Builds the full BLE flow graph. Preparation is linked first, so it is the entry node for
 * start(), and it branches to BLE connect, the permission check or Wi-Fi input. The permission
 * check goes on to BLE connect or Wi-Fi input. Wi-Fi input leads to configuring, to connecting to
 * the robot's Wi-Fi, or to a robot Wi-Fi QR scan, and the QR path may connect to a robot Wi-Fi
 * before configuring. Retry and "next_to_ap" edges lead back to preparation.
 */
package com.dortevex.configure_v4.strategy

import com.dortevex.configure_v4.node.CNBleConnectNode
import com.dortevex.configure_v4.node.CNConfiguringNode
import com.dortevex.configure_v4.node.CNConnectMachRobotWifiNode
import com.dortevex.configure_v4.node.CNConnectRobotWifiNode
import com.dortevex.configure_v4.node.CNPermissionCheckNode
import com.dortevex.configure_v4.node.CNPreparationNode
import com.dortevex.configure_v4.node.CNScanRobotWifiQRNode
import com.dortevex.configure_v4.node.CNWifiInputNode

class BleConfigNetworkStrategy(bleType: String?, apType: String?): BaseConfigNetworkStrategy(bleType,apType) {

    override fun buildNodes() {
        val node1 = CNPreparationNode()
        val node2 = CNPermissionCheckNode()
        val node3 = CNBleConnectNode()
        val node4 = CNWifiInputNode()
        val node5 = CNConfiguringNode()
        val node6 = CNConnectRobotWifiNode()
        val node7 = CNScanRobotWifiQRNode()
        val node8 = CNConnectMachRobotWifiNode()

        // node1 conditional
        linkNodes("pre", node1, "next_to_ble_connect", node3)
        linkNodes("pre", node1, "next_to_permission", node2)
        linkNodes("pre", node1, "next_to_wifi_input", node4)

        // node2 permission and conditional
        linkNodes("pre", node2, "next_to_ble_connect", node3)
        linkNodes("pre", node2, "next_to_wifi_input", node4)

        // node3 ap/wifi input +retry
        linkNodes("pre", node3, "next_to_wifi_input", node4)
        linkNodes("pre", node3, "next_to_ap", node1)
        // "next_to_ap" and "retry" from BLE connect both target preparation, and each call also
        // adds BLE connect as a pre-node of preparation under "pre".
        linkNodes("pre", node3, "retry", node1)

        // node4: configuring node or connect robot wifi or qr scanner
        linkNodes("", node4, "next_to_configuring", node5)
        linkNodes("", node4, "next_to_connect_robot_wifi", node6)
        linkNodes("", node4, "next_to_scan_robot_wifi_qr", node7)

        // node7: qr scan code
        linkNodes("", node7, "next_to_configuring", node5)
        linkNodes("", node7, "next_to_connect_mach_robot_wifi", node8)

        // node8: qr scan code connect mach wifi
        linkNodes("", node8, "next_to_configuring", node5)

        // node6: configuring or retry
        linkNodes("", node6, "next_to_configuring", node5)
        linkNodes("", node6, "retry", node1)

        // node5: redirect or retry
        linkNodes("", node5, "next_to_ap", node1)
        linkNodes("", node5, "retry", node1)
    }
}
