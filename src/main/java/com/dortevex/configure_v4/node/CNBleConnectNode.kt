/*
 * Node for the Bluetooth step, with node type node_type_ble_connect. On next_to_ble_connect it
 * opens the BLE search screen with the current model; on pre it does nothing; any other action
 * opens the product reset screen with the model.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils

/**
 * 处理Ble相关
 */
class CNBleConnectNode : BaseConfigNetworkNode() {


    override fun initNodeType() {
        this.nodeType = "node_type_ble_connect"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        when (action) {
            // 默认跳到蓝牙扫描页面
            "next_to_ble_connect" -> {
                val bundle = Bundle()
                bundle.putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
                Utils.startActivity("/configure_net/ble/search/v4", bundle)
            }

            // 处理返回，不做跳转
            "pre" -> {}

            else -> {
                //默认返回产品重置页面
                val bundle = Bundle()
                bundle.putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
                Utils.startActivity("/configure_net/product/reset", bundle)

            }
        }


    }
}
