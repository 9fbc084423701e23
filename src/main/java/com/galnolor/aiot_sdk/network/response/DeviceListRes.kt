/*
 * Nests the device list under data. Both start empty and are declared non-null, so reads need no
 * null check.
 */
package com.galnolor.aiot_sdk.network.response

import com.galnolor.aiot_api.bean.AIOTDeviceBean

class DeviceListRes : BaseRespond() {
    val data: SubDeviceListRes = SubDeviceListRes()

    class SubDeviceListRes {
        val devices: MutableList<AIOTDeviceBean> = mutableListOf()
    }
}
