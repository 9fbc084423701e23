/*
 * Drives a Bluetooth search-and-connect screen through LiveData that the view observes.
 * startBleScan checks Bluetooth and permission and decides once which products to scan for. It
 * then starts a scan through ConfigureNetManager and blocks further scans behind a 10-second
 * timer. scanCallback appends each found device, or switches to the no-device state on an empty
 * list or a failure. connectDevice stops the scan and asks the manager to connect, then sets
 * connectState to success or to fail with retry texts and icon. stopScan, which onCleared also
 * calls, re-enables scanning and cancels the timer.
 */
package com.dortevex.configure.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.extensions.addToLiveDataList
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure.common.ProductsUtil
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.inter.callback.CommonResultCallback
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.configure.ui.data.enmu.BleConnectState
import com.dortevex.configure.ui.data.enmu.BleScanState
import com.dortevex.renvevik.buried.EufySkyEyeEventReport
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.report.EufyEventReport
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class BleSearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by connectDevice to the device last chosen and never cleared here, so
     * getSelectedScanResult is null only before the first connect attempt.
     */
    private var selectedScanResult: ConfigureScanResult? = null
    private val productSupported: MutableLiveData<Boolean> = MutableLiveData(false)
    private val scanState = MutableLiveData(BleScanState.BLE_SCAN_STATE_NONE)
    private val connectState = MutableLiveData(BleConnectState.BLE_CONNECT_STATE_NONE)
    /**
     * Gate for startBleScan: false while a scan runs, true again after stopScan, a list or failure
     * result from the scan, or the timer's completion; a single found device does not reopen it.
     */
    private val scanEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private val productsManager: ProductsManager = ProductsManager.getInstance()
    private val bleScanManager: EufyBleScanManager = EufyBleScanManager.getInstance()
    private val configureNetManager: ConfigureNetManager = ConfigureNetManager.getInstance()
    /**
     * Filled once by configureScanTypes and never cleared, so being non-empty also marks that the
     * scan types are already decided.
     */
    private val scanProductList: MutableList<String> = mutableListOf()
    private val connecting = MutableLiveData(false)
    private val deviceList: MutableLiveData<List<ConfigureScanResult>> = MutableLiveData()
    private val titleRes: MutableLiveData<Int> = MutableLiveData(R.string.add_dev_select_device_time_out)
    private val refreshTextRes: MutableLiveData<Int> = MutableLiveData(R.string.common_refresh)
    private val hintRes: MutableLiveData<Int> = MutableLiveData(R.string.addrobot_searching)
    private val buttonResList: MutableLiveData<List<Int>> = MutableLiveData()
    private val showRetry: MutableLiveData<Boolean> = MutableLiveData(true)
    private val iconRes: MutableLiveData<Int> = MutableLiveData<Int>()
    private val showBottomTip = MutableLiveData(true)
    private var scanBleX8 = false
    private var scanBleTuya = false
    private var timeoutDisposable: Disposable? = null
    /**
     * Reset by each startBleScan so the found-device report fires only on the first onSuccess of a
     * scan.
     */
    private var deviceFound = false
    private var scanStartTime: Long = 0
    fun isConnectFailed(): Boolean {
        return connectState.value === BleConnectState.BLE_CONNECT_STATE_FAIL
    }

    fun getShowBottomTip(): LiveData<Boolean> {
        return showBottomTip
    }

    /**
     * Reads the LiveData passed in, not this model's own fields: retry is needed when a scan ended
     * with no device or a connection failed.
     */
    fun isRetryNeeded(
        bleScanState: LiveData<BleScanState>,
        connectSuccess: LiveData<BleConnectState>
    ): Boolean {
        return bleScanState.value === BleScanState.BLE_SCAN_STATE_NO_DEVICE || connectSuccess.value === BleConnectState.BLE_CONNECT_STATE_FAIL
    }

    /**
     * onSuccess delivers devices one at a time while the scan runs; onSuccessList and fail both
     * mark the scan finished and unlock scanEnabled.
     */
    private val scanCallback = object : CommonResultCallback<ConfigureScanResult> {
        override fun onSuccess(t: ConfigureScanResult) {
            LogUtil.d(TAG, "mScanCallback single()")
            scanState.setLiveDataValue(BleScanState.BLE_SCAN_STATE_FOUND_DEVICE)
            if (!deviceFound) {
                EufySkyEyeEventReport.instance.reportBleScanResult(true)
                deviceFound = true
            }
            showButtons(R.string.addrobot_search_result, ArrayList())
            // Appends rather than replaces; startBleScan empties the list before each scan so
            // earlier results do not linger.
            deviceList.addToLiveDataList(t)
        }

        override fun onSuccessList(t: List<ConfigureScanResult>) {
            LogUtil.d(TAG, "mScanCallback collection() t.size():" + t.size)
            setScanning(true)
            // A non-empty list only unlocks scanning and its devices are not added here; an empty
            // one shows the no-device screen and reports a search timeout.
            if (t.isEmpty()) {
                onNoDeviceFound()
                EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_SEARCH_TIMEOUT", "")
            }
        }

        override fun fail(errorCode: Int, errorMsg: String?) {
            setScanning(true)
            LogUtil.d(TAG, "mScanCallback fail() errorCode = $errorCode,errorMsg = $errorMsg")
            onNoDeviceFound()
        }
    }

    fun setConnecting(b: Boolean) {
        LiveDataHelp.postOrSetValue(connecting, b)
    }

    /**
     * No product code, or a code with no configure strategies, scans for both kinds: both flags
     * true, list filled from getTuyaBlePids and getBleDeviceSsidPrefixes. Otherwise each strategy
     * family adds its part; strategies holding only CONFIGURE_TYPE_X9_BLE set scanBleX8 and add
     * only the SSID prefixes.
     */
    private fun configureScanTypes(productCode: String?) {
        // Later calls with another product code keep the first choice; if the strategies matched
        // neither family the list stays empty and the next call decides again.
        if (scanProductList.isNotEmpty()) {
            return
        }
        if (productCode == null) {
            scanBleX8 = true
            scanBleTuya = true
            scanProductList.addAll(productsManager.getTuyaBlePids())
            scanProductList.addAll(productsManager.getBleDeviceSsidPrefixes())
            return
        }
        val configureStrategies = productsManager.getConfigureStrategies(productCode)
        if (configureStrategies.isEmpty()) {
            scanBleX8 = true
            scanBleTuya = true
            scanProductList.addAll(productsManager.getTuyaBlePids())
            scanProductList.addAll(productsManager.getBleDeviceSsidPrefixes())
            return
        }
        if (configureStrategies.contains(ConfigureStrategyType.CONFIGURE_TYPE_TUYA_BLE) || configureStrategies.contains(
                ConfigureStrategyType.CONFIGURE_TYPE_TUYA_BLE_WITH_WIFI
            )
        ) {
            scanProductList.addAll(productsManager.getTuyaBlePids())
            scanBleTuya = true
        }
        if (configureStrategies.contains(ConfigureStrategyType.CONFIGURE_TYPE_X8_BLE) || configureStrategies.contains(
                ConfigureStrategyType.CONFIGURE_TYPE_X9_BLE
            )
        ) {
            scanBleX8 = true
            scanProductList.addAll(productsManager.getBleDeviceSsidPrefixes())
        }
    }

    // While scanning, a timer re-enables scanning once BUFFER_DISPLAY_TIME has passed
    private fun setScanning(enable: Boolean) {
        scanEnabled.setLiveDataValue(enable)
        // Enabling cancels the pending timer so it cannot later flip scanEnabled back while a
        // newer scan is running.
        if (enable) {
            timeoutDisposable?.dispose()
        } else {
            // Observable.timer emits one value after BUFFER_DISPLAY_TIME and completes; only the
            // completion handler acts, setting scanEnabled to true, while the value and error
            // handlers do nothing.
            timeoutDisposable = Observable.timer(
                BUFFER_DISPLAY_TIME,
                TimeUnit.MILLISECONDS
            ).subscribe(
                { l: Long -> onTimerTick(l) },
                { throwable: Throwable -> onTimerError(throwable) }
            ) { onScanTimeout() }
        }
    }

    private fun onTimerError(throwable: Throwable) {}
    private fun onTimerTick(aLong: Long) {}
    private fun onScanTimeout() {
        scanEnabled.setLiveDataValue(true)
    }

    /**
     * Switches to the failed-connection state: connecting off, fail title and try-again text, a
     * retry button, the failure icon, and the bottom tip hidden until onNoDeviceFound shows it
     * again.
     */
    private fun onConnectFailed() {
        setConnecting(false)
        connectState.setLiveDataValue(BleConnectState.BLE_CONNECT_STATE_FAIL)
        LiveDataHelp.postOrSetValue(showRetry, true)
        LiveDataHelp.postOrSetValue(titleRes, R.string.add_dev_fail_title)
        LiveDataHelp.postOrSetValue(refreshTextRes, R.string.add_dev_fail_btn_try_again)
        showButtons(R.string.addrobot_bt_fail, mutableListOf(R.string.addrobot_bt_retry))
        iconRes.setLiveDataValue(ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_config_net_ble_connect_failed)
        )
        showBottomTip.setLiveDataValue(false)
    }

    private fun isMach(productCode: String?) {
        if (productCode == null) {
            setProductSupported(false)
            return
        }
        setProductSupported(ProductsUtil.isMach(productsManager.getApplianceByProductCode(productCode)))
    }

    private fun setProductSupported(b: Boolean) {
        productSupported.setLiveDataValue(b)
    }

    /**
     * Used for both an empty result list and a scan failure; unlike onConnectFailed it leaves
     * titleRes and connectState unchanged.
     */
    private fun onNoDeviceFound() {
        scanState.setLiveDataValue(BleScanState.BLE_SCAN_STATE_NO_DEVICE)
        LiveDataHelp.postOrSetValue(showRetry, true)
        LiveDataHelp.postOrSetValue(refreshTextRes, R.string.addrobot_search_again)
        showButtons(
            R.string.addrobot_search_fail,
            mutableListOf(R.string.addrobot_search_failtips)
        )
        iconRes.setLiveDataValue(ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_config_net_search_without_results)
        )
        showBottomTip.setLiveDataValue(true)
    }

    private fun showButtons(hintRes: Int, buttonRes: List<Int>) {
        LiveDataHelp.postOrSetValue(this.hintRes, hintRes)
        this.buttonResList.setLiveDataValue(buttonRes)
    }

    /**
     * Stops the scan and re-runs the Bluetooth and permission check only so scanState reflects it;
     * no new scan is started.
     */
    fun resetScan() {
        stopScan()
        checkBleAvailable()
    }

    /**
     * The connect-state reset and the searching hint happen before the checks below, so they apply
     * even when the call returns early.
     */
    fun startBleScan(productCode: String? = null) {
        deviceFound = false
        val connectState = BleConnectState.BLE_CONNECT_STATE_NONE
        this.connectState.setLiveDataValue(connectState)
        showButtons(R.string.addrobot_searching, mutableListOf(R.string.addrobot_search_tips))
        // scanEnabled is false while a previous scan or its 10-second timer is pending, so a
        // repeat call in that window goes no further.
        if (scanEnabled.value != true) {
            return
        }
        if (!checkBleAvailable()) {
            return
        }
        scanStartTime = System.currentTimeMillis()
        isMach(productCode)
        // Stopping any running scan also sets scanEnabled true, which setScanning(false) below
        // reverses.
        stopScan()
        deviceList.setLiveDataValue(java.util.ArrayList())
        configureScanTypes(productCode)
        configureNetManager.startScanDevice2(0, scanProductList, scanBleX8, scanBleTuya, true, scanCallback)
        // Blocks new scans and starts the timer that unblocks them after BUFFER_DISPLAY_TIME even
        // if no list or failure arrives.
        setScanning(false)
        this.connectState.setLiveDataValue(connectState)
        scanState.setLiveDataValue(BleScanState.BLE_SCAN_STATE_SCANNING)
    }

    /**
     * Bluetooth is checked before permission, so with both missing only
     * BLE_SCAN_STATE_BLUETOOTH_CLOSE is reported.
     */
    private fun checkBleAvailable(): Boolean {
        if (!bleScanManager.isBluetoothEnabled()) {
            scanState.setLiveDataValue(BleScanState.BLE_SCAN_STATE_BLUETOOTH_CLOSE)
            return false
        }
        if (!EufyBleScanManager.getInstance().hasBluetoothPermission()) {
            scanState.setLiveDataValue(BleScanState.BLE_SCAN_STATE_NO_LOCATION_PERMISSION)
            return false
        }
        return true
    }

    fun stopScan() {
        LogUtil.d(TAG, "---stopScan---")
        setScanning(true)
        configureNetManager.stopScan()
    }

    fun getProductSupported(): LiveData<Boolean> {
        return productSupported
    }

    fun getConnectState(): LiveData<BleConnectState> {
        return connectState
    }

    fun getScanState(): LiveData<BleScanState> {
        return scanState
    }

    fun getScanEnabled(): LiveData<Boolean> {
        return scanEnabled
    }

    /**
     * Stops scanning, then records the chosen device and its product support before the manager
     * connects; the outcome arrives on the callback.
     */
    fun connectDevice(scanResult: ConfigureScanResult) {
        stopScan()
        LogUtil.d(TAG, "connectDevice scanResult = $scanResult")
        isMach(scanResult.productCode)
        selectedScanResult = scanResult
        setConnecting(true)
        configureNetManager.startConnectDevice2(
            scanResult,
            object : CommonCallback<Boolean> {
                fun onConnectSuccess() {
                    LogUtil.d(TAG, "connectDevice() " + scanResult.productCode + " success")
                    setConnecting(false)
                    configureNetManager.configureScanResult = scanResult
                    connectState.setLiveDataValue(BleConnectState.BLE_CONNECT_STATE_SUCCESS
                    )
                    EufyEventReport.reportClickEvent("CONFIG_NETWORK", "CONFIG_NETWORK_BLE_CONNECT_SUCCESS", "")
                }

                // Any success call counts as connected; the Boolean value is not checked.
                override fun success(t: Boolean) {
                    onConnectSuccess()
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    LogUtil.d(
                        TAG,
                        "connectDevice() fail errorCode:$errorCode, errorMsg:$errorMsg"
                    )
                    onConnectFailed()
                    EufyEventReport.reportClickEvent(
                        "CONFIG_NETWORK",
                        "CONFIG_NETWORK_BLE_CONNECT_FAIL",
                        "errorCode:$errorCode, errorMsg:$errorMsg"
                    )
                }
            })
    }

    fun getDeviceList(): LiveData<List<ConfigureScanResult>> {
        return deviceList
    }

    fun getSelectedScanResult(): ConfigureScanResult? {
        return selectedScanResult
    }

    fun getRefreshTextRes(): LiveData<Int> {
        return refreshTextRes
    }

    fun getTitleRes(): LiveData<Int> {
        return titleRes
    }

    fun getButtonResList(): LiveData<List<Int>> {
        return buttonResList
    }

    fun getShowRetry(): LiveData<Boolean> {
        return showRetry
    }

    fun getConnecting(): LiveData<Boolean> {
        return connecting
    }

    fun getScanStartTime(): Long {
        return scanStartTime
    }

    fun getHintRes(): LiveData<Int> {
        return hintRes
    }

    fun getIconRes(): LiveData<Int> {
        return iconRes
    }

    companion object {
        private val TAG = BleSearchViewModel::class.simpleName
        private const val BUFFER_DISPLAY_TIME = 10000L

    }

    /**
     * Stopping the scan here also disposes the pending timer when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        stopScan()
    }
}
