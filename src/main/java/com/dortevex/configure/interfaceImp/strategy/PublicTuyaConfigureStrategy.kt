/*
 * Runs Tuya BLE multi-mode configuration on top of the base Tuya flow. bindWifi first makes sure a
 * token exists; if the token is invalid, it fetches one and continues whether or not that fetch
 * works. It then asks the device for the Wi-Fi networks it sees and stores that list on the
 * connect result. startConfigure uses the optimization activator when that list is non-empty and
 * the plain activator otherwise. Both activators hand success and failure to the base class, which
 * fetches details and uploads them while isConfiguring is true.
 */
package com.dortevex.configure.interfaceImp.strategy

import android.text.TextUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.manager.WifiSearchManager
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.interfaceImp.data.ConfigureStrategyType
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.calverex.smart.android.ble.api.WiFiInfo
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IMultiModeActivatorListener
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.MultiModeActivatorBean
import com.calverex.smart.sdk.bean.MultiModeActivatorBuilder
import com.calverex.smart.sdk.bean.MultiModeQueryBuilder
import java.util.Collections

/**
 * 涂鸦配网
 */
class PublicTuyaConfigureStrategy:BaseTuyaConfigureStrategy() {

    /**
     * 涂鸦配网启动器
     */
    private var activatorBean:MultiModeActivatorBean? = null

    /**
     * 获取设备支持的Wif列表
     */
    private fun getDeviceWifiList(result: ConfigureConnectResult,callback: CommonCallback<Boolean>?) {
        // A null homeId becomes 0, and the device query is limited to 10000 ms (10 s).
        val queryBuilder = MultiModeQueryBuilder.Builder()
            .setHomeId(getTokenManager().homeId?:0L)
            .setTimeout(10000L)
            .setScanDeviceBean(result.configureScanResult.scanDeviceBean)
            .build()

        ThingHomeSdk.getActivator().newMultiModeActivator()
            .queryDeviceConfigState(queryBuilder, object : IThingResultCallback<List<WiFiInfo>> {

                override fun onSuccess(result1: List<WiFiInfo>?) {
                    LogUtil.d(TAG,"getDeviceWifiList() onSuccess result = $result1")
                    // Stored on the shared connect result; startConfigure later reads it to choose
                    // between the two activators.
                    result.wifiList = result1
                    callback?.success(true)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    LogUtil.d(TAG,"getDeviceWifiList() onError errorCode = $errorCode  ,errorMessage = $errorMessage")
                    // On error the wifiList is left unchanged, and the activator for this uuid is
                    // stopped only when a uuid is present.
                    if (!TextUtils.isEmpty(result.configureScanResult.getUuid())){
                        ThingHomeSdk.getActivator().newMultiModeActivator()
                            .stopActivator(result.configureScanResult.getUuid())
                    }
                    // The callback gets true even on error, so binding always moves on to the next
                    // step.
                    callback?.success(true)
                }
            })
    }

    override fun bindWifi(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>?) {
        if (getTokenManager().isTokenValid()){
            getDeviceWifiList(connectResult,callback)
        }else{
            // Both outcomes go on to the Wi-Fi query, so a failed token fetch does not stop
            // binding.
            getTokenManager().fetchToken(object :IThingActivatorGetToken{
                override fun onSuccess(token: String?) {
                   getDeviceWifiList(connectResult,callback)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    getDeviceWifiList(connectResult,callback)
                }
            })
        }
    }

    override fun getWifiList(callback: CommonCallback<List<ScannedWifiInfo>>) {
        // A null search result becomes an empty list, so the callback always receives a list.
        val wifiList = WifiSearchManager.instance.searchNearConfigureWifi()?.toList() ?: Collections.emptyList()
        callback.success(wifiList)
    }

    override fun startConfigure(connectResult: ConfigureConnectResult, wifiSsid: String, wifiPassword: String, callback: ConfigureCallback){
        super.startConfigure(connectResult, wifiSsid, wifiPassword,callback)
        // Set after the base call; while it is true, the base class retries the detail fetch and
        // the upload.
        isConfiguring = true
        // Built only on the first call; later calls on the same instance reuse the SSID, password,
        // token and homeId captured then.
        if(activatorBean == null){
            activatorBean = MultiModeActivatorBean().apply {
                deviceType =  scanResult.getDeviceType()
                uuid = scanResult.getUuid()
                address = scanResult.getAddress()
                mac = scanResult.getMac()
                ssid = wifiSsid
                pwd = wifiPassword
                token = getTokenManager().token
                homeId = getTokenManager().homeId?:0L
                // 2 * 60 * 1000 gives 120000 ms, a two-minute activation window; the optimization
                // builder below uses the same value.
                timeout = 2 * 60 * 1000L
            }
        }
        // Without a uuid no activator is started; stage 2001 is set and the failure is reported
        // through onTuyaError.
        if(activatorBean?.uuid.isNullOrEmpty()){
            timeoutErrorCode = 2001
            onTuyaError("2001","scan result uuid is null")
            return
        }
        LogUtil.d(this,"startConfigureDevice() mScanResult:${scanResult} ")

        val wifiList :List<WiFiInfo>? = connectResult.wifiList
        // A null list and an empty list both lead to the plain activator, which is driven by
        // activatorBean.
        if(wifiList.isNullOrEmpty()){
            //WiFi为空，走普通启动器
            val tuyaActivator = ThingHomeSdk.getActivator().newMultiModeActivator()
            tuyaActivator.startActivator(activatorBean!!, object : IMultiModeActivatorListener {
                override fun onSuccess(deviceBean: DeviceBean) {
                    LogUtil.d(TAG,"startActivator Success,deviceBean = $deviceBean")
                    onTuyaActiveSuccess(deviceBean)
                }

                override fun onFailure(code: Int, msg: String?, handle: Any?) {
                    LogUtil.d(TAG,"startActivator fail ,code = $code msg = $msg, handle = $handle")
                    onTuyaError(code.toString(),msg)
                }
            })
        }else{
            //通过WiFi列表方式
            val builder = MultiModeActivatorBuilder.Builder()
                .setUuid(scanResult.getUuid())
                .setSsid(wifiSsid)
                .setPwd(wifiPassword)
                .setTimeout(2 * 60 * 1000L)
                .setToken(getTokenManager().token).build()
            // This path builds its own request from scanResult's uuid and the current SSID,
            // password and token, rather than from activatorBean.
            ThingHomeSdk.getActivator().newMultiModeActivator().startOptimizationActivator(builder, object : IMultiModeActivatorListener {
                override fun onSuccess(deviceBean: DeviceBean) {
                    LogUtil.d(TAG,"startOptimizationActivator() Success,deviceBean = $deviceBean")
                    onTuyaActiveSuccess(deviceBean)
                }

                override fun onFailure(code: Int, msg: String?, handle: Any?) {
                    LogUtil.d(TAG,"startOptimizationActivator() fail ,code = $code msg = $msg, handle = $handle")
                    // The activator is stopped by the connect result's uuid before the failure is
                    // reported; the plain activator's failure path does not stop it.
                    ThingHomeSdk.getActivator().newMultiModeActivator().stopActivator(connectResult.configureScanResult.getUuid())
                    onTuyaError(code.toString(),msg)
                }
            })
        }
    }

    override fun getStrategyType(): ConfigureStrategyType {
        return ConfigureStrategyType.CONFIGURE_TYPE_TUYA_BLE
    }
}
