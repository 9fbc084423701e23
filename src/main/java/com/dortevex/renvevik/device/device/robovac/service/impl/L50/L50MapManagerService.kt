/*
 * Adapts a MoppingT2320Controller and a MoppingStatus to IMapManagerService. Queries read fields
 * and map-manage results from the status, and commands forward to matching controller methods with
 * the caller's callback. Replace and save checks, and the load-failure check, also require
 * status.mapManagerSeq to equal the static MoppingT2320Controller.seq, so results tagged with
 * another sequence are ignored. Load success, delete, rename and reset results skip that check. A
 * reported load failure increments the shared counter, so the order of calls matters: afterwards,
 * replace and save checks return false until the status sequence matches again.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller

import proto.cloud.MultiMaps

class L50MapManagerService(controller: MoppingT2320Controller, status: MoppingStatus) : IMapManagerService {

    /**
     * Both fields are public and hold the constructor arguments unchanged.
     */
    val controller = controller
    val status = status

    override fun getBattery(): Int {
        return status.batteryCapacity
    }

    override fun getMapEditSeq(): Int {
        return status.roomEditSeq
    }

    override fun doesItSupportCheckRoomMap(): Boolean {
        // Support is judged by whether the mapValid field is present at all, not by its value.
        return status.unisettingResponse.unistate.hasMapValid()
    }

    override fun hasRoomMap(): Boolean {
        // An absent mapValid field yields false; only a present one has its value read.
        return if (status.unisettingResponse.unistate.hasMapValid()) status.unisettingResponse.unistate.mapValid.value else false
    }

    override fun isMapUploadSucceed(): Boolean {
        return false
    }

    /**
     * Example: version 1 gives false whatever the options are. Version 2 with options 6 gives 6
     * and 4 = 4, so true. Version 2 with options 3 gives 0, so false.
     */
    override fun isSupportReplaceMap(): Boolean {
        // bit 4 of the map format options marks replace-map support
        return if (status.deviceInfo.protoInfo.mapFormat.version <= 1) {
            false
        } else (status.deviceInfo.protoInfo.mapFormat.options and 4) != 0
    }

    /**
     * A load failure is reported only once per sequence. The first matching call that finds a load failure increments
     * MoppingT2320Controller.seq, so later calls return false until the status sequence matches
     * again. The increment also moves the sequence that the replace and save checks compare
     * against.
     */
    override fun isMapLoadFailed(): Boolean {
        // a matching sequence with a load failure advances the shared counter before reporting it
        return if (status.mapManagerSeq == MoppingT2320Controller.seq && status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_LOAD)) { ++MoppingT2320Controller.seq; true } else { false }
    }

    /**
     * Unlike the load-failure check, this neither compares sequences nor changes the counter, so
     * repeated calls give the same answer.
     */
    override fun isMapLoadSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_LOAD)
    }

    override fun isMapDeleteSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_DELETE)
    }

    override fun isMapDeleteFailed(): Boolean {
        return status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_DELETE)
    }

    override fun isMapReplaceSuccess(): Boolean {
        // Example: status sequence 5 and counter 5 give true on a replace success. Once a load
        // failure has bumped the counter to 6, the same status gives false.
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_REPLACE) && status.mapManagerSeq == MoppingT2320Controller.seq
    }

    override fun isMapReplaceFail(): Boolean {
        return status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_REPLACE) && status.mapManagerSeq == MoppingT2320Controller.seq
    }

    override fun isMapRenameSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_RENAME)
    }

    override fun isMapRenameFailed(): Boolean {
        return status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_RENAME)
    }

    override fun isRoomEditSuccess(): Boolean {
        return status.isRoomEditSuccess
    }

    override fun isMapResetSucceed(): Boolean {
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_RESET)
    }

    override fun isRevertMapSuccess(): Boolean {
        return false
    }

    override fun isMapSaveSuccess(): Boolean {
        return status.isMapManagerSuccess(MultiMaps.MultiMapsManageRequest.Method.MAP_SAVE) && status.mapManagerSeq == MoppingT2320Controller.seq
    }

    override fun isMapSaveFail(): Boolean {
        return status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_SAVE) && status.mapManagerSeq == MoppingT2320Controller.seq
    }

    override fun isMapResetFailed(): Boolean {
        return status.isMapManagerFail(MultiMaps.MultiMapsManageRequest.Method.MAP_RESET)
    }

    override fun isRevertMapFail(): Boolean {
        return false
    }

    override fun isMapManageOpen(): Boolean {
        return status.isMapManageOpen
    }

    override fun quickMapping(callback: ICmdCallback?) {
        controller.quickMapping(callback)
    }

    override fun cleanMapping(callback: ICmdCallback?) {
        // Mapping is started through the auto-clean command with the arguments 1 and true.
        controller.startAutoCleanCmd(1, true, callback)
    }

    override fun ignoreMap(callback: ICmdCallback?) {
        controller.ignoreMap(callback)
    }

    override fun resetMap(callback: ICmdCallback?) {
        controller.resetMap(callback)
    }

    override fun usedMap(mapId: Int, callback: ICmdCallback?) {
        controller.usedMap(mapId, callback)
    }

    override fun deleteMap(mapId: Int, callback: ICmdCallback?) {
        controller.deleteMap(mapId, callback)
    }

    override fun replaceMap(mapId: Int, callback: ICmdCallback?) {
        controller.replaceMap(mapId, callback)
    }

    override fun saveMap(isOpen: Boolean, callback: ICmdCallback?) {
        controller.saveMap(isOpen, callback)
    }

    override fun revertMap(mapId: Int, callback: ICmdCallback?) {
        controller.revertMap(mapId, callback)
    }

    override fun renameMap(mapId: Int, name: String?, callback: ICmdCallback?) {
        controller.renameMap(mapId, name, callback)
    }

    override fun openMapManage(openMapManage: Boolean, mapId: Int, callback: ICmdCallback?) {
        // Forwards the open flag and map id to the controller's switch command.
        controller.openMapManageSwitch(openMapManage, mapId, callback)
    }


}
