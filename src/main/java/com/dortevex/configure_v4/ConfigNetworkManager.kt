/*
 * Builds a presenter for the product code and takes its configuration model. It picks the setup
 * strategy once, at construction. start() then runs that strategy with the presenter as its
 * protocol.
 */
package com.dortevex.configure_v4

import android.content.Context
import com.dortevex.configure_v4.presenter.ConfigNetworkPresenter
import com.dortevex.configure_v4.server.ConfigNetworkProtocol
import com.dortevex.configure_v4.strategy.BaseConfigNetworkStrategy

class ConfigNetworkManager(private val productCode: String, mContext: Context, directConnect: Boolean = false) {

    private var protocol: ConfigNetworkProtocol = ConfigNetworkPresenter(productCode)

    // base strategy
    private val strategy: BaseConfigNetworkStrategy = ConfigNetworkStrategyCreator.createStrategy(protocol.getConfigNetworkModel(), directConnect)

    fun start() {
        strategy.start(protocol)
    }

}
