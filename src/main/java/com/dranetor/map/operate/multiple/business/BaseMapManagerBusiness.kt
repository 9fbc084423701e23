/*
 * Handles map management for one robot vacuum device: switching, renaming, deleting or resetting,
 * and reverting maps, while keeping an ordered local list of map entries. Each command method
 * sends a request through the device's map manager service. When the device accepts it, the method
 * records the target map id in selectedMapId and a mode in operating. Later, dispatchOperateResult
 * routes by that mode to a process*Result method that reads the service's success and failure
 * flags. Once either flag is set, the handler updates mapList, the shared MapCommonDataManager
 * cache and the LiveData the UI observes, then returns operating to NONE.
 */
package com.dranetor.map.operate.multiple.business

import androidx.lifecycle.MutableLiveData
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.bean.MapManagerBean
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.operate.R
import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.deviceinteraction.ICmdCallback
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.IMapManagerService
import java.util.LinkedList

open class BaseMapManagerBusiness(mDevice: Device) : IMapManagerBusiness {

    private val device = mDevice
    private val deviceId: String? = device.id
    /**
     * Id of the map the device is using; set in init and again on each successful switch result.
     * Sorting, the operate and delete checks and deleteMap2 all compare against it.
     */
    private var currentMapId = -1
    private val mapManagerService: IMapManagerService = device.mMapManagerService
    /**
     * Only ever set to true in this class, so the switch-success toast, openControlPage and the
     * true post to mapSwitchLiveData run at most once per instance.
     */
    private var switchingMap = false
    private val mapSwitchLiveData = MutableLiveData<Boolean>()
    val deleteMapLiveData = MutableLiveData<Int>()        // 删除地图之后更新 UI
    private val resetMapLiveData = MutableLiveData<Int>() // 删除地图,并且可能是恢复初始状态之后更新
    private val renamedMapLiveData = MutableLiveData<MapCommonData>()
    private val renameMapLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val revertMapLiveData = MutableLiveData<MapManagerBean>()

    override fun getMapLiveData() = revertMapLiveData

    /**
     * sortMapList keeps the entry for currentMapId at the front of this list.
     */
    val mapList = LinkedList<MapManagerBean>()
    /**
     * Target map of the pending operation; the command callbacks write it and the result handlers
     * read it.
     */
    protected var selectedMapId = -1
    protected var newMapName: String = ""
    /**
     * Bean whose mapData was already swapped for its previous map and is waiting for
     * processRevertResult to put it back into mapList.
     */
    protected var pendingRevertBean: MapManagerBean? = null
    /**
     * Chooses which result handler dispatchOperateResult runs; NONE means no operation is pending.
     */
    var operating = MapManagerActivity.MapOperating.NONE

