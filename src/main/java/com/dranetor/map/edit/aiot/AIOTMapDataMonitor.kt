/*
 * Fetches one device's robot map and streams it to a single MapCommonDataListener as parsed
 * MapCommonData. Starting the monitor registers a transfer listener on the connect helper, replays
 * a cached map after a short delay if no fresh map has arrived, fetches the multi-channel map and
 * the paged path channel, and listens on the event bus for path reload requests. Raw channel
 * strings are parsed on background threads (a five-thread executor and the RxJava io scheduler)
 * and delivered to the listener on the main thread. Pushed real-time data comes in through the
 * transfer listener, is filtered by device and deduplicated, then parsed the same way. Empty or
 * failed map requests are retried for three seconds before the manager's current map is used
 * instead, and stopDataMonitor undoes the registrations made at start.
 */
package com.dranetor.map.edit.aiot

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.MapCommonDataManager
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.listener.TuyaMapTransferListener
import com.dranetor.map.edit.parse.MapDataParseFactory
import com.dranetor.map.edit.t2320.HttpMapTransferListener
import com.dranetor.map.edit.t2320.T2320MapCommonDataParse
import com.dranetor.map.edit.utils.MapDataCacheUtil
import com.dranetor.map.edit.utils.isEmpty
import com.alibaba.fastjson.JSON
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.galnolor.aiot_api.bean.MultiMapDataBean
import com.galnolor.aiot_sdk.util.ContextUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.device.mopping.MoppingMapManager
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.lib_tuya.controller.RobovacMapReportHelper
import com.calverex.smart.android.common.utils.MD5
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.cloud.stream.Stream
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * One instance serves one device: every request uses mDeviceId, and pushed data for any other
 * device id is dropped in onResult.
 */
class AIOTMapDataMonitor constructor(private val mDeviceId : String, mNeedCachePathData : Boolean = false) : IMapDataMonitor {
    /**
     * False until the first connectSuccess, so that later successes count as reconnects;
     * stopDataMonitor resets it so the next start's first success is not reported as a reconnect.
     */
    private var connected = false
    internal var listener: MapCommonDataListener? = null
        private set
    /**
     * True while a paged channel-3 (path) fetch is running, and reloadPathDataIfNeeded starts no
     * new path request while it is set. It is written from executor threads as well as the main
     * thread.
     */
    var requestingPath = false
    /**
     * Holds the time of the first attempt only; retries leave it alone, so the 3 s window in
     * reconnectMapRequest counts from the original request.
     */
    private var lastRequestTime = 0L
    private var retryCount = 0
    private var executor: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * Set by any successful multi-map or path response, even an empty one, so the delayed cache
     * replay in startMopDataMonitor does not overwrite fresher data.
     */
    private var mapDataReceived = false
    private val httpListeners = mutableListOf<HttpMapTransferListener>()
    val reportHelper: RobovacMapReportHelper by lazy {
        RobovacMapReportHelper(EufySpHelper.getUid(Utils.getContext()), getProductCodeOf(), mDeviceId)
    }
    private val connectHelper : AIOTMapConnectHelper<Tuya2260CleanData> by lazy { AIOTMapConnectHelper() }
    /**
     * MD5 of the last pushed channel-2 payload; an identical repeat is dropped before parsing.
     */
    private var lastMapMd5 = ""
    private val tuyaMapTransferListener = object : TuyaMapTransferListener<Tuya2260CleanData> {

        override fun onTransferError(msg: String?, error: String?) {
            LogUtil.d(TAG, "dataFail")
        }

        override fun onConnectFail(msg: String?, error: String?) {
            LogUtil.d(TAG, "connectFail")
            reconnect()
        }

        override fun connectSuccess() {
            LogUtil.d(TAG, "connectSuccess")
            if (!connected) {
                connected = true
            } else {
                // A second or later success means the link came back, so heartbeats are forced on
                // the HTTP listeners and the default map is fetched again.
                EufyEventReport.reportClickEvent("MAP_DATA", "RE_CONNECT", "reconnect_success")
                httpListeners.forEach {
                    it.forceHeart()
                }
                requestDefaultMapData()
            }
        }

        override fun onTransferFail(msg: String?, error: String?) {
            LogUtil.d(TAG, "subscribe_error")
            EufyEventReport.reportClickEvent("MAP_DATA", "SUBSCRIBE_RESULT", "subscribe_error:code=$msg,error=$error")
            setSubscribed(false)
            httpListeners.forEach {
                it.connectError()
            }
        }

        override fun onTransferStart() {
            LogUtil.d(TAG, "subscribe_success")
            EufyEventReport.reportClickEvent("MAP_DATA", "SUBSCRIBE_RESULT", "subscribe_success")
            setSubscribed(true)
            httpListeners.forEach { it.connectSuccess() }
        }

        override fun onResult(par: Tuya2260CleanData?) {
            LogUtil.d(TAG, "dataSuccess---currentDevId=$mDeviceId-----dataDevId=${par?.devId}" +
                    "----mapId = ${par?.mapId}" + " this = $this")
            par?.let { data ->
                if (data.devId != mDeviceId) {
                    return
                }
                data.devId = mDeviceId
                data.isApiRes = false
                // Only channel 2 is deduplicated: its strings are joined and hashed. Example: two
                // pushes whose dataList joins to the same text give the same MD5, and the second
                // returns here without parsing.
                if (data.mapId == 2L) {
                    val dataStr = StringBuilder()
                    data.dataList.forEach {
                        dataStr.append(it)
                    }
                    val md5 = MD5.md5(dataStr.toString())
                    if (lastMapMd5 == md5) {
                        return
                    }
                    lastMapMd5 = md5
                }
                // Parsing runs on the io scheduler; TuyaDataSuccessObserver then reports and
                // delivers on the main thread.
                Single.just(1).subscribeOn(Schedulers.io()).map { getMapDataParser().parseCommon(data) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TuyaDataSuccessObserver(data))
            }

        }

    }

