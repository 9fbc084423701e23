/*
 * Chooses the map parser for a device by its product code. L50-series devices get a
 * G50MapCommonDataParse and all others a T2320MapCommonDataParse, both returned as
 * T2320MapCommonDataParse.
 */
package com.dranetor.map.edit.parse

import com.dranetor.map.edit.t2320.G50MapCommonDataParse
import com.dranetor.map.edit.t2320.T2320MapCommonDataParse
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager

object MapDataParseFactory
{
    fun createDataParse(devId: String): T2320MapCommonDataParse {
        return if (ProductTypeUtils.isL50SeriesDevice(DeviceManager.getInstance().getDeviceById(devId)?.productCode ?: "")) {
            G50MapCommonDataParse()
        } else {
            T2320MapCommonDataParse()
        }
    }
}
