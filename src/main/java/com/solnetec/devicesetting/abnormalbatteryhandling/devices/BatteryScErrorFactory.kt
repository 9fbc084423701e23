/*
 * Maps a product code to the UI mode that styles the battery error dialog: X8 products get the X8
 * mode, and every other code gets the normal one.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.devices

import com.solnetec.devicesetting.abnormalbatteryhandling.uimode.BaseUIModeInteface
import com.solnetec.devicesetting.abnormalbatteryhandling.uimode.NormalBatteryScErrorDialogUIMode
import com.solnetec.devicesetting.abnormalbatteryhandling.uimode.X8BatteryScErrorDialogUIMode
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

/**
 * Describe：弹窗 UI相关样式的配置工厂
 */
object BatteryScErrorFactory {

    /**
     * 通过不同的型号，来获取相应的 UI样式
     */
    fun getUiModeByProductCode(productCode: String): BaseUIModeInteface {
        // A new mode object is built on each call; nothing is cached between calls.
        val baseUIModeInteface: BaseUIModeInteface =
            if (ProductTypeUtils.isX8Product(productCode)) {
                X8BatteryScErrorDialogUIMode()
            } else {
                NormalBatteryScErrorDialogUIMode()
            }
        return baseUIModeInteface
    }
}
