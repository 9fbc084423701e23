/*
 * Defines the entry contract for getting a device onto Wi-Fi: find it by Bluetooth LE scan or by
 * the network it broadcasts, list Wi-Fi networks, send the SSID and password, then verify the
 * link. Results arrive through callbacks, not return values.
 */
package com.dortevex.configure.inter

import com.dortevex.configure.inter.callback.CommonResultCallback
import com.dortevex.configure.inter.callback.ConfigureCallback
import com.dortevex.configure.inter.data.ConfigureConnectResult
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.renvevik.configure.model.ScannedWifiInfo
import com.dortevex.renvevik.common.base.callback.CommonCallback

interface IConfigureNet {

    /**
     * isBle selects the Bluetooth path or the device access-point path for sending the
     * credentials; progress, success and failure all come back through the ConfigureCallback.
     */
    fun configureDeviceWifi(
        isBle: Boolean,  // 是否是蓝牙设备
        connectResult: ConfigureConnectResult,
        wifiSsid: String,
        wifiPassword: String,
        callback: ConfigureCallback
    )

    /**
     * Stops the Bluetooth scan and removes its listeners, so a running startBleScan may never
     * report a final list or error.
     */
    fun stopScan()

    /**
     * 扫描并获取设备wifi列表结果
     */
    fun scanDeviceWifi(deviceName: String, callback: CommonCallback<List<ScannedWifiInfo>>)

    /**
     * 开始蓝牙扫描
     * @param timeout 超时时长
     * @param filterList 过滤结果
     * @param isFuzzyFilter 是否模糊过滤
     */
    fun startBleScan(
        timeout: Long,            // 超时时长
        filterList: List<String>, // 过滤结果
        isFuzzyFilter: Boolean,   // 是否模糊过滤
        isUsePrefix: Boolean = false,
        includeUnnamed: Boolean = false,
        callback: CommonResultCallback<ConfigureScanResult>
    )

    /**
     * 校验wifi连接
     */
    fun verifyConnection(connectResult: ConfigureConnectResult, callback: CommonCallback<Boolean>)

    /**
     * 获取可配网的wifi列表
     */
    fun scanWifiList(callback: CommonCallback<List<ScannedWifiInfo>>)

    /**
     * 检查wifi是否已连接
     */
    fun checkWifiConnection(wifiSsid: String, callback: CommonCallback<Boolean>)

    /**
     * 获取ap设备列表
     */
    fun scanApDevices(filterList: List<String>, callback: CommonResultCallback<ConfigureScanResult>)

    /**
     * 清除扫描策略
     */
    fun clearStrategyCache()

    fun release()
}
