/*
 * Answers map management queries for a mopping robot from its MoppingStatus and forwards map
 * commands to MoppingT2320Controller. The result of a map operation is read back from the status
 * as success or failure flags keyed by the request method. The load, replace and save checks also
 * require the status sequence number to equal the static MoppingT2320Controller.seq, which every
 * instance shares and which only isMapLoadFailed advances. Commands return nothing here, so
 * callers learn the outcome through the callback or by polling these checks after the status
 * updates.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import proto.cloud.MultiMaps.MultiMapsManageRequest

/**
 * Keeps no state besides the controller and status passed in, apart from the shared static
 * sequence on the controller class.
 */
class X9MapManagerService(val controller: MoppingT2320Controller, val status: MoppingStatus) : IMapManagerService {
    override fun getBattery(): Int {
        return status.getBatteryCapacity()
    }

    override fun getMapEditSeq(): Int {
       return status.getRoomEditSeq()
    }

    override fun hasRoomMap(): Boolean {
        // Reads mapValid only when the field is present, so a status without it reports no room
        // map; doesItSupportCheckRoomMap tells the two cases apart.
        return if (status.getUnisettingResponse().getUnistate().hasMapValid()) status.getUnisettingResponse().getUnistate().getMapValid().getValue() else false
    }

    /**
     * Unlike load, replace and save, this result is not matched against
     * MoppingT2320Controller.seq.
     */
    override fun isMapDeleteSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_DELETE)
    }
    override fun isMapDeleteFailed(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_DELETE)
    }
    override fun isMapLoadFailed(): Boolean {
        // The sequence number is only advanced when the reported one matches the current request
        if (status.getMapManagerSeq() == MoppingT2320Controller.seq
            && status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_LOAD)) {
            // This changes the shared MoppingT2320Controller.seq, so calling it twice on the same
            // status returns false the second time, and the replace and save checks then compare
            // against the advanced value. Only a load failure advances it.
            MoppingT2320Controller.seq++
            return true
        }
        return false
    }

    override fun isMapLoadSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_LOAD)
    }

    /**
     * Needs both the failure flag and a matching sequence number; for example, a status reporting
     * seq 4 after isMapLoadFailed has moved the controller's seq to 5 gives false.
     */
    override fun isMapReplaceFail(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_REPLACE) && status.getMapManagerSeq() == MoppingT2320Controller.seq
    }

    override fun isMapManageOpen(): Boolean {
        return status.isMapManageOpen
    }

    override fun isMapRenameFailed(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RENAME)
    }

    override fun isMapRenameSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RENAME)
    }

    override fun isMapReplaceSuccess(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_REPLACE) && status.getMapManagerSeq() == MoppingT2320Controller.seq
    }

    override fun isMapResetFailed(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RESET)
    }

    override fun isMapResetSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RESET)
    }

    override fun isMapSaveFail(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_SAVE) && status.getMapManagerSeq() == MoppingT2320Controller.seq
    }

    override fun isMapSaveSuccess(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_SAVE) && status.getMapManagerSeq() == MoppingT2320Controller.seq
    }

    override fun isRevertMapFail(): Boolean {
        return status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RECOVERY)
    }

    override fun isRevertMapSuccess(): Boolean {
        return status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RECOVERY)
    }

    override fun isRoomEditSuccess(): Boolean {
        return status.isRoomEditSuccess()
    }

    override fun isSupportReplaceMap(): Boolean {
        // Replace is supported only when the map format version is above 1 and bit value 4 is set
        // in its options. Kotlin's infix and binds tighter than !=, so options 6 gives 6 and 4 =
        // 4, true, while options 3 gives 0, false.
        return if (status.getDeviceInfo().getProtoInfo().getMapFormat().getVersion() > 1) {
            status.getDeviceInfo().getProtoInfo().getMapFormat().getOptions() and 4 != 0
        } else false
    }

    override fun openMapManage(openMapManage: Boolean, mapId: Int, callback: ICmdCallback?) {
        controller.openMapManageSwitch(openMapManage, mapId, callback)
    }

    override fun quickMapping(callback: ICmdCallback?) {
        controller.quickMapping(callback)
    }
    /**
     * Mapping through cleaning reuses the auto-clean command with 1 and true, unlike quickMapping,
     * which has its own controller call.
     */
    override fun cleanMapping(callback: ICmdCallback?) {
        controller.startAutoCleanCmd(1, true, callback)
    }

    override fun deleteMap(mapId: Int, callback: ICmdCallback?) {
        controller.deleteMap(mapId, callback)
    }

    override fun renameMap(mapId: Int, name: String?, callback: ICmdCallback?) {
        controller.renameMap(mapId, name, callback)
    }

    override fun resetMap(callback: ICmdCallback?) {
        controller.resetMap(callback)
    }

    /**
     * True whenever the unistate carries a mapValid field, whatever its value.
     */
    override fun doesItSupportCheckRoomMap(): Boolean {
        return status.getUnisettingResponse().getUnistate().hasMapValid()
    }

    override fun replaceMap(mapId: Int, callback: ICmdCallback?) {
        controller.replaceMap(mapId, callback)
    }

    override fun revertMap(mapId: Int, callback: ICmdCallback?) {
        controller.revertMap(mapId, callback)
    }

    override fun usedMap(mapId: Int, callback: ICmdCallback?) {
        controller.usedMap(mapId, callback)
    }

    override fun saveMap(isOpen: Boolean, callback: ICmdCallback?) {
        controller.saveMap(isOpen,callback)
    }

    override fun ignoreMap(callback: ICmdCallback?) {
        controller.ignoreMap(callback)
    }

    /**
     * Returns false without reading the status, so an upload is never reported as succeeded.
     */
    override fun isMapUploadSucceed(): Boolean {
        return false
    }
}