    /**
     * Bus events carry a map id, checked against the current map in reloadPathDataIfNeeded.
     */
    private val requestPathObserver : Observer<Int> = Observer { reloadPathDataIfNeeded(it) }

    /**
     * Number of entries asked for per page in getChanDataObservable.
     */
    val pageSize = 1000

    /**
     * Stores the listener, then starts three things in parallel: the cache replay, the network map
     * request and the bus observer. stopDataMonitor reverses the listener, connection and observer
     * registrations.
     */
    override fun startMopDataMonitor(listener: MapCommonDataListener, needForceRequest: Boolean?) {
        LogUtil.d(TAG, "startMopDataMonitor---isRequestMapData=$needForceRequest")
        // A null needForceRequest throws NullPointerException here, before any state has been
        // changed.
        needForceRequest!!
        this@AIOTMapDataMonitor.listener = listener
        connectHelper.addListener(tuyaMapTransferListener)
        // The cache is read on IO and, after 30 ms, delivered on the main thread; any exception
        // from the listener is caught and only logged.
        CoroutineScope(Dispatchers.IO).launch {
            val dataCache = MapDataCacheUtil.instance.getMapData(ContextUtils.getContext(), mDeviceId)
            delay(30)
            withContext(Dispatchers.Main) {
                try {
                    dataCache?.let {
                        // Skips an empty cache, and skips the cache once a network response has
                        // already set mapDataReceived.
                        if (!it.isEmpty && !mapDataReceived) {
                            listener.dataReceiver(dataCache)
                        }
                    }
                } catch (e : Exception) {
                    LogUtil.d(TAG, "get cache map error:" + e.message)
                }
            }
        }
        // The listener is already set, so the network results can reach it.
        requestDefaultMapData()
        LiveEventBus.get("request_path_data", Int::class.java).observeForever(requestPathObserver)
    }

    private fun reloadPathDataIfNeeded(mapId : Int?) {
        val current = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
        LogUtil.d(TAG, "reload_path_data:" + !requestingPath + "-----" +
                (mapId != null && current.baseMapInfo.mapId == mapId))
        // Example: current mapId 5, event 5 and requestingPath false start a path request; event
        // 4, a null id, or a fetch still running does nothing.
        if (mapId != null && current.baseMapInfo.mapId == mapId && !requestingPath) {
            // The default metadata has both channel ids at zero, so resolveChanId yields channel
            // 3.
            requestPathData(Stream.Metadata.getDefaultInstance())
        }
    }

    override fun addHttpListener(listener: HttpMapTransferListener) {
        httpListeners.add(listener)
    }

    override fun removeHttpListener(listener: HttpMapTransferListener) {
        super.removeHttpListener(listener)
        httpListeners.remove(listener)
    }

