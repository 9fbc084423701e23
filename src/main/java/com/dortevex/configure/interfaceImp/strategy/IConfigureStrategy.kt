/*
 * Contract for a configuration strategy: bindWifi prepares a connect result, getWifiList supplies
 * nearby networks, startConfigure runs provisioning with the chosen SSID and password and reports
 * through ConfigureCallback, and getStrategyType tells callers which strategy this is.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback

interface IConfigureStrategy {

    fun bindWifi(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>?)

    fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>)

    fun startConfigure(connectResult: ConfigureConnectResult,
                       wifiSsid: String,
                       wifiPassword: String,
                       callback: ConfigureCallback)

    fun getStrategyType(): ConfigureStrategyType
}
