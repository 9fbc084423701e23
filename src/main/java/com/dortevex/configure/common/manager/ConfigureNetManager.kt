/*
 * Drives device network provisioning through one shared manager. init picks BLE or AP mode,
 * creates the configure implementation and prefetches tokens from two token managers. Later calls
 * scan for devices, check the link to a chosen device, list the Wi-Fi networks the device sees,
 * and send the stored SSID and password to it. The scan, connect, Wi-Fi list and configure calls
 * fail their callback with -10000 until init has run. The scan result, connect result,
 * credentials, start time and retry flags are kept between calls, so the expected order is init,
 * setWifiCredentials, scan, connect, then startConfigure. Each configure outcome is also reported
 * as a log event.
 */
package com.dortevex.configure.common.manager

import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.ConfigNetTokenBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.inter.IConfigureNet
import com.dortevex.configure.inter.callback.CommonResultCallback
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.inter.data.ConfigureType
import com.dortevex.configure.interfaceImp.IConfigureNetImp
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.configure_aiot.AIOTTokenManager
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.report.EufyEventReport
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IMultiModeActivator
import com.calverex.smart.sdk.api.IThingActivatorGetToken

class ConfigureNetManager {
    private val tuyaTokenManager: TuyaActivatorTokenManager = TuyaActivatorTokenManager.instance
    private val aiotTokenManager: AIOTTokenManager = AIOTTokenManager.getInstance()

    companion object {
        private val TAG = ConfigureNetManager::class.simpleName
        private val instanceHolder by lazy {
            ConfigureNetManager()
        }
        fun getInstance() = instanceHolder
    }
    /*设置发现的设备信息*/
    var configureScanResult : ConfigureScanResult = ConfigureScanResult("","","")
        set(value) { field = value }
    /**
     * Reads and writes the name inside configureScanResult, so replacing configureScanResult also
     * changes deviceName. An empty name blocks the BLE Wi-Fi scan and startConfigure.
     */
    var deviceName: String get() = configureScanResult.deviceName
        set(value) { configureScanResult.deviceName = value }
    var mDeviceId: String? = null
        private set

    /*设置Wi-Fi账号密码*/
    var wifiSsid: String? = null
        private set
    private var wifiPassword: String? = null

    /**
     * Milliseconds; the report turns the elapsed time into whole seconds. For example, a start of
     * 1000 with a current time of 46500 reports 45, because integer division truncates 45.5.
     */
    private var startTime: Long = 0

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    private var configureNet: IConfigureNet? = null

    /**
     * Set by startConnectDevice2, or created in startConfigure when still null. A later scan reads
     * its Wi-Fi list to decide whether to stop an earlier activator.
     */
    var connectResult: ConfigureConnectResult? = null
        private set
    /**
     * Stays AP until init sets a mode; the scan, connect, Wi-Fi list and stop calls branch on it.
     */
    var configureType: ConfigureType = ConfigureType.CONFIGURE_TYPE_AP
        private set

    var productCode: String = ""
    /**
     * Both flags are reported as 1 or 0 at the end of every configure event message.
     */
    var isRetry : Boolean = false
    var isFirstAttempt : Boolean = true
    private fun isConfigureNetReady(): Boolean {
        return if (configureNet == null) {
            LogUtil.w(TAG, "mIConfigureNet is null,should be init")
            false
        } else {
            true
        }
    }

    /**
     * 初始化配网sdk获取配网的token
     */
    fun init(configureType: ConfigureType) {
        // Each init replaces the implementation, so state held by an earlier one is not carried
        // over.
        configureNet = IConfigureNetImp()
        this.configureType = configureType
        tuyaTokenManager.fetchToken()
        aiotTokenManager.refreshToken()
    }

    /**
     * 设置Wi-Fi信息
     */
    fun setWifiCredentials(wifiSsid: String, wifiPassword: String) {
        this.wifiSsid = wifiSsid
        this.wifiPassword = wifiPassword
    }
    /**
     * 启动扫描设备
     */
    fun startScanDevice2(timeout:Long = 1000L*10,filterList:List<String>,antilope:Boolean = false,filterEnable:Boolean = false,
                         ifContinueScan: Boolean = false,
                         result: CommonResultCallback<ConfigureScanResult>) {
        if (!isConfigureNetReady()) {
            result.fail(-10000, "IConfigureNet should be initialization")
            return
        }

        LogUtil.d(this, "startScanDevice()")
        // If a previous connection saw a non-empty Wi-Fi list, the multi-mode activator for that
        // device id is stopped before a new scan starts.
        connectResult?.let {
            if (!it.wifiList.isNullOrEmpty()) {
                LogUtil.d(this, "startScanDevice() uuid:${it.configureScanResult.deviceId}")
                val mIMultiModeActivator: IMultiModeActivator = ThingHomeSdk.getActivator().newMultiModeActivator()
                mIMultiModeActivator.stopActivator(it.configureScanResult.deviceId)
            }
        }

        // For any mode other than BLE or AP nothing runs and the callback is never called.
        when(configureType){
            ConfigureType.CONFIGURE_TYPE_BLE->{
                configureNet?.startBleScan(timeout,filterList,antilope,filterEnable,ifContinueScan,result)
            }
            ConfigureType.CONFIGURE_TYPE_AP->{
                configureNet?.scanApDevices(filterList,result)
            }
            else->{

            }
        }
    }

