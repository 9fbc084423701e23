/*
 * Loads a device's cleaned-map layers in five sequential batches and hands them back as a list of
 * MapCommonData through a callback. requestMultiMapData chains the batches with RxJava. Each batch
 * starts nine paged network requests, one per data id, zips their MoppingMapData results and
 * converts the first one into MapCommonData. Network callbacks move their work onto a shared
 * five-thread pool, where pages are gathered and parsed into the manager's MoppingMapData. A
 * failed request marks the instance, and after the list is delivered the whole sequence runs again
 * while reloadCount stays below maxReloadCount.
 */
package com.dranetor.map.edit.map_data

import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.device.mopping.MoppingMapData
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.calverex.smart.sdk.api.IThingDataCallback
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.Executors

class TuyaHttpMultiMapDataResponsibility : IMultiMapDataResponsibility {

    /**
     * Set to true by any failed detail request, and read only after all five batches finish, to
     * decide whether to rerun.
     */
    private var hasError = false
    /**
     * Counts reruns. With maxReloadCount at 1 and no reset here, the sequence repeats at most once
     * per instance.
     */
    private var reloadCount = 0
    /**
     * Pool where the network callbacks process pages, so parsing runs off the callback's own
     * thread. Every instance starts with the same shared pool.
     */
    private var executor = sharedExecutor

    private var maxReloadCount = 1

    /**
     * Added to a batch offset to form that batch's nine data ids. For example, offset 30 gives the
     * ids 30 to 38.
     */
    private val subRecordIds = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
    /**
     * One entry per batch, in request order. Each value is the base of the batch's data ids and,
     * as a string, also its subRecordId, whose value times ten picks the MoppingMapData. For
     * example, 20 selects id 200.
     */
    private val pageOffsets = intArrayOf(20, 30, 40, 50, 60)
    private var deviceId = ""
    private var currentMapId = -1

