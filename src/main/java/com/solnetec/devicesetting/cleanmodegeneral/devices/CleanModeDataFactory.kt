/*
 * Picks the view that shows the not-mop tips in the clean-mode dialog. X8 Pro product codes get
 * the X8 layout and all other codes get the normal layout.
 */
package com.solnetec.devicesetting.cleanmodegeneral.devices

import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.cleanmodegeneral.uimode.CleanModeUIMode
import com.solnetec.devicesetting.databinding.DialogCleanModeCompBinding
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils

object CleanModeDataFactory {

    /**
     * Both ids are looked up under binding.root, and the result goes straight into the non-null
     * notMopView field.
     */
    fun getCleanModeUIMode(productCode: String, binding: DialogCleanModeCompBinding): CleanModeUIMode {
        // X8系列
        return if (ProductTypeUtils.isX8ProProduct(productCode)) {
            CleanModeUIMode(binding.root.findViewById(R.id.lly_not_mop_tips_x8_normal))
        } else {
            CleanModeUIMode(binding.root.findViewById(R.id.lly_not_mop_tips_normal))
        }
    }

}
