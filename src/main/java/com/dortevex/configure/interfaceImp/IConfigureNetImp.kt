/*
 * Implements the provisioning contract as one lazily created shared object. Bluetooth discovery
 * goes through a shared scan manager whose listener turns each scan result into a
 * ConfigureScanResult; access-point discovery and the Wi-Fi list come from the Wi-Fi search
 * manager and are answered synchronously. Configuring, Wi-Fi listing and verification are handed
 * to a strategy, cached per device name except on the AP configure path, which builds a fresh one
 * each call.
 */
package com.dortevex.configure.interfaceImp

import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.ble.BluetoothScanResult
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.callback.BleScanListener
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.common.manager.WifiConnectHelper
import com.dortevex.configure.common.manager.WifiSearchManager
import com.dortevex.configure.inter.IConfigureNet
import com.dortevex.configure.inter.callback.CommonResultCallback
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.interfaceImp.data.ConfigureParams
import com.dortevex.configure.interfaceImp.strategy.IConfigureStrategy
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.old_configure.wifi.WiFiConnecter

/**
 * 所有配网核心逻辑对外入口。
 */
class IConfigureNetImp : IConfigureNet {

    private var configureParams = ConfigureParams()
    internal val bleScanManager = EufyBleScanManager.getInstance()
    private val wifiSearchManger = WifiSearchManager.instance
    private val wifiConnector = WiFiConnecter(Utils.getContext())
    private val wifiConnectHelper = WifiConnectHelper(wifiConnector)

    /**
     * 策略缓存
     */
    private val strategyCache = mutableMapOf<String, IConfigureStrategy>()

    companion object {
        private val TAG = IConfigureNetImp::class.simpleName
        // The lazy delegate creates the shared instance on first access and is synchronized by
        // default.
        val instance by lazy { IConfigureNetImp() }
    }

    override fun scanWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        // A null search result becomes an empty list, so the callback gets success rather than an
        // error, and it is called before this method returns.
        callback.success(wifiSearchManger.searchNearConfigureWifi()?.toList().orEmpty())
    }

    override fun checkWifiConnection(wifiSsid: String, callback: CommonCallback<Boolean>) {
        wifiConnectHelper.startConnect2(wifiSsid, callback)
    }

    override fun clearStrategyCache() {
        strategyCache.clear()
    }

    override fun configureDeviceWifi(
        isBle: Boolean,
        connectResult: ConfigureConnectResult,
        wifiSsid: String,
        wifiPassword: String,
        callback: ConfigureCallback
    ) {
        // Bluetooth devices use the strategy cached under the device name, so one already made by
        // scanDeviceWifi or verifyConnection is reused; the AP path makes a new strategy every
        // call and does not cache it.
        val strategy =
            if (isBle)
                getStrategy(connectResult.configureScanResult.deviceName)
            else
                ConfigureStrategyFactory.createApStrategy(connectResult.configureScanResult.deviceName)

        strategy.startConfigure(connectResult, wifiSsid, wifiPassword, callback)
    }

    override fun stopScan() {
        bleScanManager.stopScanning()
        bleScanManager.clearListeners()
    }

    override fun scanDeviceWifi(deviceName: String, callback: CommonCallback<List<ScannedWifiInfo>>) {
        val strategy = getStrategy(deviceName)
        strategy.getWifiList(callback)
    }

    override fun startBleScan(
        timeout: Long,
        filterList: List<String>,
        isFuzzyFilter: Boolean,
        isUsePrefix: Boolean,
        includeUnnamed: Boolean,
        callback: CommonResultCallback<ConfigureScanResult>
    ) {
        // Dropping every existing listener first leaves this callback as the only one, so an
        // earlier scan's callback stops getting results; it also removes any other listener on the
        // shared manager.
        bleScanManager.clearListeners()

        bleScanManager.addListener(object : BleScanListener {
            override fun onDeviceFound(scanDeviceBean: BluetoothScanResult) {
                super.onDeviceFound(scanDeviceBean)
                callback.onSuccess(
                    convertBleResult(scanDeviceBean)
                )
            }

            override fun onScanListUpdated(deviceList: List<BluetoothScanResult>) {
                // The listener removes itself after the full list or a failure, ending this
                // callback's reports; single finds do not remove it.
                callback.onSuccessList(deviceList.map { convertBleResult(it) })
                bleScanManager.removeListener(this)
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                callback.fail(errorCode, errorMsg)
                bleScanManager.removeListener(this)
            }

        })

        bleScanManager.startScan(timeout, filterList, isFuzzyFilter, isUsePrefix, includeUnnamed)
    }

    override fun verifyConnection(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>) {
        //  校验网络连接是否异常
        val strategy = getStrategy(connectResult.configureScanResult.deviceName)
        // Uses the same per-name cache as the Bluetooth path, so a device first seen here gets its
        // strategy from createBleStrategy.
        strategy.bindWifi(connectResult, callback)
    }

    override fun scanApDevices(
        filterList: List<String>,
        callback: CommonResultCallback<ConfigureScanResult>
    ) {
        // Each SSID passing the filter becomes a result with an empty MAC and a product code
        // looked up by that SSID; the list goes out once through onSuccessList, never through
        // onSuccess or fail.
        val resultList = wifiSearchManger.filterScanResults(
            filterList
        ).map { result ->
            ConfigureScanResult(
                deviceName = result.SSID,
                deviceMacAddress = "",  // ap扫描设备可能没有mac地址
                productCode = ProductsManager.getInstance().getProductCodeByWifiSsid(result.SSID)
            )
        }

        callback.onSuccessList(
            resultList
        )
    }

    override fun release() {
    }

    // ================== private methods ================== //

    private fun getStrategy(deviceName: String): IConfigureStrategy {
        // Cached values are non-null, so the assertion holds once the key exists; e.g.
        // scanDeviceWifi("A") then verifyConnection for device "A" share one strategy until
        // clearStrategyCache.
        return if (strategyCache.containsKey(deviceName)) {
            strategyCache[deviceName]!!
        } else {
            val newStrategy = ConfigureStrategyFactory.createBleStrategy(deviceName)
            strategyCache[deviceName] = newStrategy
            newStrategy
        }
    }

    internal fun convertBleResult(result: BluetoothScanResult): ConfigureScanResult {
        // A null device id takes the plain Bluetooth path: product code from the advertised name
        // and MAC from the scan result.
        if (result.getDeviceId() == null) {
            return ConfigureScanResult(
                deviceName = result.getDeviceName(),
                deviceMacAddress = result.getMac(),
                productCode = ProductsManager.getInstance().getProductCodeByBleSsid(result.getDeviceName())
            )
        } else {
            // With a device id, the product code comes from getProductCodeByTuyaPid, and the
            // scanned bean, rssi, alias and the description as ssid are kept on the result.
            return ConfigureScanResult(
                deviceName = result.getDeviceName(),
                deviceMacAddress = result.getDescription() ?: "",
                productCode = ProductsManager.getInstance().getProductCodeByTuyaPid(result.getDeviceId()!!)
            ).apply {
                this.scanDeviceBean = result.getScanDevice()
                this.setDeviceType(result.getUuid())
                this.setDeviceModel(result.getProductId())
                this.ssid = result.getDescription()
                this.setProductKey(result.getDeviceId())
                this.deviceId = result.getAlias()
                this.rssi = result.getRssi()
                this.deviceMacAddress = result.getMac()
            }
        }
    }

}
