/*
 * Connects the device to a named Wi-Fi network and reports the outcome once through a stored
 * CommonCallback. On Android Q and later it asks ConnectivityManager for a network that matches a
 * WifiNetworkSpecifier. On older versions it looks the SSID up in the scan results, reuses or
 * creates a WifiConfiguration and enables it. It then listens to Wi-Fi broadcasts until the SSID
 * held in currentSsid connects or a 10-second timer fails the attempt. The receiver also posts
 * Wi-Fi status booleans on the WIFI_STATUS_CHANGE bus channel, and one shared instance holds the
 * callback, target SSID and timer, so a new connect replaces the state of an earlier one.
 */
package com.dortevex.configure.common.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.wifi.WifiConnectManager.WifiCapability.WIFI_CIPHER_NO_PASS
import com.dortevex.configure.common.wifi.WifiConnectManager.WifiCapability.WIFI_CIPHER_WEP
import com.dortevex.configure.common.wifi.WifiConnectManager.WifiCapability.WIFI_CIPHER_WPA
import com.dortevex.renvevik.common.base.callback.CommonCallback
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WifiConnectManager {
    companion object {
        /**
         * Created on the first getInstance call; lazy's default mode synchronizes that creation.
         */
        private val instanceLazy = lazy { WifiConnectManager() }
        fun getInstance() = instanceLazy.value
        private val tag = WifiConnectManager::class.simpleName
    }

    enum class WifiCapability {
        WIFI_CIPHER_WEP,
        WIFI_CIPHER_WPA,
        WIFI_CIPHER_NO_PASS
    }

    private val context = Utils.getContext()
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * SSID the pre-Q path waits for; the receiver compares it with getConnectedSsid, and only the
     * pre-Q path sets it.
     */
    private var currentSsid = ""

    /**
     * Only one pending result is held; a second connect overwrites it, so the earlier caller is
     * not answered by this class.
     */
    private var callback: CommonCallback<Boolean>? = null

    /**
     * Returns before the outcome is known; the result arrives later from the network callback, the
     * broadcast receiver or the timeout.
     */
    fun connect(wifiSsid: String, wifiPassword: String, callback: CommonCallback<Boolean>) {
        this.callback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectBySpecifier(wifiSsid, wifiPassword)
        } else {
            //安卓低版本
            wifiManager.startScan()
            // startScan only requests a scan, so the list read right after it holds the results of
            // the last completed scan.
            @Suppress("DEPRECATION") val scanResults = wifiManager.scanResults
            // Null when no result has this SSID, which reports "not found". When several results
            // share it, e.g. the same SSID on two bands, the first is used.
            val targetScanResult = scanResults.firstOrNull { it.SSID == wifiSsid }

            if (targetScanResult == null) {
                notifyFailure(-1, "没有找到该wifi")
                return
            }
            connectWithScanResult(wifiSsid, wifiPassword, targetScanResult)
        }
    }

    /**
     * Pending 10-second failure timer; disposing it also unregisters the receiver through
     * doOnDispose.
     */
    private var timeoutDisposable: Disposable? = null

    /**
     * Clearing callback after reporting makes both notify methods answer a request at most once.
     */
    private fun notifySuccess() {
        callback?.success(true)
        callback = null
    }

    private fun notifyFailure(resultCode: Int, resultMessage: String) {
        callback?.fail(resultCode, resultMessage)
        callback = null
    }

    /**
     * Strips the quotes the platform puts around the SSID, so the quoted value "Lab" becomes Lab;
     * returns an empty string when Wi-Fi is off, there is no connection info, or the value is
     * unquoted or only the two quotes.
     */
    fun getConnectedSsid(): String {
        if (wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            if (wifiInfo != null) {
                val ssid = wifiInfo.ssid
                if (ssid.length > 2 && ssid[0] == '\"' && ssid[ssid.length - 1] == '\"') {
                    return ssid.substring(1, ssid.length - 1)
                }
            }
        }

        return ""
    }

    /**
     * Disposing a still-pending earlier timer first runs its doOnDispose, so the previous
     * registration is removed before registering again. With startTimeout false nothing here
     * unregisters the receiver, so the caller has to call unregisterReceiver.
     */
    fun registerAndStartTimeout(startTimeout: Boolean = true) {
        disposeTimeout()
        val filter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        context.registerReceiver(wifiConnectReceiver, filter)

        if (startTimeout) {
            // Fires once after 10 seconds; the emission is posted to the main looper, so the
            // failure is reported on the main thread.
            timeoutDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                .doOnDispose { unregisterReceiver() }
                .subscribe {
                    unregisterReceiver()
                    notifyFailure(-2, "10s没有连接成功")
                }
        }

    }

    /**
     * Used by the timeout, doOnDispose and callers; the platform throws if the receiver is not
     * registered at that moment.
     */
    fun unregisterReceiver() {
        context.unregisterReceiver(wifiConnectReceiver)
    }

    private val wifiConnectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val netInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                if (netInfo != null) {
                    if (netInfo.state == NetworkInfo.State.DISCONNECTED) {
                        LogUtil.d(tag, "wifiConnectReceiver disconnected")
                    } else if (netInfo.state == NetworkInfo.State.CONNECTED) {
                        LogUtil.d(tag, "wifiConnectReceiver connected")
                        // Only the awaited SSID counts; connecting to another network still posts
                        // the bus event below but leaves the timer running.
                        if (getConnectedSsid() == currentSsid) {
                            callback?.success(true)
                            // Stops the failure timer, and through doOnDispose also unregisters
                            // this receiver.
                            disposeTimeout()
                        }
                    }
                    // Posts true only for CONNECTED; every other state, including intermediate
                    // ones, posts false.
                    LiveEventBus.get("WIFI_STATUS_CHANGE", Boolean::class.java).post(netInfo.state == NetworkInfo.State.CONNECTED)
                }
            }

            if (intent!!.action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION, ignoreCase = false)) {
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 1)
                LogUtil.d(tag, "wifiConnectReceiver wifiState:$wifiState")

                // Posts true only when the radio reports enabled, so enabling, disabling and
                // disabled states all post false.
                LiveEventBus.get("WIFI_STATUS_CHANGE", Boolean::class.java).post(wifiState == WifiManager.WIFI_STATE_ENABLED)
            }
        }
    }

    private fun disposeTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectBySpecifier(wifiSsid: String, wifiPassword: String) {
        val specifierBuilder = WifiNetworkSpecifier.Builder().setSsid(wifiSsid)
        // An empty password leaves the specifier without a passphrase, which requests an open
        // network.
        if (wifiPassword.isNotEmpty()) specifierBuilder.setWpa2Passphrase(wifiPassword)
        val specifier = specifierBuilder.build()
        // Removing the internet capability lets the request match an access point that offers no
        // internet access.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                LogUtil.d(tag, "connect success")
                val callback = this
                // Unregistering the callback releases the request, so the specifier connection is
                // held for 20 seconds after it becomes available; the timer runs on RxJava's
                // computation scheduler.
                Observable.timer(20, TimeUnit.SECONDS)
                    .subscribe { connectivityManager.unregisterNetworkCallback(callback) }

                notifySuccess()
            }

            override fun onUnavailable() {
                LogUtil.d(tag, "connect fail")
                super.onUnavailable()
                notifyFailure(-2, "连接失败")
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun connectWithScanResult(wifiSsid: String, wifiPassword: String, targetScanResult: ScanResult) {
        val wifiId: Boolean
        // singleOrNull yields null both for no match and for several saved entries with this SSID,
        // and either case takes the add-new branch; quotes are stripped before comparing.
        val existConfig = wifiManager.configuredNetworks.singleOrNull { wifiConfiguration -> wifiConfiguration.SSID.replace("\"", "") == wifiSsid }

        if (existConfig != null) {
            currentSsid = wifiSsid
            wifiId = enableNetwork(wifiSsid, existConfig.networkId)

        } else {
            val capabilities = targetScanResult.capabilities
            val wifiConfiguration = createConfiguration(wifiSsid, wifiPassword, parseCapability(capabilities))
            // addNetwork returns -1 when the configuration is rejected, and enabling -1 then
            // fails.
            val netId = wifiManager.addNetwork(wifiConfiguration)
            wifiId = enableNetwork(wifiSsid, netId)
        }

        // Only a refused enable is reported here; an accepted one is answered later by the
        // receiver or the timeout.
        if (!wifiId) {
            LogUtil.d(tag, "connect fail")
            notifyFailure(-2, "连接失败")
        }

    }

    /**
     * Checks run in the order WEP, PSK, then anything else: [WPA2-PSK-CCMP][WPS][ESS] contains PSK
     * and maps to WPA before WPS is looked at, while [ESS] alone maps to no password.
     */
    private fun parseCapability(capabilities: String): WifiCapability {
        return if (capabilities.contains("WEP")) {
            //WEP
            WIFI_CIPHER_WEP
        } else {
            if (capabilities.contains("PSK")) {
                //WPA
                WIFI_CIPHER_WPA
            } else {
                if (capabilities.contains("WPS")) {
                    //开放wifi
                    WIFI_CIPHER_NO_PASS
                } else {
                    //匹配不到
                    WIFI_CIPHER_NO_PASS
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun createConfiguration(SSID: String, Password: String, Type: WifiCapability): WifiConfiguration {
        val config = WifiConfiguration()
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        config.SSID = "\"" + SSID + "\""

        // Removes a saved entry with the same quoted SSID, only when exactly one matches, so the
        // new configuration is added fresh.
        val tempConfig = wifiManager.configuredNetworks.singleOrNull { it.SSID == "\"" + SSID + "\"" }
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig!!.networkId)
            wifiManager.saveConfiguration()
        }

        when (Type) {
            WIFI_CIPHER_NO_PASS -> config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

            //WEP加密
            WIFI_CIPHER_WEP -> {
                config.hiddenSSID = true
                // Quoting the key marks it as an ASCII key rather than hex digits; slot 0 matches
                // wepTxKeyIndex below.
                config.wepKeys[0] = "\"" + Password + "\""
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.wepTxKeyIndex = 0
            }

            //WPA加密
            WIFI_CIPHER_WPA -> {
                // Quoted, the password is taken as an ASCII passphrase; TKIP and CCMP are both
                // allowed so either cipher the access point uses can match.
                config.preSharedKey = "\"" + Password + "\""
                config.hiddenSSID = true
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                config.status = WifiConfiguration.Status.ENABLED
            }

        }

        return config
    }

    private fun enableNetwork(wifiSsid: String, netId: Int): Boolean {
        // Passing true asks the platform to disable other networks so this one is tried; the SSID
        // is recorded before the receiver and timer start, so an early CONNECTED broadcast is
        // matched.
        val result = wifiManager.enableNetwork(netId, true)
        if (result) {
            currentSsid = wifiSsid
            registerAndStartTimeout()
        }

        return result
    }
}
