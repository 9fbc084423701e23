/*
 * Configures a device through its own access point. startConfigure hands the home Wi-Fi SSID,
 * password, a per-instance random token and the user id to ConfigDeviceNetwork and starts
 * listening for the device's reply. When the device acknowledges, deviceReceivedCallback.onSuccess
 * stores the device key, reconnects the phone to the home network and sends a configureDevice
 * request carrying the key and the same token. The reply's device id and product code go to
 * sendConfigureSuccess, while a device-side error goes to sendConfigureFail. timeoutErrorCode
 * records the current phase: 2007 while waiting for the device, 2008 during the request, or the
 * last failure code.
 */
package com.dortevex.configure.interfaceImp.strategy

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.common.manager.WifiConnectHelper
import com.dortevex.configure.common.manager.WifiSearchManager
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.core.netscene.respond.ConfigDeviceRequestBody
import com.dortevex.core.netscene.respond.ConfigureDeviceBean
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.old_configure.udp.ConfigDeviceNetwork
import com.dortevex.old_configure.wifi.WiFiConnecter
import java.security.SecureRandom

class SelfStudyApConfigureStrategy : BaseConfigureStrategyImp() {

    companion object {
        private val tag = SelfStudyApConfigureStrategy::class.simpleName
    }

    /**
     * One connecter is shared by wifiConnectHelper, which joins the device's access point, and
     * connectWifi, which rejoins the home network.
     */
    private val wifiConnecter = WiFiConnecter(Utils.getContext())

    private val wifiConnectHelper = WifiConnectHelper(wifiConnecter)

    /**
     * Generated once per instance, so the token sent to the device in startConfigure matches the
     * one sent to the server; nextInt can be negative, giving text such as "-4821".
     */
    private val randomToken = SecureRandom().nextInt().toString()

    private val configDeviceNetwork = ConfigDeviceNetwork.getInstance()

    /**
     * Written by onSuccess and read again by every retry in sendDeviceConfig's onFail.
     */
    private var deviceKey: String? = null

    /**
     * Taken from the server reply's wifi_rssi field.
     */
    private var wifiRssi = 0

    private val deviceReceivedCallback = object: ConfigDeviceNetwork.DeviceReceivedCallback {
        override fun onStarted() {
            LogUtil.d(tag, "CallBack startListenThreadSuccess()")
        }

        // The device's error number becomes both timeoutErrorCode and the failure code string, for
        // example 3 gives "3".
        override fun onFailed(errorNo: Int) {
            LogUtil.d(tag, "CallBack invalidDeviceAck() errorNo = $errorNo")
            LogUtil.d(tag, "[Normal] invalidDeviceAck  errorNo = $errorNo")
            timeoutErrorCode = errorNo
            sendConfigureFail(timeoutErrorCode.toString(), "invalidDeviceAck")
        }

        override fun onSuccess(deviceKey: String?) {
            LogUtil.d(tag, "CallBack deviceReceivedWifiPasswdOK() deviceKey = $deviceKey")
            this@SelfStudyApConfigureStrategy.deviceKey = deviceKey
            // Runs only after the device has accepted the credentials.
            reconnectAndSendConfig()
        }
    }

    /**
     * Registers this instance's callback on the object returned by
     * ConfigDeviceNetwork.getInstance() when the strategy is constructed.
     */
    init {
        configDeviceNetwork.init()
        configDeviceNetwork.setCallback(deviceReceivedCallback)
    }

    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        var wifiList = WifiSearchManager.instance.searchNearConfigureWifi()?.toList()

        // A null search result becomes an empty list, so the callback always receives a list.
        if (wifiList == null) {
            wifiList = emptyList()
        }

        callback.success(wifiList)
    }

    override fun bindWifi(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>?) {
        // Joins the device's access point by the scanned SSID; the callback is passed through
        // unchanged.
        wifiConnectHelper.startConnect2(connectResult.configureScanResult.ssid, callback)
    }

    private fun sendDeviceConfig(deviceKey: String?) {
        timeoutErrorCode = 2008

        RetrofitHelper.configureDevice(ConfigDeviceRequestBody(deviceKey, randomToken), object: SimpleNetCallback<ConfigureDeviceBean?>() {
            override fun onSuccess(bean: ConfigureDeviceBean?) {
                LogUtil.d(TAG, "onCallbackSuccess response = $bean")
                // A null bean reports neither success nor failure and does not retry.
                if (bean != null) {
                    wifiRssi = bean.wifi_rssi
                    val stationBean = bean.device
                    val deviceId = stationBean.id
                    val productCode = stationBean.product.product_code

                    sendConfigureSuccess(deviceId, productCode, this@SelfStudyApConfigureStrategy.deviceKey)
                }
            }

            override fun onFail(code: Int, message: String?) {
                LogUtil.w(TAG, "onCallbackFail()  code = $code, message = $message")
                LogUtil.d(TAG, "[Normal] bindWifiDevice call fail code = $code  message = $message")
                // Retries only while isConfiguring holds; each failure stores its code and resends
                // the same key, with no retry count.
                if (isConfiguring) {
                    timeoutErrorCode = code
                    sendDeviceConfig(this@SelfStudyApConfigureStrategy.deviceKey)
                }
            }
        })
    }

    override fun startConfigure(connectResult: ConfigureConnectResult, wifiSsid: String, wifiPassword: String, callback: ConfigureCallback) {
        super.startConfigure(connectResult, wifiSsid, wifiPassword, callback)

        timeoutErrorCode = 2007

        // The same randomToken is sent to the server later in sendDeviceConfig.
        configDeviceNetwork.startConfig(wifiSsid, wifiPassword, randomToken, this.userId)
        configDeviceNetwork.startListening()

        // GA
        RenveVikGaEventImpl.reportApDisconnectBeforeSendWifi(ProductsManager.getInstance().getProductCodeByWifiSsid(connectResult.configureScanResult.ssid), wifiSsid)
    }

    private fun connectWifi() {
        // Uses the home network credentials held in the inherited wifiSsid and wifiPassword
        // fields.
        wifiConnecter.connectToNetwork(this.wifiSsid, this.wifiPassword)
    }

    private fun reconnectAndSendConfig() {
        connectWifi()
        // The request is issued as soon as connectToNetwork returns; if it fails, for example
        // before the link is up, onFail retries it while configuring.
        sendDeviceConfig(deviceKey)
    }

    override fun getStrategyType(): ConfigureStrategyType = ConfigureStrategyType.CONFIGURE_TYPE_EUFY_AP

}
