package com.galnolor.aiot_api.device

import com.alibaba.android.arouter.facade.template.IProvider
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.OtaPackageMsgBean

/**
 * Reached through DeviceService.getOtaService. The device to update is supplied with setOtaDevice,
 * and onDestroy clears the OTA observers, so progress listeners should be removed before it.
 */
interface OTAService : IProvider {
    /**
     * 设置推送进度监听
     * @param  listener  返回OTA监听信息
     */
    fun addProgressListener(listener: IOTAProgressListener)

    /**
     * 移除推送进度监听
     * @param  listener  返回取消OTA监听信息
     */
    fun removeProgressListener(listener: IOTAProgressListener)

    /**
     * 获取OTA列表
     * @param  callback  返回OTA列表
     */
    fun getOtaPackages(callback: AIOTCommonCallback<List<OtaPackageMsgBean>>)

    /**
     * 更新OTA
     */
    fun startOta()

    /**
     * ota是否在运行
     * @return ota是否在运行
     */
    fun isOtaRunning():Boolean

    /**
     * 获取OTA
     * @param  callback  返回OTA信息
     */
    fun getOtaPackage(callback: AIOTCommonCallback<OtaPackageMsgBean>)

    /**
     * 设置自动更新OTA
     * @param  enable 是否自动更新
     * @param  callback  返回OTA自动更新信息
     */
    fun setOtaAutoUpdate(enable: Boolean, callback: AIOTCommonCallback<Boolean>)

    /**
     * 设置OTA升级所需设备
     * @param  robovacDeviceBean 返回扫地机信息
     */
    fun  setOtaDevice(robovacDeviceBean: AIOTDeviceBean)

    /**
     * 清除OTA观察者
     */
    fun onDestroy()
}
