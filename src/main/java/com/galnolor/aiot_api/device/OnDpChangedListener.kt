/*
 * Callback contract for data point changes, giving dp and device bean.
 */
package com.galnolor.aiot_api.device

import com.galnolor.aiot_api.bean.AIOTDeviceBean

interface OnDpChangedListener {
    /**
     * 监听dp通道变化
     * */
    fun onDpChanged(dp: String,deviceBean: AIOTDeviceBean)
}
