/*
 * Node for the permission step. navigate with next_to_permission opens the check screen, and with
 * pre it does nothing. With any other action it first applies the configuration type, then either
 * moves straight on to next_to_wifi_input when that type needs no permissions or opens the check
 * screen.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure_v4.permissions.PermissionsCheckModelCreator

/**
 * 处理权限检测相关
 */
class CNPermissionCheckNode: BaseConfigNetworkNode() {

    private fun openPermissionCheck() {
        val bundle = Bundle()
        bundle.putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
        Utils.startActivity("/configure_net/permission_check", bundle)
    }

    /**
     * The incoming action is ignored: AP types, including a null or empty type, go to
     * next_to_wifi_input, and every other type goes to next_to_ble_connect.
     */
    override fun handleAction(action: String,extra: String?): BaseConfigNetworkNode? {
        return if (isApConfig()) {
            super.handleAction("next_to_wifi_input",extra)
        } else {
            super.handleAction("next_to_ble_connect", extra)
        }
    }

    override fun initNodeType() {
        this.nodeType = "node_type_permission_check"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        when (action) {
            // 进入权限检测页面
            "next_to_permission" -> {
               openPermissionCheck()
            }

            // 返回时不做跳转
            "pre" -> {}


            else -> {
                // 业务判断是否需要进行权限检测
                applyConfigType()

                if (PermissionsCheckModelCreator.getPermissionModels(protocol.getConfigNetworkModel().currentConfigType).isEmpty()) {
                    // This follows this node's own link, passing nodeType as extra, which the
                    // default handleAction does not read. The returned node is dropped.
                    super.handleAction("next_to_wifi_input", nodeType)
                }else {
                    // 需要进行权限检测
                    openPermissionCheck()
                }
            }
        }


    }
}
