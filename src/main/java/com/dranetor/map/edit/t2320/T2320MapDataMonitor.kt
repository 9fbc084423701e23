/*
 * Keeps one device's map data flowing to a MapCommonDataListener, from two sources. One source is
 * paged HTTP requests per channel: a metadata request on channel 250 picks the channel ids, the
 * map channel is fetched first, then every other channel. The other is pushed transfer data with a
 * 15-byte binary header, which is decoded, skipped when unchanged and parsed. Network callbacks
 * move onto a five-thread executor, parsing runs on the io scheduler, and results reach the
 * listener on the main thread. startMopDataMonitor must run first: it sets the listener and
 * registers the transfer and event-bus observers, which stopDataMonitor removes again. Failures
 * trigger retries, a fallback to cached data, a reload after reconnect, or a path-only reload on
 * request.
 */
package com.dranetor.map.edit.t2320

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataBeanManager
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.listener.TuyaMapTransferListener
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.alibaba.fastjson.JSON
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import com.calverex.smart.android.common.utils.HexUtil
import com.calverex.smart.android.common.utils.MD5
import com.calverex.smart.home.sdk.bean.TransferDataBean
import com.calverex.smart.sdk.api.IThingDataCallback
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import proto.cloud.stream.Stream

/**
 * One instance serves one device id; mNeedCachePathData only decides whether coordinateBeans is
 * cleared when the first chunk of the map arrives by push.
 */
