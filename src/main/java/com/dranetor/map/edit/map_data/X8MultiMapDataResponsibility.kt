/*
 * Fetches a robot vacuum's multi-map history from the cloud SDK, downloads each history entry's
 * map files, parses them into MapCommonData and returns the list through a callback.
 * requestMultiMapData sets up the device and parser and asks for the history, then
 * handleMultiMapRespond passes the entries to transformToBytes2. That method starts one
 * requestSweeperByteData2 per entry, which downloads every file of that entry into mMapData or
 * mBackupMapData and, once they finish, counts down a shared outer latch from a helper thread. A
 * second thread waits on that latch, parses the collected data, sorts it by creation time, fills
 * in missing names and delivers a copy. Overlapping requests would share and reset the same lists,
 * latch and device fields.
 */
package com.dranetor.map.edit.map_data

import android.text.TextUtils

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.x8.MapManagerData
import com.dranetor.map.edit.t2276.T2276MapCommonDataParse
import com.google.gson.Gson
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.RobovacT2260
import com.dortevex.lib_tuya.model.TuyaSweeperHistory
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.calverex.smart.android.sweeper.IThingByteDataListener
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDataCallback

import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

/**
 * X8 多地图请求处理
 */
class X8MultiMapDataResponsibility : IMultiMapDataResponsibility {
    private var device: RobovacT2260? = null
    private var mapId = 0
    /**
     * Outer latch, sized to the number of history entries; each entry's waiter thread counts it
     * down once.
     */
    private var mCountDownLatch: CountDownLatch? = null
    /**
     * Downloaded files whose name contains "show_map"; these become the returned maps.
     */
    private var mMapData: LinkedList<MapManagerData>? = null
    /**
     * Downloaded files with any other non-empty name; parsed with the backup flag set.
     */
    private var mBackupMapData: LinkedList<MapManagerData>? = null
    private var mDataParser: T2276MapCommonDataParse? = null
    private val mapCommonDataList = LinkedList<MapCommonData>()
    /**
     * Names already taken, filled by main maps and generated names, and checked by generateMapName
     * to avoid duplicates.
     */
    private val fileNames: LinkedList<String> = LinkedList<String>()




    /**
     * An empty input gives an empty array, so no downloads start; otherwise "a,b" splits into
     * ["a", "b"].
     */
    private fun splitFileNames(files: String): Array<String> {
        val result = if (TextUtils.isEmpty(files)) {
            arrayOf()
        } else {
            files.split(",").toTypedArray()
        }
        LogUtil.d(this, "getShowMapFile() files = $files, result = $result")
        return result
    }

    /**
     * Both the failure and the success path count the latch down exactly once, so a failed or
     * unparsable file cannot leave the waiter blocked.
     */
    private fun fetchSweeperByteData(
        bean: SweeperHistoryBean,
        mapFile: String,
        latch: CountDownLatch
    ) {
        LogUtil.d(this, "getSweeperMapByteData() mapFile:$mapFile")
        ThingHomeSdk.getSweeperInstance().getSweeperByteData(
            bean.bucket,
            mapFile,
            object : IThingByteDataListener {
                override fun onFailure(code: Int, errmsg: String) {
                    LogUtil.d(this, "getSweeperMapByteData() onFailure code = $code, errmsg = $errmsg")
                    latch.countDown()
                }

                override fun onSweeperByteData(bytes: ByteArray) {
                    LogUtil.d(this, "getSweeperMapByteData() onSweeperByteData() bytes = ${bytes.size}")
                    try {
                        val data = MapManagerData(bytes)
                        // The history entry's id is carried in mapWidth and later copied to
                        // tuyaId.
                        data.mapWidth = bean.id
                        data.mapName = bean.fileName
                        if (isBackupMapFile(mapFile)) {
                            mBackupMapData?.add(data)
                        } else {
                            mMapData?.add(data)
                        }
                    } catch (e: Exception) {
                        LogUtil.d(this, "getSweeperMapByteData() error" + e.message)
                    }
                    latch.countDown()
                }
            })
    }

