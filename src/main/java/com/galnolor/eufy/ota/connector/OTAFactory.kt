/*
 * Picks the OTA backend for a device and builds the UI resources shown while it upgrades.
 * createService looks the device up by id and chooses by product code, while buildUiAttributes
 * changes only the device icon between products.
 */
package com.galnolor.eufy.ota.connector

import androidx.annotation.StringRes
import com.galnolor.eufy.ota.R
import com.galnolor.eufy.ota.data.OTAStateAnimation
import com.galnolor.eufy.ota.data.OTAUIAttributes
import com.galnolor.eufy.ota.imple.AIotOTAService
import com.galnolor.eufy.ota.imple.LocalDpOTAServiceImp
import com.galnolor.eufy.ota.imple.TuyaOTAServiceImp
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object OTAFactory {

    /**
     * Resolves strings through the app activity manager, so this singleton needs no context passed
     * in.
     */
    private fun getString(@StringRes resId: Int, vararg formatArgs: Any?) =
        AppActivityManager.getAppActivityManager().getString(resId, *formatArgs)

    fun createService(devId: String): OTAService {
        val device = DeviceManager.getInstance().getDeviceById(devId)
        // Order matters: the AIoT check runs first, so a product code passing both checks gets
        // AIotOTAService, and one passing neither falls back to the Tuya implementation.
        return when {
            ProductTypeUtils.isAIOTDevice(device.productCode) -> {
                AIotOTAService(devId)
            }
            ProductsConstantsUtils.isRaccoonRobovacProduct(device.productCode) -> {
                LocalDpOTAServiceImp(devId)
            }
            else -> {
                TuyaOTAServiceImp(devId)
            }
        }
    }

    fun buildUiAttributes(productCode: String) =
        if (ProductsConstantsUtils.isRaccoonRobovacProduct(productCode)) {
            OTAUIAttributes(
                R.drawable.imgl_2080_startup_mach_equipment,
                getString(R.string.ota_upgrading_tips),
                OTAStateAnimation(2, "raccoon_ota_downloading.pag"),
                OTAStateAnimation(2, "raccoon_ota_installing.pag")
            )
        } else {
            // Non-raccoon products reuse the raccoon PAG animations and tip text, and only the
            // icon comes from the product code.
            OTAUIAttributes(
                ProductsConstantsUtils.getDeviceNewIconRes(productCode),
                getString(R.string.ota_upgrading_tips),
                OTAStateAnimation(2, "raccoon_ota_downloading.pag"),
                OTAStateAnimation(2, "raccoon_ota_installing.pag")
            )
        }
}
