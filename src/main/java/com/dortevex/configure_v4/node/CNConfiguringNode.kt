/*
 * Node that opens the configuring screen with the current model for any action it receives. When
 * the type counts as AP, handleAction replaces the incoming action with next_to_ap before
 * following links.
 */
package com.dortevex.configure_v4.node

import android.os.Bundle
import com.dortevex.basiccomp.utils.Utils

class CNConfiguringNode : BaseConfigNetworkNode() {

    override fun initNodeType() {
        this.nodeType = "node_type_configuring"
    }

    override fun navigate(node: BaseConfigNetworkNode?, action: String?) {
        val bundle = Bundle().apply {
            putParcelable("key_config_network_data", protocol.getConfigNetworkModel())
        }

        Utils.startActivity("/configure_net/configuring/v4",bundle)

    }

    override fun handleAction(action: String,extra: String?): BaseConfigNetworkNode? {
        return if (isApConfig()) super.handleAction("next_to_ap",extra) else super.handleAction(action, extra)
    }
}