    /**
     * A null history or an empty entry list counts as success with an empty list, not as a
     * failure.
     */
    private fun handleMultiMapRespond(
        history: TuyaSweeperHistory?,
        callback: CommonCallback<List<MapCommonData>>
    ) {
        val respond = history?.datas
        if (respond.isNullOrEmpty()) {
            LogUtil.d(this, "handlerMultiMapRespond() respond is empty")
            callback.success(ArrayList())
            return
        }
        transformToBytes2(device!!.id, mapId, respond, callback)
    }

    /**
     * Only a non-empty name without "show_map" counts as backup; an empty name goes to the main
     * list.
     */
    private fun isBackupMapFile(mapFile: String): Boolean {
        if (TextUtils.isEmpty(mapFile)) {
            return false
        }
        return !mapFile.contains("show_map")
    }

    /**
     * Falls back to "地图<id>" and retries with a numeric suffix while the name is taken. Example:
     * for id 3 with "地图3" and "地图3_1" taken, the calls go null → "地图3" → "地图3_1" → "地图3_2", which
     * is returned.
     */
    private fun generateMapName(curName: String?, showMapId: Int, retryCount: Int): String {
        var mapName = curName
        if (mapName.isNullOrEmpty()) {
            mapName = "地图$showMapId"
        }
        for (name in fileNames) {
            if (name == mapName) {
                mapName = generateMapName("地图${showMapId}_$retryCount", showMapId, retryCount + 1)
                break
            }
        }
        return mapName ?: ""
    }

    private fun requestSweeperByteData2(deviceId: String, sweeperHistoryBean: SweeperHistoryBean) {
        LogUtil.d(this, "requestSweeperByteData() deviceId:$deviceId,sweeperHistoryBean:$sweeperHistoryBean")
        val mapFiles = sweeperHistoryBean.file
        // This local array shadows the fileNames field inside this method.
        val fileNames = splitFileNames(mapFiles)
        // The latch is sized to the file count, so an entry with no files releases its waiter at
        // once.
        val countdownLatch = CountDownLatch(fileNames.size)
        fileNames.forEach {
            fetchSweeperByteData(sweeperHistoryBean, it, countdownLatch)
        }
        object : Thread("X8MultiMapSweeperData") {
            override fun run() {
                super.run()

                try {
                    countdownLatch.await()
                } catch (e: InterruptedException) {
                    LogUtil.e(
                        this,
                        "requestSweeperByteData() mCountDownLatch.wait error"
                    )
                    Thread.currentThread().interrupt()
                }
                // Runs even after an interruption, so the outer latch still reaches zero for this
                // entry.
                mCountDownLatch?.countDown()
            }
        }.start()
    }



    private fun transformToBytes2(
        deviceId: String,
        mapId: Int,
        list: List<SweeperHistoryBean>,
        callback: CommonCallback<List<MapCommonData>>
    ) {
        LogUtil.d(this, "transformToBytes()")
        // Shared state is reset before any download starts, so callbacks of this request write
        // into fresh lists.
        mCountDownLatch = CountDownLatch(list.size)
        mMapData = LinkedList()
        mBackupMapData = LinkedList()
        mapCommonDataList.clear()
        fileNames.clear()
        for (i in list.indices) {
            LogUtil.d(this, Gson().toJson(list[i]))
            requestSweeperByteData2(deviceId, list[i])
        }
        object : Thread("X8MultiMapHistoryData") {
            override fun run() {
                super.run()
                try {
                    mCountDownLatch?.await()
                } catch (e: InterruptedException) {
                    LogUtil.e(
                        this,
                        "transformToBytes() mCountDownLatch.wait error"
                    )
                    Thread.currentThread().interrupt()
                }
                LogUtil.d(this, "transformToBytes() mMapId:${this@X8MultiMapDataResponsibility.mapId}")
                // Main maps are processed first, so their names are in fileNames before generated
                // names are checked against them.
                for (i in 0 until mMapData!!.size) {
                    transformToMapManagerData2(deviceId, mMapData!![i], false)
                }
                // Backup data only sets fields on the parsed model's previousMap; these models are
                // not added to mapCommonDataList here.
                for (data in (mBackupMapData)!!) {
                    transformToMapManagerData2(deviceId, data, true)
                }



                // Sorted ascending by createTime before names are generated, so generated names
                // follow that order.
                mapCommonDataList.sortWith { o1, o2 ->
                    o1.baseMapInfo.createTime.compareTo(o2.baseMapInfo.createTime)
                }

                mapCommonDataList.forEach {
                    if (it.baseMapInfo.name.isNullOrEmpty()) {
                        it.baseMapInfo.name = generateMapName(null, it.baseMapInfo.mapId, 1)
                            // Recording each generated name keeps later unnamed maps with the same
                            // mapId from getting the same name.
                            if (!fileNames.contains(it.baseMapInfo.name)) fileNames.add(it.baseMapInfo.name ?: "")
                    }
                }
                // Hands over a copy, so the next request's clear() does not change the list given
                // to the callback; the callback runs on this background thread.
                callback.success(ArrayList(mapCommonDataList))
            }
        }.start()
    }