    init {
        // Throws if the device has no id; the current map id is read here and refreshed after a
        // successful map switch.
        currentMapId = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId!!).baseMapInfo.mapId
    }

    open fun useMap(mapData: MapCommonData) {
        // A successful callback here only marks SWITCH; the real load outcome is handled later by
        // processLoadResult.
        mapManagerService.usedMap(getMapId(mapData), object : ICmdCallback {
            override fun onSuccess() {
                selectedMapId = mapData.baseMapInfo.mapId
                operating = MapManagerActivity.MapOperating.SWITCH
            }

            override fun onError(errorCode: String, msg: String) {
                loadingLiveDataInternal.setLiveDataValue(false)
                showToast(R.string.toast_use_map_fail)
            }
        })
    }

    open fun canSwitchMap() = true

    /**
     * 直接弹出提示文字
     */
    fun showToast(i: Int) {
        EufyToast.show(Utils.getContext(), getString2(i))
    }

    open fun getDefaultMapName() = ""
    open fun getEmptyMapName() = ""

    open fun renameMap(mapData: MapCommonData, name: String) {
        val mapId = mapData.baseMapInfo.mapId
        // mapFilePath carries the display name here (onRenameSuccess writes the new name into it),
        // and the map's own entry is excluded. With entries (1,"Home") and (2,"Office"), renaming
        // map 1 to "Office" is refused, while renaming it to "Home" is allowed.
        val existing = mapList.filter { it.mapVersion != mapId }.map { it.mapFilePath }
        if (existing.contains(name)) {
            showToast(R.string.toast_map_name_same)
            return
        }
        loadingLiveData.setLiveDataValue(true)
        mapManagerService.renameMap(getMapId(mapData), name, object : ICmdCallback {
            override fun onSuccess() {
                newMapName = name
                selectedMapId = mapId
                operating = MapManagerActivity.MapOperating.RENAME
                // shouldFinishRename is false in this class, so the rename normally finishes in
                // processRenameResult. A subclass returning true finishes it right here, and
                // because operating goes back to NONE, a later dispatch does nothing.
                if (this@BaseMapManagerBusiness.shouldFinishRename()) {
                    loadingLiveDataInternal.setLiveDataValue(false)
                    onRenameSuccess()
                }
            }

            override fun onError(errorCode: String?, msg: String?) {
                loadingLiveDataInternal.setLiveDataValue(false)
                showToast(R.string.toast_name_map_fail)
            }
        })
    }

    override fun isMapChanged(mapManagerBean: MapManagerBean) = false

    override fun canSaveMap() = false

    override fun saveMap(mapData: MapManagerBean) {
        loadingLiveData.setLiveDataValue(true)
        val commonData = mapData.mapData
        // Despite its name, this sends a revert. On success it replaces the bean's mapData with
        // its previousMap, breaks the link, and parks the bean for processRevertResult.
        mapManagerService.revertMap(getMapId(commonData), object : ICmdCallback {
            override fun onSuccess() {
                selectedMapId = mapData.mapVersion
                mapData.mapData = mapData.mapData.previousMap
                mapData.mapData.previousMap = null
                pendingRevertBean = mapData
                operating = MapManagerActivity.MapOperating.RESTORE
            }

            override fun onError(errorCode: String?, msg: String?) {
                loadingLiveDataInternal.setLiveDataValue(false)
                showToast(R.string.map_revert_fail)
            }
        })
    }

    private fun removeDeletedMap() {
        showToast(R.string.toast_delete_map_done)

        // Removes only the first entry with selectedMapId. The break stops iteration right after
        // the LinkedList is changed, which avoids a ConcurrentModificationException from
        // continuing the for-each.
        for (mapData in mapList) {
            if (mapData.mapVersion == selectedMapId) {
                mapList.remove(mapData)
                break
            }
        }
        val instanceLazy = MapCommonDataManager.getInstance()
        instanceLazy.removeMapData(deviceId!!, selectedMapId)
    }

    private fun processRevertResult() {
        mapManagerService.apply {
            loadingLiveDataInternal.setLiveDataValue(false)
            if (isRevertMapSuccess) {
                showToast(R.string.map_revert_success)
                operating = MapManagerActivity.MapOperating.NONE
                pendingRevertBean?.also {
                    // The index is taken before removal so the bean returns to its old slot. With
                    // [A(1), B(2), C(3)], reverting B gives index 1, then [A, C], then [A, B, C].
                    // If B was last, index 2 is no longer below size 2, so it is appended to the
                    // same place.
                    val index = mapList.indexOf(it)
                    mapList.removeAll { item ->
                        item.mapVersion == selectedMapId
                    }
                    if (index != -1 && index < mapList.size) {
                        mapList.add(index, it)
                    } else {
                        mapList.add(it)
                    }
                    revertMapLiveData.setLiveDataValue(it)
                }
            } else if (isRevertMapFail) {
                showToast(R.string.map_revert_fail)
                operating = MapManagerActivity.MapOperating.NONE
            }
        }
    }

    private fun processResetResult() {
        mapManagerService.apply {
            loadingLiveDataInternal.setLiveDataValue(false)
            // A successful reset removes the map locally the same way a delete does. It also posts
            // the map id to resetMapLiveData and a true "delete_map" event on LiveEventBus.
            if (isMapResetSucceed) {
                removeDeletedMap()
                resetMapLiveData.setLiveDataValue(selectedMapId)
                LiveEventBus
                    .get("delete_map", Boolean::class.java)
                    .post(true)
                operating = MapManagerActivity.MapOperating.NONE
            } else if (isMapResetFailed) {
                showToast(R.string.toast_delete_map_fail)
                operating = MapManagerActivity.MapOperating.NONE
            }
        }
    }

    private fun processRenameResult() {
        mapManagerService.apply {
            loadingLiveDataInternal.setLiveDataValue(false)
            if (isMapRenameSucceed) {
                onRenameSuccess()
            } else if (isMapRenameFailed) {
                showToast(R.string.toast_name_map_fail)
                operating = MapManagerActivity.MapOperating.NONE
                renameMapLiveData.setLiveDataValue(selectedMapId)
            }
        }
    }

    private fun onRenameSuccess() {
        showToast(R.string.toast_name_map_done)
        val mapCommonDataManager = MapCommonDataManager.getInstance()
        // The new name is written to three places: the manager's default map data, the matching
        // mapList entry (both mapFilePath and the nested name), and the device map cache. The
        // manager's map data is then posted to renamedMapLiveData.
        val mapData = mapCommonDataManager.getDefaultMapData(deviceId!!, selectedMapId)
        mapData.baseMapInfo.name = newMapName
        operating = MapManagerActivity.MapOperating.NONE
        val mapManagerBeans = mapList.filter { it.mapVersion == selectedMapId }
        if (mapManagerBeans.isNotEmpty()) {
            mapManagerBeans[0].mapFilePath = newMapName
            mapManagerBeans[0].mapData.baseMapInfo.name = newMapName
        }
        val cachedMaps = MapCommonDataManager.getInstance().getDeviceMaps(deviceId!!)
        if (cachedMaps != null && cachedMaps.containsKey(selectedMapId)) {
            cachedMaps[selectedMapId]?.baseMapInfo?.name = newMapName
        }
        renamedMapLiveData.setLiveDataValue(mapData)
    }

    protected open fun processLoadResult() {
        mapManagerService.apply {
            loadingLiveDataInternal.setLiveDataValue(false)
            if (isMapLoadSucceed) {
                // Any load success updates currentMapId, but the toast, the control page and the
                // true post happen only while switchingMap is still false.
                currentMapId = selectedMapId
                operating = MapManagerActivity.MapOperating.NONE
            }
            if (isMapLoadSucceed && switchingMap == false) {
                switchingMap = true
                EufyToast.show(
                    Utils.getContext(),
                    getString2(R.string.toast_map_switch_ok)
                )

                openControlPage(deviceId!!)
                mapSwitchLiveData.value = true
            } else if (isMapLoadFailed) {
                EufyToast.show(
                    Utils.getContext(),
                    getString2(R.string.toast_use_map_fail)
                )
                operating = MapManagerActivity.MapOperating.NONE
                mapSwitchLiveData.value = false
            }
        }
    }

    protected val loadingLiveDataInternal get() = loadingLiveData

    open fun shouldFinishRename() = false

    protected open fun processDeleteResult() {
        mapManagerService.apply {
            loadingLiveDataInternal.setLiveDataValue(false)
            if (isMapDeleteSucceed) {
                removeDeletedMap()
                deleteMapLiveData.setLiveDataValue(selectedMapId)
                operating = MapManagerActivity.MapOperating.NONE
            } else if (isMapDeleteFailed) {
                showToast(R.string.toast_delete_map_fail)
                operating = MapManagerActivity.MapOperating.NONE
            }
        }
    }

    open fun getMapId(mapCommonData: MapCommonData) = mapCommonData.baseMapInfo.mapId

    open fun getMaxMapCount() = 5

    open fun dispatchOperateResult(device: Device?) {
        // Handlers run only for the five listed modes; with NONE or any other mode nothing
        // happens.
        when (operating) {
            MapManagerActivity.MapOperating.DELETE -> processDeleteResult()
            MapManagerActivity.MapOperating.RESET -> processResetResult()
            MapManagerActivity.MapOperating.RENAME -> processRenameResult()
            MapManagerActivity.MapOperating.SWITCH -> processLoadResult()
            MapManagerActivity.MapOperating.RESTORE -> processRevertResult()
            else -> {}
        }
    }

    open fun sortMapList(list: LinkedList<MapManagerBean>) {
        mapList.clear()
        // Rebuilds mapList with entries for currentMapId first and all others after, each group
        // keeping its incoming order. With current map 2, input [1, 2, 3] becomes [2, 1, 3].
        fun includeCurrentMapData(mapManagerBean: MapManagerBean) = (mapManagerBean.mapVersion == currentMapId)
        fun notCurrentMapData(mapManagerBean: MapManagerBean) = (mapManagerBean.mapVersion != currentMapId)
        val currentMapList = mutableListOf<MapManagerBean>()
        val otherMapList = mutableListOf<MapManagerBean>()
        list.filter(::includeCurrentMapData).also { currentMapList.addAll(it) }
        list.filter(::notCurrentMapData).also { otherMapList.addAll(it) }
        mapList.addAll(currentMapList)
        mapList.addAll(otherMapList)
    }

    fun getString2(resId: Int): String = AppActivityManager.getAppActivityManager().getString(resId)


    open fun openControlPage(deviceId: String) {

    }

    open fun canOperateMap(mapData: MapCommonData): Boolean {
        // A map other than the current one can always be operated on; the current one only while
        // the device is neither running nor paused.
        return (mapData.baseMapInfo.mapId != currentMapId) ||
                ((device.commonOperateService.isRunning() == false) && (device.commonOperateService.isPause() == false))
    }

    open fun canDeleteMapData(mapData: MapCommonData): Boolean {
        // Deleting the current map depends only on whether a task exists; any other map can always
        // be deleted.
        return if (mapData.baseMapInfo.mapId == currentMapId) {
            !device.commonOperateService.hasTask()
        } else {
            true
        }
    }

    open fun isDeviceBusy(): Boolean {
        // The == true checks treat a null mCleanCustomService as not charging, so only the operate
        // service states count then.
        return device.commonOperateService.isRunning()
                || device.commonOperateService.isPause()
                || device.mCleanCustomService?.isBreakPointRecharging() == true
                || device.mCleanCustomService?.isBreakPointCharging() == true
    }

    open fun canReplaceMap() = device.mMapManagerService.isSupportReplaceMap();

    /**
     * 删除地图的指令共用了恢复初始状态的指令
     */
    open fun deleteMap2(mapData: MapCommonData) {
        val mapId = mapData.baseMapInfo.mapId
        LogUtil.d(this, "deleteMap() currentMapId=${currentMapId}--- mapId=${mapId}")
        // The current map goes through resetMap, which later runs processResetResult. Any other
        // map goes through deleteNonCurrentMap, which later runs processDeleteResult.
        if (mapId == currentMapId) {
            resetMap(mapData)
        } else {
            deleteNonCurrentMap(mapData)
        }
    }

    /**
     * 删除非当前地图
     */
    protected fun deleteNonCurrentMap(mapData: MapCommonData){
        mapManagerService.deleteMap(getMapId(mapData), object : ICmdCallback {
            override fun onSuccess() {
                // Loading is shown only after the device accepts the delete; a rejected command
                // just shows a toast.
                loadingLiveDataInternal.setLiveDataValue(true)
                selectedMapId = mapData.baseMapInfo.mapId
                operating = MapManagerActivity.MapOperating.DELETE
            }

            override fun onError(errorCode: String, msg: String) {
                showToast(R.string.toast_delete_map_fail)
            }
        })
    }

    /**
     * 重置地图
     */
    protected fun resetMap(mapData: MapCommonData){
        // The reset command carries no map id; the id is kept only locally so the result handler
        // knows which entry to remove.
        mapManagerService.resetMap(object : ICmdCallback {
            override fun onSuccess() {
                loadingLiveDataInternal.setLiveDataValue(true)
                selectedMapId = mapData.baseMapInfo.mapId
                operating = MapManagerActivity.MapOperating.RESET
            }

            override fun onError(errorCode: String, msg: String) {
                showToast(R.string.toast_delete_map_fail)
            }
        })
    }

    open fun isSharedDevice(device: Device) = device.isGrantedByOther

    open fun getRenameMapLiveData() = renameMapLiveData

    open fun getRenamedMapLiveData() = renamedMapLiveData

    open fun getResetMapLiveData() = resetMapLiveData

}