    /**
     * 监测设备连接网络信息
     */
    fun startConnectDevice2(configureScanResult: ConfigureScanResult, callback: CommonCallback<Boolean>) {
        LogUtil.d(TAG, "startConnectDevice() configureScanResult:$configureScanResult")
        if (!isConfigureNetReady()) {
            callback.fail(-10000, "IConfigureNet should be initialization")
            return
        }
        // The connect result is replaced before the mode checks, so a BLE call that fails on an
        // empty MAC still leaves the new result in place.
        connectResult = ConfigureConnectResult(configureScanResult)
        when(configureType){
            ConfigureType.CONFIGURE_TYPE_BLE->{
                if (configureScanResult.deviceMacAddress.isEmpty()) {
                    callback.fail(-10001, "macAddress can not be null")
                    return
                }
                connectResult?.let { configureNet?.verifyConnection(it, callback) }
            }
            ConfigureType.CONFIGURE_TYPE_AP->{
                // AP mode checks the link by device name; only BLE mode requires the MAC address.
                configureNet?.checkWifiConnection(configureScanResult.deviceName,callback)
            }
            else->{

            }
        }

    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        if (!isConfigureNetReady()) {
            return
        }
        when(configureType){
            ConfigureType.CONFIGURE_TYPE_BLE->{
                configureNet?.stopScan()
            }
            ConfigureType.CONFIGURE_TYPE_AP->{
                // In AP mode, stopping releases the implementation instead of stopping a scan.
                configureNet?.release()
            }
            else->{

            }
        }
    }

    /**
     * 取消配网的时候做一些清理工作
     */
    fun cancelActivator(){
        configureNet?.clearStrategyCache()
    }

