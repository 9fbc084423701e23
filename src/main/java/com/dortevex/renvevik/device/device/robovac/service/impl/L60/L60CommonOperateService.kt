/*
 * Reuses the L50 operations for the L60 and shows the station settings only when the device's
 * protocol info reports dust collection.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.dortevex.renvevik.device.device.mopping.RobovacL60
import com.dortevex.renvevik.device.device.robovac.service.impl.L50.L50CommonOperateService

class L60CommonOperateService(device: RobovacL60): L50CommonOperateService(device) {
    override fun needShowStationSetting(): Boolean {
        return device.status.deviceInfo.protoInfo.hasCollectDust()
    }

}
