/*
 * Chooses which clean-gear configuration a device uses: devices whose product code is L50-series
 * get G50CleanGearConfig, and all others get X9CleanGearConfig.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.gear.inter

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager

object DeviceCleanGearFactory {

    fun getCleanGearConfig(deviceId: String): IDeviceCleanGearConfig {
        val device = DeviceManager.getInstance().getDeviceById(deviceId)
        return if (ProductTypeUtils.isL50SeriesDevice(device.productCode)){
            G50CleanGearConfig()
        } else{
            X9CleanGearConfig()
        }
    }

}
