/*
 * Looks up the device for the given id, reads its product code and checks whether it is a mopping
 * product. Either way it returns a new CustomUIModel with its default styling values.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.custom.inter

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.robovac.ui.view.mopping.custom.uimodel.CustomUIModel

object CustomConfigFactory {
    fun getUModel(deviceId: String): CustomUIModel {
        val dev = DeviceManager.getInstance().getDeviceById(deviceId)
        val productCode = dev.productCode
        return if (ProductTypeUtils.isMoppingProduct(productCode)) {
            CustomUIModel()
        } else {
            CustomUIModel()
        }
    }
}
