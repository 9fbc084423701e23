/*
 * Each row of the home device list is one of three kinds: a single X10 device, a list of vacuum
 * devices, or a list of other devices and groups. A row may also carry an advert.
 */
package com.dortevex.renvevik.main.home_new.data

import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceGroup

data class DeviceMultiEntity(val type: Int, var deviceList: List<Device>?, var groupList: List<DeviceGroup<Device>>?, val device: Device?) {

    companion object {
        const val TYPE_DEVICE_ROBOVAC = 0
        const val TYPE_DEVICE_OTHER = 1
        const val TYPE_DEVICE_ROBOVAC_SIMPLE = 2
    }

    var eufyAdvertBean: EufyAdvertBean? = null
}
