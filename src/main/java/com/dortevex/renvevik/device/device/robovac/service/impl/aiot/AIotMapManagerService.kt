/*
 * Answers map-management queries for an AIot robot vacuum by reading its MoppingStatus, and passes
 * map commands (save, replace, reset, rename, delete, revert, used map, quick mapping, ignore) to
 * its CommonAIotController with the caller's optional callback. Commands and outcome checks share
 * no local state: each check only reads status. The save and replace checks, and the load-failure
 * check, also require status.mapManagerSeq to equal the shared MoppingT2320Controller.seq counter.
 * A reported outcome therefore counts for them only when it carries the current sequence number.
 * isMapLoadFailed can advance that counter, which changes what the save and replace checks return
 * afterwards.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import com.dortevex.lib_tuya.controller.aiot.CommonAIotController
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller
import proto.cloud.MultiMaps.MultiMapsManageRequest

class AIotMapManagerService(private val mDevice: AIotDevice) : IMapManagerService {
    /**
     * Resolved from mDevice on first access and then kept for this object's lifetime, so a later
     * change to mDevice.controller is not seen here.
     */
    private val controller: CommonAIotController by lazy { mDevice.controller }
    /**
     * Cached the same way as controller; every check below reads this one MoppingStatus instance.
     */
    private val status: MoppingStatus by lazy { mDevice.status }

    override fun getMapEditSeq(): Int {
        return status.roomEditSeq
    }

    override fun getBattery(): Int {
        return status.batteryCapacity
    }

    /**
     * A save counts as succeeded only if status reports MAP_SAVE success and its mapManagerSeq
     * matches the shared counter; e.g. with status seq 7 and counter 8 (after a load failure
     * advanced it), this returns false even though the save result is success.
     */
    override fun isMapSaveSuccess(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_SAVE) && status.mapManagerSeq == MoppingT2320Controller.seq

    override fun isMapSaveFail(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_SAVE) && status.mapManagerSeq == MoppingT2320Controller.seq

    override fun isMapReplaceSuccess(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_REPLACE) && status.mapManagerSeq == MoppingT2320Controller.seq

    override fun isMapReplaceFail(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_REPLACE) && status.mapManagerSeq == MoppingT2320Controller.seq

    /**
     * Unlike save and replace, the reset, rename, delete, recovery and load-success checks ignore
     * the sequence and report whatever outcome status holds for that method.
     */
    override fun isMapResetSucceed(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RESET)

    override fun isMapResetFailed(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RESET)

    override fun isMapManageOpen(): Boolean = status.isMapManageOpen

    override fun isMapUploadSucceed(): Boolean = false

    override fun isMapRenameSucceed(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RENAME)

    override fun isMapRenameFailed(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RENAME)

    override fun isMapDeleteSucceed(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_DELETE)

    override fun isMapDeleteFailed(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_DELETE)

    override fun isRevertMapSuccess(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_RECOVERY)

    override fun isRevertMapFail(): Boolean =
        status.isMapManagerFail(MultiMapsManageRequest.Method.MAP_RECOVERY)

    override fun isMapLoadSucceed(): Boolean =
        status.isMapManagerSuccess(MultiMapsManageRequest.Method.MAP_LOAD)

    /**
     * This check changes shared state. When the sequences match and the load failed, it increments
     * MoppingT2320Controller.seq. A second call then returns false, and the save and replace checks
     * stop matching until status carries the new sequence.
     */
    override fun isMapLoadFailed(): Boolean {
        if (status.mapManagerSeq == MoppingT2320Controller.seq && status.isMapManagerFail(
                MultiMapsManageRequest.Method.MAP_LOAD
            )
        ) {
            MoppingT2320Controller.seq++
            return true
        }
        return false
    }

    override fun isRoomEditSuccess(): Boolean = status.isRoomEditSuccess

    override fun isSupportReplaceMap(): Boolean {
        // Versions 0 and 1 report no support whatever the options hold; e.g. version 2 with
        // options 5 (binary 101) has the 4 bit set and passes, while options 3 (binary 011) does
        // not.
        if (status.deviceInfo.protoInfo.mapFormat.version <= 1) return false
        // replace-map support is flagged by the bit with value 4 in the map format options
        return status.deviceInfo.protoInfo.mapFormat.options and 4 != 0
    }

    override fun ignoreMap(callback: ICmdCallback?) {
        controller.ignoreMap(callback)
    }

    override fun hasRoomMap(): Boolean {
        // Returns the mapValid value only when the unistate message carries that field; when it is
        // absent the answer is false, and doesItSupportCheckRoomMap reports that presence on its
        // own.
        return if (status.unisettingResponse.unistate.hasMapValid())
            status.unisettingResponse.unistate.mapValid.value
        else false
    }

    override fun openMapManage(openMapManage: Boolean, mapId: Int, callback: ICmdCallback?) {
        controller.openMapManageSwitch(openMapManage, mapId, callback)
    }

    override fun cleanMapping(callback: ICmdCallback?) {
        // Starts an automatic clean with arguments 1 and true; the remote-control service's
        // power-on sends the same command with false as the second argument.
        controller.startAutoCleanCmd(1, true, callback)
    }

    override fun replaceMap(mapId: Int, callback: ICmdCallback?) {
        controller.replaceMap(mapId, callback)
    }

    override fun resetMap(callback: ICmdCallback?) {
        controller.resetMap(callback)
    }

    override fun doesItSupportCheckRoomMap(): Boolean {
        return status.unisettingResponse.unistate.hasMapValid()
    }

    override fun renameMap(mapId: Int, name: String?, callback: ICmdCallback?) {
        controller.renameMap(mapId, name, callback)
    }

    override fun deleteMap(mapId: Int, callback: ICmdCallback?) {
        controller.deleteMap(mapId, callback)
    }

    override fun revertMap(mapId: Int, callback: ICmdCallback?) {
        controller.revertMap(mapId, callback)
    }

    override fun quickMapping(callback: ICmdCallback?) {
        controller.quickMapping(callback)
    }

    override fun usedMap(mapId: Int, callback: ICmdCallback?) {
        controller.usedMap(mapId, callback)
    }

    override fun saveMap(isOpen: Boolean, callback: ICmdCallback?) {
        controller.saveMap(isOpen, callback)
    }
}
