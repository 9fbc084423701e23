package com.galnolor.eufy.ota.connector

import com.galnolor.eufy.ota.data.OTAStatusModel

/**
 * OTA 状态监听器
 */
interface OTAStatusModelChangeListener {
    /**
     * OTA 升级状态回调
     * @param statusModel OTA 升级实时状态变化的回调
     */
    fun onStatusChanged(statusModel: OTAStatusModel)
}
