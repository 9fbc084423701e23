/*
 * Entry routing node. handleAction picks the next link from the mode and from the permissions the
 * type needs. navigate opens the product reset screen with the model and flags; entering it with
 * next_to_ap switches to the AP type and marks a change made from BLE.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure_v4.permissions.PermissionsCheckModelCreator

class CNPreparationNode : BaseConfigNetworkNode() {

    override fun handleAction(action: String,extra: String?): BaseConfigNetworkNode? {
        if (isApConfig()) {
            // The !! throws NullPointerException in AP mode when configuration or its ap_type is
            // null.
            protocol.setSsid(protocol.getConfigNetworkModel().configuration?.ap_type!!)
        }

        // A non-empty permission list leads to next_to_permission whatever the mode. An empty list
        // leads to next_to_wifi_input for AP or to next_to_ble_connect otherwise.
        return if (PermissionsCheckModelCreator.getPermissionModels(protocol.getConfigNetworkModel().currentConfigType).isEmpty()) {
            // 不需要进行权限检测
            if (isApConfig()) {
                // 进入wifi输入
                super.handleAction("next_to_wifi_input",extra)
            } else {
                // 蓝牙配网，进入蓝牙连接
                super.handleAction("next_to_ble_connect", extra)
            }
        } else {
            // 需要进行权限检测
            super.handleAction("next_to_permission", extra)
        }
    }


    override fun initNodeType() {
        this.nodeType = "node_type_preparation"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        val bundle = Bundle()
        if (action == "next_to_ap") {
            // 从Ble模式转到Ap模式时标记配网方式已变更
            if (isBleConfig()) {
                bundle.putBoolean("key_config_network_changed", true)
            }

            protocol.setSsid(protocol.getConfigNetworkModel().configuration?.ap_type)
        } else {
            applyConfigType()
        }
        // This flag is put as true on every path, the AP path included.
        bundle.putBoolean("key_is_ble_configure", true)
        bundle.putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
        Utils.startActivity("/configure_net/product/reset", bundle)
    }
}
