package com.galnolor.eufy.ota.connector

import com.galnolor.eufy.ota.data.OTAConditionAlert
import com.galnolor.eufy.ota.data.OTAModel
import com.galnolor.eufy.ota.data.OTAUIAttributes
import com.dortevex.renvevik.common.base.callback.CommonCallback

/**
 * OTA 服务
 * 用于抽象不同 OTA 服务提供者对 OTA 的差异做不统一封装
 */
interface OTAService {

    /**
     * 添加OTA状态监听器 [OTAStatusModelChangeListener]
     */
    fun addStatusChangeListener(listener: OTAStatusModelChangeListener)

    /**
     * 移除OTA状态监听器 [OTAStatusModelChangeListener]
     */
    fun removeStatusChangeListener(listener: OTAStatusModelChangeListener)

    /**
     * 触发 OTA 升级操作
     */
    fun startUpgrade()

    /**
     * 查询 OTA 升级及设备升级信息 [OTAModel]
     */
    fun fetchOtaModel(callback: CommonCallback<OTAModel>)

    /**
     * 查询设备是否开启自动升级
     */
    fun isDeviceAutoUpgrade(callback: CommonCallback<Boolean>)

    /**
     * 获取 OTA UI 属性 [OTAUIAttributes]
     */
    fun getUiAttributes(): OTAUIAttributes

    /**
     * 获取 OTA 升级条件失败的提示信息
     */
    fun getConditionAlert(): OTAConditionAlert?

    /**
     * 设置是否自动升级
     */
    fun setDeviceAutoUpgrade(enabled: Boolean, callback: CommonCallback<Boolean>?)

    /**
     * 销毁 OTA 服务[OTAService]生命周期的回调，用于释放相关资源
     */
    fun onDestroy()

}