    companion object {
        /**
         * Five threads shared by all instances, so at most five page-handling tasks run at once
         * across them.
         */
        private val sharedExecutor = Executors.newFixedThreadPool(5)

        /**
         * Adds the item to the caller's list and returns that same list, so the last batch's map
         * step yields the whole collected result.
         */
        fun appendMapData(
            list: MutableList<MapCommonData>,
            data: MapCommonData
        ): List<MapCommonData> = list.apply { add(data) }

        private fun requestDetailCleanedData(
            devId: String,
            mapId: String,
            dataId: Int,
            responsibility: TuyaHttpMultiMapDataResponsibility,
            subRecordId: String,
            emitter: SingleEmitter<MoppingMapData>
        ) {
            // Requests the first page with an empty start row. The anonymous callback keeps its
            // own page list and passes itself again for each later page, so one callback object
            // serves one data id.
            TuyaNetworkHelper.getDetailT2262CleanedData(
                devId,
                mapId,
                "",
                dataId.toString(),
                "0",
                object : IThingDataCallback<BaseLayerModel> {

                    // Pages received so far for this data id, in arrival order.
                    private val layerModels = LinkedList<BaseLayerModel>()

                    // On failure, emits whatever MoppingMapData the manager holds for this
                    // subRecordId, without parsing new data, so the zip can still complete.
                    private fun emitCachedMapData(
                        responsibility: TuyaHttpMultiMapDataResponsibility,
                        subRecordId: String,
                        emitter: SingleEmitter<MoppingMapData>
                    ) {
                        val mapData =
                            MoppingMapManager.getInstance().getMapDataById(responsibility.deviceId, subRecordId.toInt() * 10)
                        emitter.onSuccess(mapData)
                    }

                    private fun handleDetailPage(
                        model: BaseLayerModel,
                        devId: String,
                        mapId: String,
                        dataId: Int,
                        responsibility: TuyaHttpMultiMapDataResponsibility,
                        subRecordId: String,
                        emitter: SingleEmitter<MoppingMapData>
                    ) {
                        LogUtil.d("MapManagerModel", "getDetailMapData onSuccess object : $model")
                        //保存数据
                        layerModels.add(model)
                        // If the server reports more rows, asks for the next page from
                        // model.startRow. Nothing is emitted until the last page arrives.
                        if (model.hasNext) {
                            LogUtil.d("MapManagerModel", "getDetailMapData hasNext! and startRow ：$model")
                            // 如果有更多数据,则继续请求
                            TuyaNetworkHelper.getDetailT2262CleanedData(
                                devId,
                                mapId,
                                model.startRow,
                                dataId.toString(),
                                "0",
                                this
                            )
                        } else {
                            if (!layerModels.isEmpty()) {
                                // Joins the dataList of every page in order, skipping null or
                                // empty lists, and stores the result in the last page's model so
                                // parseMapData sees every row at once. The offset is taken from
                                // the first page.
                                val tempList = LinkedList<String>()
                                for (i in layerModels.indices) {
                                    if (layerModels[i].dataList != null && !layerModels[i].dataList.isEmpty()) {
                                        tempList.addAll(layerModels[i].dataList)
                                    }
                                }
                                model.dataList?.apply {
                                    LogUtil.d("MapManagerModel", "$size")
                                }
                                model.dataList = tempList
                                model.offset = layerModels[0].offset
                                // 获取MapData
                                val moppingMapData =
                                    MoppingMapManager.getInstance()
                                        .getMapDataById(responsibility.deviceId, subRecordId.toInt() * 10)
                                // 解析地图矢量数据
                                synchronized(moppingMapData) {
                                    // Locked because all nine requests of a batch look up the same
                                    // id, their subRecordId times ten, and may parse on different
                                    // pool threads at the same time.
                                    moppingMapData.parseMapData(model)
                                }
                                LogUtil.d(
                                    "MapManagerModel",
                                    "startMapDataListening() moppingMapData.checkMapData() = ${moppingMapData.checkMapData()}"
                                )
                                emitter.onSuccess(moppingMapData)
                            }
                            LogUtil.d("MapManagerModel", "getDetailMapData detailMapDataList size ：${layerModels.size}")
                        }
                    }

                    // Passes the page to the pool instead of handling it on the callback's thread.
                    override fun onSuccess(model: BaseLayerModel) {
                        responsibility.executor.execute {
                            handleDetailPage(model, devId, mapId, dataId, responsibility, subRecordId, emitter)
                        }
                    }

                    override fun onError(code: String, msg: String) {
                        LogUtil.d("MapManagerModel", "getDetailMapData onError code : $code; msg : $msg")
                        // Recorded so that requestMultiMapData reruns after it delivers its
                        // results.
                        responsibility.hasError = true
                        responsibility.executor.execute {
                            emitCachedMapData(responsibility, subRecordId, emitter)
                        }
                    }
                }
            )
        }

        private fun mergeAndEmit(
            list: List<Single<MoppingMapData>>,
            responsibility: TuyaHttpMultiMapDataResponsibility,
            emitter: SingleEmitter<MapCommonData>
        ) {
            // zip subscribes to all nine Singles together, which is when their requests start, and
            // waits until every one of them has emitted.
            Single.zip(list) { t ->
                return@zip t.map {
                    if (it is MoppingMapData) it else null
                }.filterNotNull().run {
                    // Only the first result is used. If its mapId differs from the requested
                    // currentMapId, the device's parser converts it; otherwise an empty
                    // MapCommonData for the device is returned.
                    if (this[0].mapId != responsibility.currentMapId) {
                        MapDataParseFactory.createDataParse(responsibility.deviceId).loadCommonData(this[0], false)
                    } else {
                        MapCommonData(responsibility.deviceId)
                    }
                }
            }.subscribe(object : SingleObserver<MapCommonData> {
                override fun onSuccess(data: MapCommonData) {
                    emitter.onSuccess(data)
                }

                override fun onError(throwable: Throwable) {
                    emitter.onError(throwable)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
        }
    }

    /**
     * 申请一组地图数据
     *
     * @param callback : 申请一组地图数据的回调
     */
    override fun requestMultiMapData(
        deviceId: String,
        mapId: Int,
        callback: CommonCallback<List<MapCommonData>>
    ) {
        // Kept on the instance because fetchMapDataBatch and the static callbacks read deviceId
        // and currentMapId from it.
        this.deviceId = deviceId
        currentMapId = mapId

        // Shared across the whole chain. Each batch result is appended here, and onError returns
        // whatever was collected up to that point.
        val list = mutableListOf<MapCommonData>()

        // Batches run one after another, since each flatMap starts the next batch only after the
        // previous one emits.
        fetchMapDataBatch(pageOffsets[0])
            .subscribeOn(Schedulers.io())
            .map {
                // 数组1
                list.add(it)
            }
            .flatMap {
                // 数组2
                fetchMapDataBatch(pageOffsets[1]).map {
                    list.add(it)
                }
            }
            .flatMap {
                // 数组3
                fetchMapDataBatch(pageOffsets[2]).map {
                    list.add(it)
                }
            }
            .flatMap {
                // 数组4
                fetchMapDataBatch(pageOffsets[3]).map {
                    list.add(it)
                }
            }
            .flatMap {
                // 数组5
                fetchMapDataBatch(pageOffsets[4]).map {
                    // The earlier map steps return add's Boolean, which is discarded. This last
                    // step returns the list itself.
                    appendMapData(list, it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<MapCommonData>> {
                override fun onSuccess(t: List<MapCommonData>) {
                    val mapList = mutableListOf<MapCommonData>()
                    // Drops entries that isMapEmptyOrInvalid rejects before calling back.
                    t.forEach {
                        if (it.isMapEmptyOrInvalid().not()) mapList.add(it)
                    }
                    callback.success(mapList)
                    // The callback already has this result, so a rerun calls it a second time with
                    // newly loaded data.
                    if (hasError && reloadCount < maxReloadCount) {
                        LogUtil.d("MapManagerModel", "reload map")
                        reloadCount++
                        requestMultiMapData(
                            deviceId,
                            currentMapId,
                            callback
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // Even on error the callback gets success, with the results of the batches
                    // that finished before the failure.
                    callback.success(list)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    private fun fetchMapDataBatch(offset: Int): Single<MapCommonData> {
        val list = mutableListOf<Single<MoppingMapData>>()
        subRecordIds.forEach {
            // Arguments run devId, subRecordId, dataId, mapId: the offset string becomes the
            // subRecordId, the offset plus the id becomes the dataId, and the map id is always
            // "1".
            list.add(fetchDetailMapData(deviceId, offset.toString(), it + offset, "1"))
        }
        // Single.create is lazy, so the nine requests start only when the chain subscribes.
        return Single.create<MapCommonData> { emitter ->
            mergeAndEmit(list, this, emitter)
        }
    }

    private fun fetchDetailMapData(
        devId: String,
        subRecordId: String,
        dataId: Int,
        mapId: String
    ): Single<MoppingMapData> {
        // Logs when the Single is built, before any request is sent.
        LogUtil.d(
            "MapManagerModel",
            "getDetailMapData() subRecordId : $subRecordId; devId : $devId; dataId : $dataId"
        )
        return Single.create<MoppingMapData> { emitter ->
            requestDetailCleanedData(devId, mapId, dataId, this, subRecordId, emitter)
        }
    }

}
