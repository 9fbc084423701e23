/*
 * Fetches several maps at once by building five Singles, one per offset. Each Single asks the
 * robovac service for nine consecutive channel ids, then parses the reply on a worker pool into a
 * mopping map object and converts that to MapCommonData. Zip waits for all five results, moves to
 * the main thread, drops empty or invalid maps and hands the rest to the callback. The device id
 * is held in a field that each Single reads only when subscribed.
 */
package com.dranetor.map.edit.map_data

import com.dranetor.map.edit.aiot.AIOTMapConnectHelper
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.MultiMapDataBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.Executors

/**
 * 通过AIOT接口按偏移量分批请求多张地图数据
 */
class AIOTMultiMapDataResponsibility : IMultiMapDataResponsibility {

    /**
     * Parsing runs on this pool of five threads rather than on the service callback's thread, so
     * each offset's reply has a thread available.
     */
    private val executor = Executors.newFixedThreadPool(5)
    private var failed = false
    private val mapConnectHelper: AIOTMapConnectHelper<Tuya2260CleanData> by lazy {
        AIOTMapConnectHelper<Tuya2260CleanData>()
    }

    //偏移量
    private val offsets = intArrayOf(20, 30, 40, 50, 60)
    //请求的channelid
    private val channelIds = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
    private var deviceId = ""

    override fun requestMultiMapData(deviceId: String, seq: Int, callback: CommonCallback<List<MapCommonData>>) {
        val start = System.currentTimeMillis()
        // This must be set before zip subscribes, because the Single.create lambdas read this
        // field at that point.
        this.deviceId = deviceId
        val mapData = ArrayList<MapCommonData>()
        val offsetSingleList = ArrayList<Single<MapCommonData>>().apply {
            offsets.forEach {
                add(requestChannelMap(it))
            }
        }
        // Zip returns the results in the same order as offsetSingleList, which follows offsets;
        // the identity function passes that array through unchanged.
        Single.zip(offsetSingleList,
            Function<Array<Any>, Array<Any>> { it })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Array<Any>> {
                override fun onSuccess(t: Array<Any>) {
                    LogUtil.d("ssssssssss", "five map time = ${System.currentTimeMillis() - start}")
                    t.forEach {
                        if (it is MapCommonData) {
                            mapData.add(it)
                        }
                    }
                    val newMapData = ArrayList<MapCommonData>()
                    mapData.forEach {
                        // This keeps only the maps that isMapEmptyOrInvalid accepts, so the
                        // callback may receive fewer than five entries.
                        if (!it.isMapEmptyOrInvalid()) {
                            newMapData.add(it)
                        }
                    }
                    callback.success(newMapData)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // Errors are also reported through success, using mapData, which only
                    // onSuccess fills.
                    callback.success(mapData)
                }

            })

    }

    /**
     * Shifts every channel id by the offset; for example, offset 20 requests channels 20 to 28.
     */
    private fun requestChannelMap(offset: Int): Single<MapCommonData> {
        val channelIdsByOffset = ArrayList<Int>()
        channelIds.forEach {
            channelIdsByOffset.add(it + offset)
        }
        return Single.create(SingleOnSubscribe<MapCommonData> { source ->
            mapConnectHelper
                    .getRobovacService(deviceId)
                    .getMultiMapData(channelIdsByOffset.toIntArray(), object : AIOTCommonCallback<MultiMapDataBean> {
                        override fun success(t: MultiMapDataBean) {
                            executor.execute {
                                val mapDataList = t.content
                                if (null == mapDataList) {
                                    // A reply with no content still completes the Single, with a
                                    // bare MapCommonData, so zip is not left waiting.
                                    source.onSuccess(MapCommonData(deviceId))
                                } else {
                                    // The map object is looked up by ten times the offset; for
                                    // example, offset 20 uses id 200.
                                    val moppingMapData = MoppingMapManager.getInstance().getMapDataById(deviceId, 10 * offset)
                                    // Each non-empty entry is fed into the same map object as a
                                    // one-item layer. The key must be numeric text because
                                    // toLong() throws otherwise, and the layer offset is fixed at
                                    // 0.
                                    for ((key, value) in mapDataList!!) {
                                        if (value.isEmpty()) {
                                            continue
                                        }
                                        val baseLayerModel = BaseLayerModel()
                                        val mapDatas = ArrayList<String>()
                                        mapDatas.add(value)
                                        baseLayerModel.dataList = mapDatas
                                        baseLayerModel.mapId = key.toLong()
                                        baseLayerModel.offset = 0
                                        baseLayerModel.devId = deviceId
                                        moppingMapData.parseMapData(baseLayerModel)

                                        LogUtil.d("AIOTMultiMapDataResponsibility", "startMapDataListening() moppingMapData.checkMapData() = " + moppingMapData.checkMapData())
                                    }

                                    val mapParser = MapDataParseFactory.createDataParse(deviceId)
                                    // The parser is chosen by device id and converts the
                                    // accumulated layers into the common form.
                                    val mapCommonData = mapParser.loadCommonData(moppingMapData, false)
                                    source.onSuccess(mapCommonData)
                                }

                            }
                        }

                        override fun fail(code: Int, msg: String?) {
                            LogUtil.d("AIOTMultiMapDataResponsibility", "getDetailMapData onError code : $code; msg : $msg")
                            // A failed request emits a bare MapCommonData instead of an error, so
                            // one failing channel group does not cancel the whole zip.
                            failed = true
                            executor.execute {
                                source.onSuccess(MapCommonData(deviceId))
                            }
                        }
                    })
        })
    }


}