    /**
     * 默认获取每个channel的数据，channelIds为空
     */
    private fun requestDefaultMapData() {
        val metadata = Stream.Metadata.getDefaultInstance()
        requestMapData(metadata)
    }

    /**
     * Fetches all pages of the path channel, parses them on io and delivers them on the main
     * thread. The flag is set before the fetch and cleared on success or error, so a later bus
     * event can request again.
     */
    private fun requestPathData(metadata: Stream.Metadata) {
        requestingPath = true
        LogUtil.d(this, "start request path data")
        getChanDataObservable(resolveChanId(metadata, 3, metadata.chanIds.mapData)).subscribeOn(Schedulers.io())
            .map { getMapDataParser().parseCommon(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {
                override fun onSuccess(t: MapCommonData) {
                    listener?.dataReceiver(t)
                    requestingPath = false
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    requestingPath = false
                    LogUtil.d(TAG, "get path map data error:" + e.message)
                }

            })
    }

    fun unsubscribeConnectHelper() {
        connectHelper.connect(mDeviceId)
    }

    fun setSubscribed(subscribed: Boolean) {
    }

    /**
     * Issues two independent requests: the multi-map call, whose empty or failed result leads to a
     * retry, and the paged path channel, whose failure is only logged.
     */
    private fun requestMapData(metadata: Stream.Metadata, isRetry: Boolean = false) {
        if (!isRetry) {
            lastRequestTime = System.currentTimeMillis()
        }
        resolveChanId(metadata, 2, metadata.chanIds.mapData)
        // Channels 1, 2 and 4 to 9 come in one multi-map call; channel 3 is fetched below because
        // it is paged.
        getMapDataObservable(intArrayOf(1, 2, 4, 5, 6, 7, 8, 9))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {
                override fun onSuccess(t: MapCommonData) {
                    // Set even for an empty result, which is enough to suppress the cache replay.
                    mapDataReceived = true
                    // An empty map is stored as the device's current data and the request is
                    // retried or given up by reconnectMapRequest.
                    if (t.isEmpty) {
                        reconnectMapRequest(metadata)
                        MapCommonDataManager.getInstance().setCurrentMapCommonData(mDeviceId, t)
                        return
                    }
                    listener?.dataReceiver(t)
                    unsubscribeConnectHelper()
                    LogUtil.d(TAG, "get map data success")
                    getChanDataObservable(3).subscribe({}, {})
                }

                override fun onError(e: Throwable) {
                    reconnectMapRequest(metadata)
                    EufyEventReport.reportClickEvent("MAP_DATA", "REQUEST_MAP_DATA_ERROR", "error_msg:" + e.message)
                    LogUtil.d(TAG, "get map data error:" + e.message)
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
        // Runs alongside the multi-map call; an empty parsed path is ignored rather than
        // delivered.
        getChanDataObservable(3).subscribeOn(Schedulers.io())
            .map { getMapDataParser().parseCommon(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {
                override fun onSuccess(t: MapCommonData) {
                    mapDataReceived = true
                    if (t.isEmpty) {
                        return
                    }
                    listener?.dataReceiver(t)
                }

                override fun onError(e: Throwable) {
                    LogUtil.d(TAG, "get path map data error:" + e.message)
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    /**
     * Wraps the SDK multi-map call in a Single that always emits success. A failure or null
     * content becomes an empty MapCommonData, so callers detect problems through isEmpty, not
     * onError.
     */
    private fun getMapDataObservable(chanIds: IntArray): Single<MapCommonData> {
        return Single.create<MapCommonData> { emitter ->
            connectHelper.getRobovacService(mDeviceId).getMultiMapData(chanIds, object : AIOTCommonCallback<MultiMapDataBean> {
                override fun success(t: MultiMapDataBean) {
                    executor.execute {
                        val content = t.content
                        if (content == null) {
                            emitter.onSuccess(MapCommonData(mDeviceId))
                            return@execute
                        }
                        // Each non-empty channel string is wrapped in a BaseLayerModel whose mapId
                        // is the channel key and fed into the device's mopping map data, which is
                        // then converted in one step.
                        val moppingMapData = MoppingMapManager.getInstance().getDefaultMapData(mDeviceId)
                        for ((key, value) in content) {
                            if (value.isEmpty()) {
                                continue
                            }
                            val model = BaseLayerModel()
                            model.dataList = arrayListOf(value)
                            model.mapId = key.toLong()
                            model.offset = 0
                            model.devId = mDeviceId
                            moppingMapData.parserData(model)
                            LogUtil.d("AIOTMultiMapDataResponsibility",
                                "startMapDataListening() moppingMapData.checkMapData() = " + moppingMapData.checkMapData())
                        }
                        val parse = MapDataParseFactory.createDataParse(mDeviceId)
                        emitter.onSuccess(parse.loadCommonData(moppingMapData, true))
                    }
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    LogUtil.d("AIOTMultiMapDataResponsibility",
                        "getDetailMapData onError code : $errorCode; msg : $errorMsg")
                    executor.execute {
                        emitter.onSuccess(MapCommonData(mDeviceId))
                    }
                }

            })
        }
    }

    /**
     * Pages through one channel with the SDK callback reused for each next page, collecting each
     * page's string in order. When is_next_page is false it emits one BaseLayerModel with mapId
     * set to the channel and the last page's offset. An empty page or an SDK failure ends with
     * onError.
     */
    private fun getChanDataObservable(chanId: Int) : Single<BaseLayerModel> {
        val dataList = LinkedList<String>()
        var pageIndex = 1
        return Single.create<BaseLayerModel> { emitter ->
            connectHelper.getRobovacService(mDeviceId).getMapDataByIndex(pageSize, pageIndex, chanId, object : AIOTCommonCallback<AIOTMapDataBean> {
                override fun success(t: AIOTMapDataBean) {
                    executor.execute {
                        val data = t.data
                        // An empty page fails the whole fetch, even after earlier pages succeeded.
                        if (data.isNullOrEmpty()) {
                            emitter.onError(IllegalArgumentException("data = null"))
                            return@execute
                        }
                        val isNextPage = t.is_next_page
                        if (chanId == 3) {
                            // For the path channel the flag follows is_next_page, so it is already
                            // false when the last page arrives.
                            requestingPath = isNextPage
                            LogUtil.d(TAG, "请求路径数据--$isNextPage----${t.last_offset}")
                        }
                        dataList.add(data)
                        // Example: three pages come back with is_next_page true, true and false;
                        // pageIndex goes 1, 2, 3 and the model holds three strings in that order.
                        if (isNextPage) {
                            pageIndex++
                            connectHelper.getRobovacService(mDeviceId).getMapDataByIndex(pageSize, pageIndex, chanId, this)
                        } else {
                            if (dataList.size == 0) {
                                LogUtil.d(TAG, "请求路径数据为0")
                            }
                            val model = BaseLayerModel()
                            model.dataList = dataList
                            model.mapId = chanId.toLong()
                            model.offset = t.offset
                            model.devId = mDeviceId
                            emitter.onSuccess(model)
                        }
                    }
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    // Clears the path flag for any channel, reports the error code, then signals
                    // the error on the executor.
                    requestingPath = false
                    reportHelper.reportMapDataBigData(false, "", "", errorCode.toString(), errorMsg)
                    executor.execute {
                        emitter.onError(IllegalArgumentException(
                            "getDetailT2320CleanedData,fail errorCode = $errorCode ,errorMsg = $errorMsg"))
                    }
                }

            })
        }
    }

    /**
     * Uses [chanId] only when the metadata carries both the map info and the map data channel.
     */
    private fun resolveChanId(metadata: Stream.Metadata, defaultChanId: Int, chanId: Int): Int {
        val chanIds = metadata.chanIds
        // Example: mapInfo 1 and mapData 2 return chanId; if either is 0, defaultChanId is
        // returned.
        return if (chanIds.mapInfo != 0 && chanIds.mapData != 0) chanId else defaultChanId
    }

    override fun stopDataMonitor() {
        this@AIOTMapDataMonitor.listener = null
        // Reset so that the next start's first connectSuccess is not treated as a reconnect.
        connected = false
        connectHelper.removeListener(tuyaMapTransferListener)
        connectHelper.disconnect(mDeviceId)
        LiveEventBus.get("request_path_data", Int ::class.java).removeObserver(requestPathObserver)
    }

    override fun reconnect() {
        connectHelper.checkConnection()
    }

    /**
     * The counter is shared by the observers of one batch; the report fires on every call once it
     * passes 8. Example: the 8th response leaves it at 8 with no report, and the 9th reaches 9 and
     * reports.
     */
    internal fun countMapDataResponse(counter: AtomicInteger) {
        counter.getAndIncrement()
        if (counter.get() > 8) {
            LogUtil.d(TAG, "通过API获取地图数据完成，上报埋点")
            reportHelper.sweeperCurrentDataSuccessReport("", "", "")
        }
    }

    /**
     * Returns an empty string when the device is not known to DeviceManager.
     */
    internal fun getProductCodeOf() : String {
        val device = DeviceManager.getInstance().getDeviceById(mDeviceId) ?: return ""
        return device.productCode
    }

    /**
     * Retries every 200 ms while the last request is less than 3 s old, then falls back to the current map data.
     */
    private fun reconnectMapRequest(metadata: Stream.Metadata) {
        // Example: request at t=0 and empty response at 1200 ms give 1200 < 3000, so the request
        // is retried after 200 ms; a response at 3100 ms gives up and delivers the manager's
        // current map.
        val now = System.currentTimeMillis()
        val spendTime = now - lastRequestTime
        if (spendTime < 3000) {
            retryCount++
            Handler(Looper.getMainLooper()).postDelayed({ reloadMapData(metadata) }, 200)
        } else {
            unsubscribeConnectHelper()
            listener?.dataReceiver(MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId))
        }
    }

    /**
     * Sends the request as a retry so lastRequestTime stays at the first attempt, and reports the
     * retry count with the event.
     */
    private fun reloadMapData(metadata: Stream.Metadata) {
        EufyEventReport.reportClickEvent("MAP_DATA", "RE_REQUEST_MAP_DATA", "RE_REQUEST_MAP_DATA_$retryCount")
        requestMapData(metadata, true)
        val data = MapCommonDataManager.getInstance().getOrCreateCurrentMapData(mDeviceId)
        LogUtil.d(TAG, "reload data $retryCount,map_len=${data.mapBytes?.size}" +
                ", mapinfo=${JSON.toJSONString(data.baseMapInfo)},pathLen =${data.pathList.size}" +
                ",time=${System.currentTimeMillis() - lastRequestTime}")
    }

    /**
     * Reports only requested channels 2 and 4, combining the raw payload length with the parsed
     * map size, rooms and robot pose. Only channel 2 gets a status.
     */
    private fun reportMapDataStatus(reqChannelId: Int, data: BaseLayerModel, mapData: MapCommonData, eventAction: String) {
        if (reqChannelId == 2 || reqChannelId == 4) {
            val eventData: MutableMap<String, Any> = LinkedHashMap()
            eventData["req_channel_id"] = reqChannelId
            eventData["res_channel_id"] = data.subRecordId.toString()
            var dataList = ""
            data.dataList.forEach {
                dataList += it
            }
            eventData["devId"] = data.devId
            eventData["data_list_len"] = dataList.length
            eventData["map_info"] = JSON.toJSONString(mapData.baseMapInfo)
            val dataLength = mapData.mapBytes?.size ?: 0
            eventData["map_data_len"] = dataLength
            eventData["room_size"] = mapData.roomBean.roomMap.size
            val robotPosition = mapData.robotPosition
            robotPosition?.let {
                eventData["robot_location"] = "x=${it.positionX},y=${it.positionY},theta=${it.heading}"
            }
            if (reqChannelId == 2) {
                // Example: 500 raw characters that parse to 0 map bytes give parse_error; no raw
                // text gives empty_data; otherwise normal.
                eventData["status"] = when {
                    dataList.isNotEmpty() && dataLength == 0 -> {
                        "parse_error"
                    }
                    dataList.isEmpty() -> {
                        "empty_data"
                    }
                    else -> {
                        "normal"
                    }
                }
            }
            EufyEventReport.reportClickEvent("MAP_DATA", eventAction, JSON.toJSONString(eventData))
        }
    }



    /**
     * Keeps the pushed raw data so that the status report can compare it with the parsed result;
     * subRecordId is passed as the requested channel.
     */
    inner class TuyaDataSuccessObserver(val data : Tuya2260CleanData) : SingleObserver<MapCommonData> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: MapCommonData) {
            reportMapDataStatus(data.subRecordId.toInt(), data, t, "REAL_TIME_MAP_DATA")
            listener?.dataReceiver(t)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

    }





    /**
     * A parser is created from the factory on each call, for this device.
     */
    private fun getMapDataParser() : T2320MapCommonDataParse {
        return MapDataParseFactory.createDataParse(mDeviceId)
    }



    companion object {
        internal val TAG = AIOTMapDataMonitor::class.simpleName
    }


}