    /**
     * The file's mapVersion serves as the map id both for parsing and in baseMapInfo.
     */
    private fun transformToMapManagerData2(deviceId: String,data: MapManagerData, isBackUp: Boolean) {
        val mapDataModel = mDataParser!!.parseCommonData2(data.mapBytes, device!!.id,data.mapVersion, isBackUp)
        if (isBackUp) {
            mapDataModel.previousMap?.baseMapInfo?.name = data.mapName
            mapDataModel.previousMap?.baseMapInfo?.mapId = data.mapVersion
            mapDataModel.previousMap?.baseMapInfo?.mapTag = mDataParser!!.productCode
            mapDataModel.previousMap?.baseMapInfo?.tuyaId = data.mapWidth
            LogUtil.d(
                this,
                "transformToMapManagerData() mBackupMapData:" + mapDataModel.previousMap?.baseMapInfo
            )
        } else {
            // When this file is the requested map, the manager's current map data for the device
            // gets the same tuyaId.
            if (mapId == data.mapVersion) {
                MapCommonDataManager.getInstance().getOrCreateCurrentMapData(deviceId).baseMapInfo.tuyaId = data.mapWidth
            }

            mapDataModel.baseMapInfo.name = data.mapName
            fileNames.add(data.mapName)
            mapDataModel.baseMapInfo.mapId = data.mapVersion
            mapDataModel.baseMapInfo.mapTag = mDataParser!!.productCode
            mapDataModel.baseMapInfo.tuyaId = data.mapWidth
            mapCommonDataList.add(mapDataModel)
            LogUtil.d(this, "transformToMapManagerData() baseMapInfo:" + mapDataModel.baseMapInfo)
        }
    }

    override fun requestMultiMapData(
        deviceId: String,
        mapId: Int,
        callback: CommonCallback<List<MapCommonData>>
    ) {
        // The unchecked cast throws if the device is missing or is not a RobovacT2260.
        device = DeviceManager.getInstance().getDeviceById(deviceId) as RobovacT2260
        this.mapId = mapId
        val productCode = device!!.productCode
        mDataParser = T2276MapCommonDataParse(deviceId, productCode)
        TuyaNetworkHelper.getSweeperMultiMapHistoryData(device?.id,
            5, 0, object : IThingDataCallback<TuyaSweeperHistory> {
                override fun onSuccess(result: TuyaSweeperHistory?) {
                    handleMultiMapRespond(result, callback)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    LogUtil.d(this, "getSweeperMultiMapHistoryData onError = $errorCode - $errorMessage")
                    // Every SDK error is reported with code 0, and the SDK's code and message are
                    // joined into the text.
                    callback.fail(0, "$errorCode - $errorMessage")
                }
            })
    }

    companion object {
    }
}