    /**
     * 获取设备的wifi列表
     * @param scanWifiResultCallback
     */
    fun scanWifiList(scanWifiResultCallback: CommonCallback<List<ScannedWifiInfo>>) {
        if (!isConfigureNetReady()) {
            scanWifiResultCallback.fail(-10000, "IConfigureNet should be initialization")
            return
        }
        when(configureType){
            ConfigureType.CONFIGURE_TYPE_BLE->{
                // BLE mode needs the name taken from configureScanResult to ask the device for its
                // Wi-Fi list.
                if (deviceName.isEmpty()) {
                    scanWifiResultCallback.fail(-10001, "deviceName can not be null")
                    return
                }
                configureNet?.scanDeviceWifi(deviceName,scanWifiResultCallback)
            }
            ConfigureType.CONFIGURE_TYPE_AP->{
                configureNet?.scanWifiList(scanWifiResultCallback)
            }
            else->{

            }
        }

    }
    /**
     * 开启配网
     * @param callback
     */
    fun startConfigure(
        callback: ConfigureCallback
    ) {
        if (!isConfigureNetReady()) {
            callback.onFailure(ConfigureStrategyType.CONFIGURE_TYPE_TUYA_AP,"-10000", "IConfigureNet should be initialization")
            return
        }
        // Copying to locals lets the null checks smart-cast, and keeps the values fixed for this
        // call.
        val configureWifiSsid = wifiSsid
        val configureWifiPassword = wifiPassword
        // The SSID must be non-empty, but the password only needs to be non-null, so an empty
        // password passes.
        if ( deviceName.isNotEmpty()&& !configureWifiSsid.isNullOrEmpty() && configureWifiPassword != null) {
            // A result from startConnectDevice2 is reused; otherwise one is built from the current
            // configureScanResult.
            if (connectResult == null) {
                connectResult = ConfigureConnectResult(configureScanResult)
            }
            // Holds the last step reported through onProgress, so a later failure can be tagged
            // with how far it got.
            var step = 1
            configureNet?.configureDeviceWifi(
                configureType==ConfigureType.CONFIGURE_TYPE_BLE,
                connectResult!!, configureWifiSsid, configureWifiPassword, object : ConfigureCallback {
                    override fun onSuccess(
                        configureStrategyType: ConfigureStrategyType,
                        deviceId: String,
                        productCode: String,
                        extra: String?
                    ) {
                        // The caller is notified before the event is reported; the reported
                        // elapsed time runs from setStartTime.
                        callback.onSuccess(configureStrategyType, deviceId, productCode, extra)
                        uploadConfigureResult(configureStrategyType, true, productCode,deviceId,extra,null)
                    }

                    override fun onFailure(
                        configureStrategyType: ConfigureStrategyType,
                        code: String?,
                        error: String?
                    ) {
                        callback.onFailure(configureStrategyType, code, error)
                        var _code = code
                        // Only code "1006" from the X8 or X9 BLE strategy gets a suffix. For
                        // example, at step 2 it becomes "1006|ReceivedWiFi", and any step other
                        // than 1 or 2 gives "|DeviceSuccess". Other codes, including null, are
                        // reported unchanged.
                        if(code == "1006" && (configureStrategyType == ConfigureStrategyType.CONFIGURE_TYPE_X8_BLE
                                    || configureStrategyType == ConfigureStrategyType.CONFIGURE_TYPE_X9_BLE)){
                            _code += when(step){
                                1 -> "|SentWifi"
                                2 -> {"|ReceivedWiFi"}
                                else -> {"|DeviceSuccess"}
                            }
                        }
                        // Here productCode is the manager's own property, because this callback
                        // has no product code parameter.
                        uploadConfigureResult(configureStrategyType, false, productCode,null ,null,_code)
                    }

                    override fun onProgress(progress: Float, currentStep: Int) {
                        step = currentStep
                        callback.onProgress(progress, currentStep)
                    }
                }
            )

        } else {
            // Empty checks append empty text. For example, an empty name, a valid SSID and a null
            // password give "Configure Params Error deviceName can not be null or empty
            // mConfigureWifiPassword can not be null".
            val errorString = StringBuilder().run {
                append("Configure Params Error ")
                append(if (deviceName.isEmpty()) "deviceName can not be null or empty" else "")
                append(' ')
                append(
                    if (configureWifiSsid.isNullOrEmpty()) "mConfigureWifiSsid can not be null or empty" else ""
                )
                append(if (configureWifiPassword == null) "mConfigureWifiPassword can not be null" else "")
                this.toString()
            }
            LogUtil.w(TAG, errorString)

            // The failure always carries the AP strategy type, whichever mode was chosen in init.
            callback.onFailure(ConfigureStrategyType.CONFIGURE_TYPE_TUYA_AP,"-10001", errorString)
        }
    }

    /* 请求Token */
    fun requestToken(tuyaToken: IThingActivatorGetToken? = null,anKerToken: AIOTCommonCallback<ConfigNetTokenBean>? = null){
        // Only one token is requested: the first callback wins when both are given, and nothing
        // happens when both are null.
        if (tuyaToken != null){
            tuyaTokenManager.fetchToken(tuyaToken)
        } else if (anKerToken != null) {
            aiotTokenManager.refreshToken(anKerToken)
        }
    }

    /*数据上报*/
    private fun uploadConfigureResult(type:ConfigureStrategyType,
                                      success : Boolean,
                                      productCode: String?,
                                      deviceId: String?,
                                      macAddress: String?,
                                      errorMsg: String?){
        LogUtil.d(TAG,"uploadConfigureResult")
        val resultMsg = if(success){"CONFIG_NETWORK_SUCCESS"}else{"CONFIG_NETWORK_FAIL"}
        // Both branches build the same text: type name, region code, device name and elapsed
        // seconds. The error code (if any), the retry flag, the first-attempt flag and the MAC
        // address are appended after it, for example
        // "typeName,region,name,45,1006|SentWifi,0,1,mac".
        var msg = if(success){
            "${type.typeName},${tuyaTokenManager.getRegionCode()},${deviceName},${(System.currentTimeMillis()-startTime)/1000}"
        }else{
            "${type.typeName},${tuyaTokenManager.getRegionCode()},${deviceName},${(System.currentTimeMillis()-startTime)/1000}"
        }
        errorMsg?.let { msg += ",${errorMsg}" }
        msg += ",${if(isRetry){1}else{0}},${if(isFirstAttempt){1}else{0}},${configureScanResult.deviceMacAddress}"
        LogUtil.d(TAG,"name = ${resultMsg} data = $msg productCode = ${productCode} deviceId = ${deviceId}")
        EufyEventReport.reportLogEvent("CONFIG_NETWORK",resultMsg,msg,productCode,deviceId,null)
    }
}
