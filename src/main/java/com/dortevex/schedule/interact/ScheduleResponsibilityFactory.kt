/*
 * Hands out one IScheduleResponsibility per device id and caches it in a companion map shared
 * across the process. The first request for an id looks the device up and picks
 * TuyaScheduleResponsibility when isX8ProProduct accepts its product code, otherwise
 * LocalScheduleResponsibility. Later requests return the cached instance.
 */
package com.dortevex.schedule.interact

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager

/**
 * A factory of [IScheduleResponsibility]
 */
class ScheduleResponsibilityFactory {
    companion object {

        private val responsibilities = hashMapOf<String, IScheduleResponsibility>()

        fun getResponsibility(devId: String): IScheduleResponsibility {
            var responsibility = responsibilities[devId]
            if (responsibility == null) {
                val device = DeviceManager.getInstance().getDeviceById(devId)
                responsibility =
                    if (ProductTypeUtils.isX8ProProduct(device?.productCode)) {
                        TuyaScheduleResponsibility(devId)
                    } else {
                        LocalScheduleResponsibility(devId)
                    }
                responsibilities[devId] = responsibility
            }
            return responsibility
        }

        /**
         * Only empties the cache and does not call destroy on the removed instances.
         */
        fun clearAll() {
            responsibilities.clear()
        }
    }
}