class T2320MapDataMonitor(
    private val mDeviceId: String,
    private val mNeedCachePathData: Boolean = false
) : IMapDataMonitor {

    companion object {
        private val logTag = T2320MapDataMonitor::class.simpleName

        /**
         * Fetches every page of one channel and emits a single BaseLayerModel holding all pages'
         * data. list gathers the pages; the last page becomes the emitted object, with the merged
         * dataList, the first page's offset and the monitor's device id. Any page failure ends the
         * whole Single with an error.
         */
        private fun requestDetailData(
            monitor: T2320MapDataMonitor,
            channelId: Int,
            list: MutableList<BaseLayerModel?>,
            it: SingleEmitter<BaseLayerModel>
        ) {
            // The first page is asked for with an empty start row; later pages pass the startRow
            // returned by the previous page.
            TuyaNetworkHelper.getDetailT2262CleanedData(
                monitor.mDeviceId, "1", "", channelId.toString(),
                "0", object : IThingDataCallback<BaseLayerModel?> {
                    override fun onSuccess(baseLayerModel: BaseLayerModel?) {
                        LogUtil.d(
                            logTag,
                            "请求地图数据完成，通道号：${channelId}"
                        )
                        // Success handling leaves the network callback thread, so merging and
                        // emitting run on the monitor's executor.
                        monitor.executor.execute {
                            if (baseLayerModel != null) {
                                // For channel 3 the in-flight path flag follows hasNext, so it
                                // drops to false once the last page arrives.
                                if (channelId == 3) {
                                    monitor.setRequestingPathData(baseLayerModel.hasNext)
                                    LogUtil.d(
                                        logTag,
                                        "请求路径数据--" + baseLayerModel.hasNext + "----" + baseLayerModel.startRow
                                    )
                                }
                                list.add(baseLayerModel)
                                // Passing this as the callback means each further page re-enters
                                // this same onSuccess and appends to the same list.
                                if (baseLayerModel.hasNext) {
                                    // Fetch the next page of this channel with the same callback
                                    TuyaNetworkHelper.getDetailT2262CleanedData(
                                        monitor.mDeviceId,
                                        "1",
                                        baseLayerModel.startRow,
                                        baseLayerModel.mapId.toString(),
                                        "0", this
                                    )
                                } else {
                                    // Pages are merged in arrival order; pages with a null or
                                    // empty dataList are skipped. For example, pages with 2 and 3
                                    // strings give a merged list of 5.
                                    val dataList: MutableList<String> = LinkedList()
                                    val size = list.size
                                    for (i in 0 until size) {
                                        val cutList = list[i]!!.dataList
                                        if (cutList != null && !cutList.isEmpty()) {
                                            dataList.addAll(list[i]!!.dataList)
                                        }
                                    }
                                    if (dataList.size == 0) {
                                        LogUtil.d(
                                            logTag,
                                            "请求路径数据为0"
                                        )
                                    }
                                    baseLayerModel.dataList = dataList
                                    // The offset comes from the first page because the merged data
                                    // starts there, not at the last page.
                                    baseLayerModel.offset = list[0]!!.offset
                                    baseLayerModel.devId = monitor.mDeviceId
                                    it.onSuccess(baseLayerModel)
                                }
                            } else {
                                it.onError(IllegalArgumentException("data = null"))
                            }
                        }
                    }

                    // Clearing the path flag on failure lets pathDataObserver start a new path
                    // request later.
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        monitor.setRequestingPathData(false)
                        monitor.mRobovacMapReportHelper.reportMapDataBigData(false, "", "", errorCode, errorMessage)
                        monitor.executor.execute {
                            it.onError(
                                IllegalArgumentException(
                                    "getDetailT2320CleanedData," +
                                            "fail errorCode = " + errorCode + " ,errorMsg = " + errorMessage
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Receiver of every delivered MapCommonData; null after stopDataMonitor, so late results are
     * dropped through the safe calls.
     */
    private var dataListener: MapCommonDataListener? = null
    /**
     * False until the first connectSuccess after start; only connectSuccess calls made while it is
     * true reload the map.
     */
    private var reconnecting = false
    /**
     * Time of the last non-retry requestMapData call; retryOrDeliverCachedData measures its 3000
     * ms retry window from it.
     */
    private var lastRequestTime = 0L
    /**
     * Counts retries and labels each retry event.
     */
    private var retryCount = 0
    /**
     * True while a path request is in flight; written from executor threads and the main thread.
     */
    private var requestingPathData = false
    private val coordinateBeans: MutableList<TuyaMapCoordinateBean> = ArrayList<TuyaMapCoordinateBean>()
    private val tuyaHttpMapTransfer: TuyaHttpMapTransfer = TuyaHttpMapTransfer.instance
    /**
     * Runs every network success and error callback from requestDetailData before the Single is
     * completed.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Notified of subscribe results and, after a reconnect, asked to force a heartbeat.
     */
    private val httpMapTransferListeners: MutableList<HttpMapTransferListener> = ArrayList()
    /**
     * Built on first use, so it holds the product code that getProductCode returns at that moment
     * ("" if the device is not yet known).
     */
    private val mRobovacMapReportHelper: RobovacMapReportHelper by lazy {
        RobovacMapReportHelper(EufySpHelper.getUid(Utils.getContext()),
            getProductCode(),
            mDeviceId
        )
    }
    /**
     * MD5 of the last pushed map-data payload (mapId 2); an empty value never matches a real
     * digest.
     */
    private var mapDataMd5: String = ""

    /**
     * Fetches the map channel, parses it off the main thread, then on the main thread either
     * requests the remaining channels or falls back to retryOrDeliverCachedData. The selected
     * channel's parsed result is not passed to dataListener here.
     */
    private fun requestMapData(metadata: Stream.Metadata, isRetry: Boolean) {
        if (!isRetry) {
            // Retries keep the original start time, so all retries together stay within about 3
            // seconds of the first attempt.
            this.lastRequestTime = System.currentTimeMillis()
        }

        // With default metadata both ids are 0, so channel 2 is used; otherwise
        // metadata.chanIds.mapData is used.
        val selectChannel: Int = selectChannel(metadata, 2,
            metadata.chanIds.mapData
        )
        getChanDataObservable(selectChannel)
            .subscribeOn(Schedulers.io())
            .map { data ->
                val dataParse = createMapCommonDataParser()
                val parseCommon = dataParse.parseCommon(data)
                reportMapDataEvent(
                    selectChannel,
                    data,
                    parseCommon,
                    "REQUEST_MAP_DATA_CHANNEL"
                )
                parseCommon
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {

                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(mapCommonData: MapCommonData) {
                    this@T2320MapDataMonitor.stopHttpTransfer()
                    // An empty or invalid map counts as a failure, except when isL50SeriesDevice
                    // is true for the product code; those devices go on to the other channels
                    // anyway.
                    if (mapCommonData.isMapEmptyOrInvalid()
                        && !ProductTypeUtils.isL50SeriesDevice(getProductCode())
                    ) {
                        this@T2320MapDataMonitor.retryOrDeliverCachedData(metadata)
                    } else {
                        LogUtil.d(logTag, "get map data success")
                        this@T2320MapDataMonitor.requestOtherChannels(metadata, selectChannel)
                    }
                }

                override fun onError(throwable: Throwable) {
                    this@T2320MapDataMonitor.stopHttpTransfer()
                    this@T2320MapDataMonitor.retryOrDeliverCachedData(metadata)
                    EufyEventReport.reportClickEvent(
                        "MAP_DATA",
                        "REQUEST_MAP_DATA_ERROR", "error_msg:" + throwable.message)
                    LogUtil.d(
                        logTag,
                        "get map data error:" + throwable.message
                    )
                }
            })
    }

    /**
     * Returns fallbackChannel when either mapInfo or mapData is 0. For example, mapInfo 0 and
     * mapData 7 give the fallback, while mapInfo 5 and mapData 7 give 7.
     */
    private fun selectChannel(
        metadata: Stream.Metadata,
        fallbackChannel: Int,
        targetChannel: Int
    ): Int {
        return if (metadata.chanIds.mapInfo == 0 || metadata.chanIds.mapData == 0) {
            fallbackChannel
        } else {
            targetChannel
        }
    }

    /**
     * Requests channel 250 to learn the channel layout, then starts requestMapData with the
     * metadata it got or with the default metadata. This is the entry point used by
     * startMopDataMonitor and by reconnection.
     */
    private fun requestMapType() {
        TuyaNetworkHelper.getDetailT2262CleanedData(
            mDeviceId, "1", "", "250",
            "0", object : IThingDataCallback<BaseLayerModel> {
                override fun onSuccess(baseLayerModel: BaseLayerModel) {
                    this@T2320MapDataMonitor.mRobovacMapReportHelper.reportMapTypeBigData(
                        true,
                        baseLayerModel.toString(), "", ""
                    )
                    // No data, or an error below, still loads the map, using the default metadata
                    // and therefore the fixed channel list.
                    if (baseLayerModel.dataList == null || baseLayerModel.dataList.size < 1) {
                        val metadata: Stream.Metadata =
                            Stream.Metadata.getDefaultInstance()
                        this@T2320MapDataMonitor.requestMapData(metadata, false)
                    } else {
                        // Only the last string of the returned list is parsed as length-delimited
                        // Metadata.
                        val parseDelimitedFrom: Stream.Metadata? =
                            ProtobufUtils.parseDelimitedFrom(
                                baseLayerModel.dataList.get(
                                    baseLayerModel.dataList.size - 1
                                ), Stream.Metadata.getDefaultInstance()
                            )
                        // When parsing yields null, neither metadata is saved nor map data
                        // requested.
                        if (parseDelimitedFrom != null) {
                            this@T2320MapDataMonitor.saveSourceMetadata(parseDelimitedFrom)
                            this@T2320MapDataMonitor.requestMapData(parseDelimitedFrom, false)
                        }
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    this@T2320MapDataMonitor.mRobovacMapReportHelper.reportMapTypeBigData(
                        false,
                        "", errorCode, errorMessage
                    )
                    val metadata: Stream.Metadata =
                        Stream.Metadata.getDefaultInstance()
                    this@T2320MapDataMonitor.requestMapData(metadata, false)
                }
            })
    }

    private fun createMapCommonDataParser(): T2320MapCommonDataParse {
        return MapDataParseFactory.createDataParse(mDeviceId)
    }

    /**
     * Requests every channel except the one already fetched and delivers each parsed result as it
     * arrives. atomicInteger counts finished channels, successes and failures alike, so the
     * completion report fires once all nine are done.
     */
    private fun requestOtherChannels(metadata: Stream.Metadata, selectChannel: Int) {
        val atomicInteger = AtomicInteger(0)
        for (channelId in getChannelIds(metadata)) {
            // The already-fetched channel counts at once, so the counter can reach 9 without a
            // second request for it.
            if (channelId == selectChannel) {
                atomicInteger.getAndIncrement()
            } else {
                getChanDataObservable(channelId)
                    .subscribeOn(Schedulers.io())
                    .map { baseLayerModel ->
                        val parseCommon =
                            createMapCommonDataParser().parseCommon(baseLayerModel)
                        reportMapDataEvent(
                            channelId,
                            baseLayerModel,
                            parseCommon,
                            "REQUEST_MAP_DATA"
                        )
                        parseCommon
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<MapCommonData> {

                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(mapCommonData: MapCommonData) {
                            reportIfAllChannelsDone(atomicInteger)
                            // Non-L50 devices always receive the result. For L50 devices, an empty
                            // or invalid result is dropped unless baseMapInfo.mapWidth is not positive.
                            if (!ProductTypeUtils.isL50SeriesDevice(getProductCode())
                                || !mapCommonData.isMapEmptyOrInvalid()
                                || mapCommonData.baseMapInfo.mapWidth <= 0) {
                                dataListener?.dataReceiver(mapCommonData)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            reportIfAllChannelsDone(atomicInteger)
                            LogUtil.d(
                                logTag,
                                "get map data error:" + throwable.message
                            )
                        }
                    })
            }
        }
    }

    /**
     * Always returns nine ids: 1 to 9 when the metadata lacks mapInfo or mapData ids, otherwise
     * the nine ids from the metadata in a fixed order.
     */
    private fun getChannelIds(metadata: Stream.Metadata): IntArray {
        return if (metadata.chanIds.mapInfo == 0 || metadata.chanIds.mapData == 0
        ) {
            intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
        } else {
            intArrayOf(
                metadata.chanIds.mapInfo,
                metadata.chanIds.mapData, metadata.chanIds.dynamicData,
                metadata.chanIds.temporaryData, metadata.chanIds.obstacleInfo,
                metadata.chanIds.path, metadata.chanIds.restrictedZone,
                metadata.chanIds.roomOutline, metadata.chanIds.roomParams
            )
        }
    }

    /**
     * Refetches only the path-bearing channel and delivers the result. The flag is set first so
     * pathDataObserver does not start a second request while this one runs.
     */
    private fun requestPathData(metadata: Stream.Metadata) {
        this.requestingPathData = true
        LogUtil.d(this, "start request path data")
        val channelId: Int = selectChannel(metadata, 3,
            metadata.chanIds.mapData
        )
        getChanDataObservable(channelId)
            .subscribeOn(Schedulers.io())
            .map { baseLayerModel ->
                createMapCommonDataParser().parseCommon(
                    baseLayerModel
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {

                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(mapCommonData: MapCommonData) {
                    this@T2320MapDataMonitor.dataListener?.dataReceiver(mapCommonData)
                    setRequestingPathData(false)
                }

                override fun onError(throwable: Throwable) {
                    setRequestingPathData(false)
                    LogUtil.d(
                        logTag,
                        "get path map data error:" + throwable.message
                    )
                }
            })
    }

    /**
     * Returns "" when DeviceManager does not know the device; callers then treat it as a product
     * for which isL50SeriesDevice is whatever that check gives for "".
     */
    private fun getProductCode(): String {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId)
        return if (device == null) "" else device.productCode
    }

    fun getReportHelper(): RobovacMapReportHelper {
        return mRobovacMapReportHelper
    }

    /**
     * Each call adds one; the report fires when the count passes 8. With the selected channel
     * counted up front, the eighth finished request brings it to 9 and triggers the report.
     */
    private fun reportIfAllChannelsDone(integer: AtomicInteger) {
        integer.getAndIncrement()
        if (integer.get() > 8) {
            LogUtil.d(logTag, "通过API获取地图数据完成，上报埋点")
            getReportHelper().sweeperCurrentDataSuccessReport("", "", "")
        }
    }

    /**
     * Within 3000 ms of the original request, a retry is scheduled 200 ms later on the main
     * looper; after that, the cached map for the device goes to the listener instead. For example,
     * a request at t=0 that fails at 500 ms retries at 700 ms, and a failure seen at 3100 ms
     * delivers the cached data.
     */
    private fun retryOrDeliverCachedData(metadata: Stream.Metadata) {
        if (System.currentTimeMillis() - lastRequestTime < 3000L) {
            retryCount++

            Handler(Looper.getMainLooper()).postDelayed( {
                EufyEventReport.reportClickEvent("MAP_DATA", "RE_REQUEST_MAP_DATA", "RE_REQUEST_MAP_DATA_" + retryCount)
                this@T2320MapDataMonitor.requestMapData(metadata, true)
                val data= MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
                LogUtil.d(logTag, "reload data $retryCount,map_len=${data.gridData?.size}, mapinfo=${JSON.toJSONString(data.baseMapInfo)},pathLen =${data.pathList.size}")
            }, 200L
            )

        } else {
            dataListener?.dataReceiver(
                MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
            )
        }
    }

    private fun reportMapDataEvent(
        channelId: Int, baseLayerModel: BaseLayerModel, mapCommonData: MapCommonData, eventKey: String
    ) {
        // This condition never holds, so the report is currently disabled
        if (channelId == 2 && channelId == 4) {
            val hashMap = LinkedHashMap<String, Any>()
            hashMap["req_channel_id"] = channelId
            hashMap["res_channel_id"] = baseLayerModel.subRecordId.toString()
            val datas = baseLayerModel.dataList.iterator()
            var joinedData = ""
            while (datas.hasNext()) {
                joinedData += datas.next()
            }

            hashMap["devId"] = baseLayerModel.devId
            hashMap["data_list_len"] = joinedData.length
            hashMap["map_info"] = JSON.toJSONString(mapCommonData.baseMapInfo)
            val gridData = mapCommonData.gridData
            val size = gridData?.size ?: 0

            hashMap["map_data_len"] = size
            hashMap["room_size"] = mapCommonData.roomBean.roomMap.size
            val robotPosition = mapCommonData.robotPosition
            if (robotPosition != null) {
                hashMap["robot_location"] =
                    "x=" + robotPosition.positionX + ",y=" + robotPosition.positionY + ",theta=" + robotPosition.heading
            }
            // The status is parse_error when data arrived but no grid was parsed, empty_data when
            // nothing arrived, and normal otherwise.
            if (channelId == 2) {
                hashMap["status"] =
                    if (joinedData.length > 0 && size == 0) "parse_error" else if (joinedData.length == 0) "empty_data" else "normal"
            }
            EufyEventReport.reportClickEvent(
                "MAP_DATA", eventKey, JSON.toJSONString(
                    hashMap
                )
            )
        }
    }

    /**
     * Nothing is sent until subscription; Single.create then starts the paged request for channel
     * id, and all pages go into detailMapDataList.
     */
    private fun getChanDataObservable(id: Int): Single<BaseLayerModel> {
        val detailMapDataList: MutableList<BaseLayerModel?> = ArrayList()
        return Single.create { it ->
            requestDetailData(this, id, detailMapDataList, it)
        }
    }

    private var requestMapData = true

    /**
     * Handles pushed transfer data and connection events from the shared transfer instance, which
     * can carry results for other devices.
     */
    private val mTuyaHttpMapTransferListener: TuyaMapTransferListener<TransferDataBean> = object : TuyaMapTransferListener<TransferDataBean> {
        override fun onResult(result: TransferDataBean?) {
            LogUtil.d(
                logTag,
                "dataSuccess---currentDevId=$mDeviceId" + "-----dataDevId=" + result?.devId
            )
            if (result == null) {
                return
            }
            // Results for other devices on the shared transfer are ignored.
            if (result.devId != mDeviceId) {
                return
            }
            val parseTransferBean = parseTransferBean(result)
            if (parseTransferBean != null) {
                parseTransferBean.devId = mDeviceId
                parseTransferBean.isApiRes = false
                // Only map data (mapId 2) is deduplicated. The digest covers the concatenated hex
                // payload strings.
                if (parseTransferBean.mapId == 2L) {
                    val build = StringBuilder()
                    for (str in parseTransferBean.dataList) {
                        build.append(str)
                    }
                    // Skip map data identical to the last one received
                    val md5Str = MD5.md5(build.toString())
                    if (mapDataMd5 == md5Str) {
                        return
                    }
                    mapDataMd5 = md5Str
                }
                // Single.just only starts the chain; the value 1 is ignored, and parsing happens
                // in map on the io scheduler.
                Single.just(1)
                    .subscribeOn(Schedulers.io())
                    .map { createMapCommonDataParser().parseCommon(parseTransferBean) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<MapCommonData> {

                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(mapCommonData: MapCommonData) {
                            reportMapDataEvent(
                                parseTransferBean.subRecordId, parseTransferBean, mapCommonData, "REAL_TIME_MAP_DATA"
                            )
                            dataListener?.dataReceiver(mapCommonData)
                        }

                        override fun onError(throwable: Throwable) {
                            // Forgetting the digest after a failed parse lets the same payload be
                            // parsed again if it is pushed again.
                            if (parseTransferBean.mapId == 2L) {
                                mapDataMd5 = ""
                            }
                            LogUtil.d(logTag, "parse real time map data error:" + throwable.message)
                        }
                    })
            }
        }

        override fun onConnectFail(code: String?, message: String?) {
            LogUtil.d(logTag, "connectFail")
            reconnect()
        }

        // The first success after start only arms the flag. Each later success counts as a
        // reconnect: it reports the event, forces a heartbeat on the HTTP listeners and reloads
        // the map from requestMapType.
        override fun connectSuccess() {
            LogUtil.d(logTag, "connectSuccess")
            if (!this@T2320MapDataMonitor.reconnecting) {
                this@T2320MapDataMonitor.reconnecting = true
                return
            }
            EufyEventReport.reportClickEvent("MAP_DATA", "RE_CONNECT", "reconnect_success")
            for (httpMapTransferListener in this@T2320MapDataMonitor.httpMapTransferListeners) {
                httpMapTransferListener.forceHeart()
            }
            requestMapType()
        }

        override fun onTransferStart() {
            LogUtil.d(logTag, "subscribe_success")
            EufyEventReport.reportClickEvent("MAP_DATA", "SUBSCRIBE_RESULT", "subscribe_success")
            setSubscribed(true)
            for (httpMapTransferListener in this@T2320MapDataMonitor.httpMapTransferListeners) {
                httpMapTransferListener.connectSuccess()
            }
        }

        override fun onTransferFail(code: String?, message: String?) {
            LogUtil.d(logTag, "subscribe_error")
            EufyEventReport.reportClickEvent(
                "MAP_DATA",
                "SUBSCRIBE_RESULT",
                "subscribe_error:code=$code,error=$message"
            )
            setSubscribed(false)
            for (httpMapTransferListener in this@T2320MapDataMonitor.httpMapTransferListeners) {
                httpMapTransferListener.connectError()
            }
        }

        override fun onTransferError(errorCode: String?, errorMessage: String?) {
            LogUtil.d(
                logTag,
                "dataFail"
            )
        }


    }

    fun setSubscribed(subscribed: Boolean) {}

    /**
     * Delegates to the IMapDataMonitor default; dataListener is set only through
     * startMopDataMonitor.
     */
    override fun addCommonListener(mapCommonDataListener: MapCommonDataListener) {
        super.addCommonListener(mapCommonDataListener)
    }

    override fun removeCommonListener(mapCommonDataListener: MapCommonDataListener) {
        super.removeCommonListener(mapCommonDataListener)
    }

    override fun addHttpListener(httpMapTransferListener: HttpMapTransferListener) {
        httpMapTransferListeners.add(httpMapTransferListener)
    }

    /**
     * Removes the listener from the local list and also runs the interface's default removal.
     */
    override fun removeHttpListener(httpMapTransferListener: HttpMapTransferListener) {
        httpMapTransferListeners.remove(httpMapTransferListener)
        super.removeHttpListener(httpMapTransferListener)
    }

    /**
     * Calls addDevice on the shared transfer for this device. It runs after each result of
     * requestMapData and when start is told not to request map data.
     */
    fun stopHttpTransfer() {
        tuyaHttpMapTransfer.addDevice(mDeviceId)
    }

    /**
     * Call order matters: the transfer listener is registered before any request, so pushed data
     * and connect events are handled from the start. The event-bus observer is added forever and
     * must be removed by stopDataMonitor.
     */
    override fun startMopDataMonitor(
        mapCommonDataListener: MapCommonDataListener,
        isRequestMapData: Boolean?
    ) {
        LogUtil.d(
            logTag,
            "startMopDataMonitor---isRequestMapData=$isRequestMapData"
        )
        // A null isRequestMapData throws a NullPointerException here, before any listener is set.
        requestMapData = isRequestMapData!!
        dataListener = mapCommonDataListener
        tuyaHttpMapTransfer.addListener(mTuyaHttpMapTransferListener)
        if (requestMapData) {
            requestMapType()
        } else {
            stopHttpTransfer()
        }
        LiveEventBus.get("request_path_data", Int::class.java).observeForever(pathDataObserver)
    }

    /**
     * Resetting reconnecting makes the next connectSuccess after a restart act as the first one
     * again, so it causes no reload.
     */
    override fun stopDataMonitor() {
        dataListener = null
        reconnecting = false
        tuyaHttpMapTransfer.removeListener(mTuyaHttpMapTransferListener)
        tuyaHttpMapTransfer.detachDevice(mDeviceId)
        LiveEventBus.get("request_path_data", Int::class.java).removeObserver(pathDataObserver)
    }

    /**
     * Stores the metadata in the device's T2320MapSourceData and makes sure a common data bean
     * exists for the device; the bean itself is not used here.
     */
    private fun saveSourceMetadata(metadata: Stream.Metadata) {
        val mopSourceData: T2320MapSourceData = T2320MapSourceDataManager.getInstance().getSourceData(mDeviceId)
        MapCommonDataBeanManager.getInstance().getOrCreateBean(mDeviceId)
        mopSourceData.setMetadata(metadata)
    }

    /**
     * Decodes one pushed packet: a 15-byte header read as big-endian unsigned fields, then the
     * payload as a single hex string. It then lets the bean parse itself with the device id.
     */
    private fun parseTransferBean(transferDataBean: TransferDataBean): Tuya2260CleanData? {
        val bytes: ByteArray? = transferDataBean.data
        // Packets shorter than the header give null, and onResult then drops them.
        if (bytes == null || bytes.size < 15) {
            return null
        }
        // 15-byte big-endian header followed by the payload
        val data = Tuya2260CleanData()
        data.subRecordId = readUnsignedInt(bytes, 0, 2)
        data.mapId = readUnsignedInt(bytes, 2, 1).toLong()
        data.clearType = readUnsignedInt(bytes, 3, 1)
        data.datatype = readUnsignedInt(bytes, 4, 1)
        data.posix = readUnsignedInt(bytes, 5, 4)
        data.offset = readUnsignedInt(bytes, 9, 4)
        data.len = readUnsignedInt(bytes, 13, 2)
        val arrayList: MutableList<String> = ArrayList<String>()
        data.dataList = arrayList
        // dataLen is the whole packet size, header included, while len is the length field read
        // from the header.
        data.dataLen = bytes.size
        arrayList.add(HexUtil.bytesToHexString(Arrays.copyOfRange(bytes, 15, bytes.size)))
        LogUtil.d(
            logTag,
            "---offset = " + data.offset + "----dataLen=" + bytes.size + "---subRecordId=" + data.subRecordId + "----mapId=" + data.mapId
        )
        data.parsingData(mDeviceId)
        // A packet at offset 0 of the map-data id starts a new map, so cached coordinates are
        // cleared when caching is on.
        if (mNeedCachePathData && ValueDataId.getMapDataId(0) == data.mapId
                .toInt() && data.offset == 0
        ) {
            coordinateBeans.clear()
        }
        return data
    }

    /**
     * Combines length bytes from start, most significant first. For example, bytes 0x01 0x02 with
     * length 2 give 258. With length 4 and a top byte of 0x80 or more, the Int result is negative.
     */
    private fun readUnsignedInt(bytes: ByteArray, start: Int, length: Int): Int {
        var value = 0
        for (index in 0 until length) {
            value = value or ((bytes[start + index].toInt() and 255) shl ((length - index - 1) * 8))
        }
        return value
    }

    /**
     * Only calls addDevice for this device; the map reload happens later, in connectSuccess.
     */
    override fun reconnect() {
        tuyaHttpMapTransfer.addDevice(mDeviceId)
    }

    /**
     * Observes "request_path_data" integers posted through LiveEventBus. It is added in
     * startMopDataMonitor and removed in stopDataMonitor.
     */
    private val pathDataObserver: Observer<Int> = Observer { it ->
        val data= MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
        LogUtil.d(
            logTag,
            "reload_path_data:" + !requestingPathData + "-----" + (it != null && data.baseMapInfo.mapId == it)
        )
        // Path data is reloaded only when the requested id equals baseMapInfo.mapId of the current
        // map and no path request is in flight. The default metadata makes requestPathData use
        // fallback channel 3.
        if (it != null && data.baseMapInfo.mapId == it && !requestingPathData) {
            requestPathData(Stream.Metadata.getDefaultInstance())
        }
    }

    /**
     * Also called from requestDetailData on executor threads, for channel 3 pages and on failures.
     */
    fun setRequestingPathData(requestingPathData: Boolean) {
        this.requestingPathData = requestingPathData
    }
}
