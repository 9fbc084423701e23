/*
 * Performs AP-mode device activation by building and starting an activator from ThingHomeSdk on
 * top of the shared Tuya base strategy. bindWifi joins the device network through the connect
 * helper, and getWifiList reports the nearby configure networks. startConfigure calls the base
 * first, then builds the activator from the inherited wifiSsid, wifiPassword, token and activator
 * listener. reset calls the base reset, then stops and destroys the current activator.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.manager.WifiConnectHelper
import com.dortevex.configure.common.manager.WifiSearchManager
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.old_configure.wifi.WiFiConnecter
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.enums.ActivatorModelEnum

/**
 * 涂鸦 AP配网方案。
 */
class ApTuyaConfigureStrategy : BaseTuyaConfigureStrategy() {
    /**
     * Each strategy instance creates its own connecter, and the helper that bindWifi uses wraps
     * it.
     */
    private val wifiConnecter: WiFiConnecter = WiFiConnecter(Utils.getContext())
    private val wifiConnectHelper: WifiConnectHelper = WifiConnectHelper(wifiConnecter)

    private var activator: IThingActivator? = null

    override fun bindWifi(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>?) {
        wifiConnectHelper.startConnect2(connectResult.configureScanResult.wifiInfo, callback)
    }

    // 获取已扫描到的wifi列表，没有时返回空列表
    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        // A null search result becomes an empty list, so the callback always receives a non-null
        // list.
        WifiSearchManager.instance.searchNearConfigureWifi()?.toList().orEmpty().let {
            callback.success(it)
        }
    }

    override fun startConfigure(connectResult: ConfigureConnectResult,
                                wifiSsid: String, wifiPassword: String,
                                callback: ConfigureCallback) {
        // This runs before the activator is built because createActivator reads the wifiSsid and
        // wifiPassword inherited from the base.
        super.startConfigure(connectResult, wifiSsid, wifiPassword, callback)

        // The activator is stored in a field so that reset can later stop and destroy it.
        activator = createActivator()
        activator?.start()
    }

    /**
     * 创建AP配网工具
     */
    private fun createActivator(): IThingActivator {
        // The builder uses AP mode with a timeout of 120, and the activator's events go to the
        // base class listener.
        val builder = ActivatorBuilder()
            .setContext(Utils.getContext())
            .setSsid(wifiSsid)
            .setPassword(wifiPassword)
            .setActivatorModel(ActivatorModelEnum.THING_AP)
            .setTimeOut(120)
            .setToken(getTokenManager().token)
            .setListener(getActivatorListener())

        return ThingHomeSdk.getActivatorInstance().newActivator(builder)
    }

    override fun getStrategyType(): ConfigureStrategyType {
        return ConfigureStrategyType.CONFIGURE_TYPE_TUYA_AP
    }

    override fun reset() {
        super.reset()

        // Both calls are skipped when no activator was created, and stop runs before onDestroy.
        activator?.stop()
        activator?.onDestroy()
    }
}
