/*
 * Chooses a cleaning-records service from the product code of a device known to DeviceManager, and
 * returns null when that id has no device.
 */
package com.dranetor.eufy.cleaningrecords.implements_

import com.dranetor.eufy.cleaningrecords.interfaces.ICleaningRecordsService
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object CleaningRecordsFactory {
    fun createService(devId: String): ICleaningRecordsService? {
        val device = DeviceManager.getInstance().getDeviceById(devId) ?: return null
        val productCode = device.productCode
        // AIOT products are checked first, and both remaining branches build
        // X9CleaningRecordsService, so any other known device also gets that service.
        return when {
            ProductTypeUtils.isAIOTDevice(productCode) -> {
                AIOTCleanRecordsService(devId)
            }
            ProductsConstantsUtils.isMoppingRobovacProduct(productCode) -> {
                X9CleaningRecordsService(devId)
            }
            else -> {
                X9CleaningRecordsService(devId)
            }
        }
    }
}
