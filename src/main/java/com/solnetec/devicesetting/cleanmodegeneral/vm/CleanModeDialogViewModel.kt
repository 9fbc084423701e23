/*
 * View model for the clean-mode dialog that keeps the tips view chosen by CleanModeDataFactory for
 * a product code.
 */
package com.solnetec.devicesetting.cleanmodegeneral.vm

import com.solnetec.devicesetting.base.MoppingStationViewModel
import com.solnetec.devicesetting.cleanmodegeneral.devices.CleanModeDataFactory
import com.solnetec.devicesetting.cleanmodegeneral.uimode.CleanModeUIMode
import com.solnetec.devicesetting.databinding.DialogCleanModeCompBinding
import com.dortevex.renvevik.device.Device

class CleanModeDialogViewModel : MoppingStationViewModel() {

    /**
     * Unset until initCustomUI runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCleanModeUIMode: CleanModeUIMode

    fun initData(device: Device) {

    }

    fun initCustomUI(productCode: String, binding: DialogCleanModeCompBinding) {
        mCleanModeUIMode = CleanModeDataFactory.getCleanModeUIMode(productCode, binding)
    }

}
