/*
 * Extends the shared BLE search view model with one mapping that turns a scan result into a
 * permissions-check list item for the found device.
 */
package com.dortevex.configure_v4.viewModel

import android.app.Application
import com.dortevex.config_net.R
import com.dortevex.configure.inter.data.ConfigureScanResult
import com.dortevex.configure.ui.viewModel.BleSearchViewModel
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel
import com.dortevex.renvevik.utils.ProductsConstantsUtils

class BleSearchV4ViewModel(application: Application): BleSearchViewModel(application) {
    fun createPermissionsCheckModel(configureScanResult: ConfigureScanResult): PermissionsCheckModel {
        // Passes an empty first argument, an icon from the product code, the device name as title,
        // a fixed string resource and item type 1.
        return PermissionsCheckModel(
            "",
            ProductsConstantsUtils.getDeviceNewIconRes(configureScanResult.productCode),
            guideTitleStr = configureScanResult.deviceName,
            guideOperationResId = R.string.addrobot_connnect,
            itemType = 1
        )
    }
}
