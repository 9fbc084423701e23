/*
 * Keeps the X9 map-management behaviour and changes only how the control page opens after a map
 * switch. It routes to the control screen with the device id and a flag marking the visit as a map
 * switch.
 */
package com.dranetor.map.operate.multiple.business

import android.os.Bundle
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.Device

/**
 * AIOT设备地图列表管理
 */
class AIOTMapManagerBusiness(mDevice: Device) : X9MapManagerBusiness(mDevice) {
    /**
     * 以切换地图的方式打开设备控制页面
     */
    override fun openControlPage(deviceId: String) {
        val bundle = Bundle()
        bundle.putBoolean("isSwitchMap", true)
        bundle.putString("deviceId", deviceId)
        ARouterUtils.startActivity("/robovac/2351/control", bundle)
    }
}
