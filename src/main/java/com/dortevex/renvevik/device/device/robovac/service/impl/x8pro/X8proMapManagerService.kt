/*
 * Adapts the map-management interface onto one RobovacT22X6. Map commands go to device.controller
 * with the caller's callback, and renaming goes to TuyaNetworkHelper instead. The isMap… and
 * isRevert… queries only read flags already held in device.status and send nothing to the device.
 * Several capability queries return fixed values for this model.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.calverex.smart.sdk.api.IThingDataCallback

class X8proMapManagerService(
    val device: RobovacT22X6
) : IMapManagerService {


    /**
     * Fixed false: room-map checking is reported as unsupported, and hasRoomMap and
     * isRoomEditSuccess are likewise fixed false.
     */
    override fun doesItSupportCheckRoomMap(): Boolean {
        return false
    }

    override fun getBattery(): Int = device.status.battery_capacity

    override fun replaceMap(mapId: Int, cmdCallback: ICmdCallback?) {
        device.controller.replaceMap(mapId,cmdCallback)
    }

    override fun isSupportReplaceMap(): Boolean {
        return true
    }

    override fun isRoomEditSuccess(): Boolean {
        return false
    }

    override fun openMapManage(openMapManage: Boolean, mapId: Int, cmdCallback: ICmdCallback?) {
        device.controller.openMapManageSwitch(openMapManage,mapId,cmdCallback)
    }

    /**
     * Whole-house mapping is started through the auto-clean command with argument 1, not through a
     * dedicated mapping call.
     */
    override fun cleanMapping(cmdCallback: ICmdCallback?) {
        // 全屋建图
        device.controller.startAutoCleanCmd(1,cmdCallback)
    }

    override fun quickMapping(cmdCallback: ICmdCallback?) {
        // 快速建图
        if (device.status.robovacDps.ifStartClean_2) {//判断是否在清扫状态
            // Sent with a null callback, so the stop result is neither awaited nor reported;
            // quickMapping below is sent straight after, whether or not the stop succeeded.
            device.controller.stopClean(null)
        }
        device.controller.quickMapping(cmdCallback)
    }

    override fun ignoreMap(cmdCallback: ICmdCallback?) {
        // Same controller call as saveMap, with isOpen forced to false.
        device.controller.saveCurMap(false,cmdCallback)
    }

    override fun saveMap(isOpen: Boolean, cmdCallback: ICmdCallback?) {
        device.controller.saveCurMap(isOpen, cmdCallback)
    }

    override fun resetMap(cmdCallback: ICmdCallback?) {
        device.controller.resetMap(cmdCallback)
    }

    override fun usedMap(mapId: Int, cmdCallback: ICmdCallback?) {
        device.controller.usedMap(mapId,cmdCallback)
    }

    override fun deleteMap(mapId: Int, cmdCallback: ICmdCallback?) {
        device.controller.deleteMap(mapId,cmdCallback)
    }

    /**
     * Named restoreMap on the controller; its outcome is read back through isRevertMapSuccess and
     * isRevertMapFail.
     */
    override fun revertMap(mapId: Int, cmdCallback: ICmdCallback?) {
        device.controller.restoreMap(mapId,cmdCallback)
    }

    override fun renameMap(mapId: Int, name: String?, cmdCallback: ICmdCallback?) {
        LogUtil.d(this,"renameMap() deviceId:${device.id},mapId:$mapId")
        // Renaming goes through the cloud helper keyed by device.id rather than through
        // device.controller, so only the helper's callback reports the outcome.
        TuyaNetworkHelper.updateSWeeperFileName(device.id, mapId, name, object : IThingDataCallback<Any> {
            override fun onSuccess(result: Any) {
                LogUtil.d(this,"updateSWeeperFileName success = $result")
                // The helper's result value is only logged; the caller receives a bare onSuccess
                // with no data.
                cmdCallback?.onSuccess()
            }

            override fun onError(errorCode: String, errorMessage: String) {
                LogUtil.d(this,"updateSWeeperFileName error = $errorCode - $errorMessage")
                // Error code and message are passed to the caller unchanged.
                cmdCallback?.onError(errorCode, errorMessage)
            }
        })
    }

    /**
     * Fixed 0 for this model.
     */
    override fun getMapEditSeq(): Int {
        return 0
    }

    override fun hasRoomMap(): Boolean {
        return false
    }

    /**
     * Load success and failure are separate status flags, so a caller reads each one rather than
     * negating the other; the same holds for every success/fail pair below.
     */
    override fun isMapLoadFailed(): Boolean {
        return device.status.isMapLoadFailed
    }

    override fun isMapLoadSucceed(): Boolean {
        return device.status.isMapLoadSucceed
    }

    override fun isMapSaveSuccess(): Boolean {
        return device.status.isMapSaveSucceed
    }

    override fun isMapSaveFail(): Boolean {
        return device.status.isMapSaveFailed
    }

    override fun isMapResetSucceed(): Boolean {
        return device.status.isMapResetSucceed
    }

    override fun isMapResetFailed(): Boolean {
        return device.status.isMapResetFailed
    }

    override fun isMapDeleteSucceed(): Boolean {
        return device.status.isMapDeleteSucceed
    }

    override fun isMapDeleteFailed(): Boolean {
        return device.status.isMapDeleteFailed
    }


    override fun isMapRenameFailed(): Boolean {
        return device.status.isMapRenameFailed
    }

    override fun isMapRenameSucceed(): Boolean {
        return device.status.isMapRenameSucceed
    }

    override fun isMapManageOpen(): Boolean {
        return device.status.isMapManageOpen
    }

    override fun isMapUploadSucceed(): Boolean {
        return device.status.isMapUploadSucceed
    }

    override fun isRevertMapSuccess(): Boolean {
        return  device.status.isMapReStoreSuccess
    }

    override fun isRevertMapFail(): Boolean {
        return  device.status.isMapReStoreFail
    }

    override fun isMapReplaceSuccess(): Boolean {
        return device.status.isMapReplaceSucceed
    }

    override fun isMapReplaceFail(): Boolean {
        return device.status.isMapReplaceFailed
    }
}
