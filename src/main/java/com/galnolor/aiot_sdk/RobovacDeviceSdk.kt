/*
 * Robovac entry point that reuses AIOTDeviceSdk's setup and adds a lookup returning the robovac
 * service the device manager holds for a serial, creating one on a miss.
 */
package com.galnolor.aiot_sdk

import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.device.RobovacService
import com.galnolor.aiot_sdk.device.AIotDeviceManager
import com.galnolor.aiot_sdk.device.RobovacServiceImpl

/**
 * Description:扫地机能力入口
 */
class RobovacDeviceSdk : AIOTDeviceSdk() {

    companion object {
        /**
         * A separate singleton from AIOTDeviceSdk.instanceLazy, with its own pipe cache and request
         * state.
         */
        val instanceLazy: RobovacDeviceSdk by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RobovacDeviceSdk() }
    }


    /**
     * 获取扫地机相关能力
     */
    fun getRobovacService(deviceId: String): RobovacService {
        var robovacService = AIotDeviceManager.instance.getRobovacService(deviceId)
        if (null == robovacService) {
            val robovacServiceImpl = RobovacServiceImpl()
            robovacService = robovacServiceImpl
            val robovacDeviceBean = AIOTDeviceBean().apply {
                this.device.device_sn = deviceId
            }
            // On a miss, the new service gets a bean carrying only device_sn before it is
            // registered, so later calls with the same serial return this instance.
            robovacServiceImpl.setRobovacDeviceBean(robovacDeviceBean)
            AIotDeviceManager.instance.addRobovacService(robovacService)
        }


        return robovacService
    }

}
