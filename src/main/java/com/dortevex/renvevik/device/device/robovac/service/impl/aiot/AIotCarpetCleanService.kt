/*
 * Connects BaseCarpetCleanService to an AIotDevice. The BoostIQ toggle goes to the device
 * controller, and both getters read the device status. Setting the carpet mode resends the whole
 * set of clean parameters through mCleanCustomService, taking every other value from the current
 * status so that only the carpet mode changes. Each method does nothing, or returns false or 0,
 * when the device is null.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.carpetclean.BaseCarpetCleanService
import com.dortevex.model.cleanmode.CleanModeEnum
import proto.cloud.CleanParamOuterClass

class AIotCarpetCleanService(device: AIotDevice) : BaseCarpetCleanService<AIotDevice>(device) {
    override fun setBoostIQ(isOpen: Boolean, callback: ICmdCallback?) {
        // If the device is null, the method returns without calling the callback.
        val device = device ?: return
        device.controller.toggleBoostIQCmd(isOpen, callback)
    }

    override fun setCarpetCleanMode(carpetCleanMode: Int, callback: ICmdCallback?) {
        val device = device ?: return
        val status = device.status?:return
        // Stays 0 when the current clean type matches none of the four modes below.
        var roboVaCleanType = 0
        // The status clean-type number is compared with CleanModeEnum values and then converted
        // back to a CleanType number. For example, a number equal to CLEAN_MODE_MOP.value sends
        // MOP_ONLY.number.
        val speedType = status.cleanType.number
        if(speedType == CleanModeEnum.CLEAN_MODE_MOP.value){
            roboVaCleanType = CleanParamOuterClass.CleanType.Value.MOP_ONLY.number
        }else if(speedType == CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP.value){
            roboVaCleanType = CleanParamOuterClass.CleanType.Value.SWEEP_AND_MOP.number
        }else if(speedType == CleanModeEnum.CLEAN_MODE_SWEEP.value){
            roboVaCleanType = CleanParamOuterClass.CleanType.Value.SWEEP_ONLY.number
        }else if(speedType == CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP.value){
            roboVaCleanType = CleanParamOuterClass.CleanType.Value.SWEEP_THEN_MOP.number
        }
        // The extent and water level come straight from the current status, so those values are
        // sent back unchanged.
        device.mCleanCustomService.updateCleanParams(
            carpetCleanMode,
            status.cleanExtent.number,
            roboVaCleanType,
            status.mopWater.number,
            null,
            callback
        )

    }

    override fun getBoostIQ(): Boolean {
        return device?.let { it.status.boostIQ } ?: false
    }

    override fun getCarpetCleanMode(): Int {
        // Returns 0 when the device, status or cleanCarpet is null.
        return device?.status?.cleanCarpet?.number?:0
    }
}
