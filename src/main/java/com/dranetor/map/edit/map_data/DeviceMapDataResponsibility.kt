/*
 * Loads a device's current map together with the list of all its maps and passes both to a
 * callback. `loadMapData` first runs the current-map request, which pages through one map data
 * channel using the per-device robovac service and then parses the result. After that succeeds, it
 * runs a multi-map request through a loader chosen by product code. The shared `requesting` flag
 * is written from the paging callbacks. No schedulers are applied, so results arrive on whichever
 * thread the underlying callbacks use.
 */
package com.dranetor.map.edit.map_data

import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.aiot.AIOTMapConnectHelper
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.t2320.T2320MapCommonDataParse
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData
import io.reactivex.Single
import proto.cloud.stream.Stream
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DeviceMapDataResponsibility private constructor() {
    companion object {
        /**
         * Single shared instance, built under a lock on first access; the constructor is private.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceMapDataResponsibility() }
        private val logTag = DeviceMapDataResponsibility::class.simpleName
    }

    private var executor: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Created lazily on the first paged request and reused to get the robovac service for each
     * device.
     */
    private val mMapConnectHelper by lazy { AIOTMapConnectHelper<Tuya2260CleanData>() }

    /**
     * While channel 3 is being paged, this holds the last page's has-next-page flag; a failed
     * request clears it.
     */
    private var requesting = false

    /**
     * Requests page 1, then re-requests with the same callback and an incremented page number for
     * as long as a page reports more, collecting each page's data string in order. For example,
     * three pages mean requests 1, 2 and 3, then one model holding three strings, the map id, the
     * device id and the last page's offset.
     */
    private fun requestPagedMapData(devId: String, mapId: Int): Single<BaseLayerModel> {
        val dataList = LinkedList<String>()
        var pageSize = 1
        return Single.create { emitter ->
            mMapConnectHelper.getRobovacService(devId)
                .getMapDataByIndex(1000, pageSize, mapId, object : AIOTCommonCallback<AIOTMapDataBean> {
                    override fun success(t: AIOTMapDataBean) {
                        // An empty page ends the request with a blank model and drops pages
                        // already collected; `getCurrentMapData` recognises this case by its null
                        // `devId`.
                        if (t.data.isEmpty()) {
                            // 判空后返回
                            emitter.onSuccess(BaseLayerModel())
                            return
                        }
                        val isNextPage = t.is_next_page
                        if (mapId == 3) {
                            requesting = isNextPage
                            LogUtil.d(logTag, "请求路径数据--" + isNextPage + "----" + t.last_offset)
                        }
                        dataList.add(t.data)
                        if (isNextPage) {
                            // Passing `this` chains the next request into the same callback, so
                            // paging continues until a page reports no next page.
                            pageSize++
                            mMapConnectHelper.getRobovacService(devId)
                                .getMapDataByIndex(1000, pageSize, mapId, this)
                        } else {
                            if (dataList.size == 0) {
                                LogUtil.d(logTag, "请求路径数据为0")
                            }

                            val data = BaseLayerModel()
                            data.dataList = dataList
                            data.mapId = mapId.toLong()
                            data.offset = t.offset
                            data.devId = devId
                            emitter.onSuccess(data)
                        }
                    }

                    // A failure on any page fails the whole `Single`. `tryOnError` does not throw
                    // if the subscriber is already gone.
                    override fun fail(errorCode: Int, errorMsg: String?) {
                        LogUtil.d(logTag, "----->>>getChanDataObservable onError")
                        requesting = false
                        emitter.tryOnError(
                            IllegalArgumentException(
                                "requestMapData,"
                                        + "fail errorCode = " + errorCode + " ,errorMsg = " + errorMsg
                            )
                        )
                    }
                })
        }
    }

    /**
     * Uses the data channel only when the metadata defines both a map-info and a map-data channel;
     * otherwise it uses the info channel passed in.
     */
    private fun selectMapChannel(
        metadata: Stream.Metadata,
        mapInfoChannel: Int,
        mapDataChannel: Int
    ): Int {
        val channels = metadata.chanIds
        return if (channels.mapInfo != 0 && channels.mapData != 0) {
            mapDataChannel
        } else {
            mapInfoChannel
        }
    }

    /**
     * 单地图
     */
    private fun getCurrentMapData(devId: String): Single<MapCommonData> {
        // The default protobuf instance carries zero channel ids, so `selectMapChannel` picks
        // channel 2 here.
        val metaData = Stream.Metadata.getDefaultInstance()
        val mapDataChannel =
            selectMapChannel(metaData, 2, metaData.chanIds.mapData)
        // An empty page result falls back to the manager's cached or newly created current map;
        // otherwise the collected pages are parsed.
        return requestPagedMapData(devId, mapDataChannel).flatMap { layerModel ->
            if (layerModel.devId == null) {
                Single.just(MapCommonDataManager.getInstance().getOrCreateCurrentMapData(devId))
            } else {
                Single.just(getMapDataParser(devId).parseCommon(layerModel))
            }
        }
    }

    /**
     * 多地图
     */
    private fun getMultiMapData(devId: String): Single<List<MapCommonData>> {
        // An unknown device yields an error `Single` before any request is made.
        val device = DeviceManager.getInstance().getDeviceById(devId)
            ?: return Single.error(IllegalArgumentException("device is null"))
        val multiMapResponsibility =
            MultiMapDataResponsibilityFactory.createResponsibility(device.productCode)
        // Passes -1 as the current map id and adapts the callback into a `Single`.
        val single = Single.create<List<MapCommonData>> { emitter ->
            multiMapResponsibility.requestMultiMapData(
                devId,
                -1,
                object : CommonCallback<List<MapCommonData>> {

                    override fun success(t: List<MapCommonData>) {
                        LogUtil.d(logTag, "----->>>getDeviceMultiMapDataObserver success t = ${t.size}")
                        emitter.onSuccess(t)
                    }

                    override fun fail(errorCode: Int, errorMsg: String?) {
                        emitter.tryOnError(
                            IllegalArgumentException(
                                "getDeviceMultiMapDataObserver,"
                                        + "fail errorCode = " + errorCode + " ,errorMsg = " + errorMsg
                            )
                        )
                    }
                }
            )
        }
        return single
    }

    private fun getMapDataParser(devId: String): T2320MapCommonDataParse {
        return MapDataParseFactory.createDataParse(devId)
    }

    /**
     * The multi-map request is subscribed only after the current map succeeds. An error from
     * either step reaches `onFail` with code 1. The subscription is not kept, so it cannot be
     * cancelled.
     */
    fun loadMapData(devId: String, callback: OnDeviceMapDataCallback) {
        val currentMapSingle = getCurrentMapData(devId)
        val multiMapSingle = getMultiMapData(devId)
        currentMapSingle.flatMap { mapCommonData ->
            multiMapSingle.flatMap { dataList ->
                Single.just(TempCommonData(mapCommonData.baseMapInfo.mapId, dataList))
            }
        }.subscribe({ data ->
            callback.onDeviceMapData(data.mapId, data.mapCommonDataList)
        }, { throwable ->
            callback.onFail(1, throwable.message)
        })
    }

    /**
     * Pairs the current map's id with the full map list for the final callback.
     */
    inner class TempCommonData(val mapId: Int, val mapCommonDataList:List<MapCommonData>)

    /**
     * Exactly one of these methods is called per `loadMapData` call, because a `Single` ends with
     * either one success or one error.
     */
    interface OnDeviceMapDataCallback {

        fun onDeviceMapData(currentMapId: Int, mapCommonDataList: List<MapCommonData>)

        fun onFail(errorCode: Int, errorMsg: String?)

    }

}
