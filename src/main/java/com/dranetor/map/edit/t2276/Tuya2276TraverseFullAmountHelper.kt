/*
 * Downloads the full cleaning path of a device's latest cleaning record and merges it with the
 * path points that Tuya2260RealTimeDataHelper caches live, then returns one list through
 * IPathDataCallback. fetchFullPathData stores the device and the callback, and
 * requestLatestCleanedData looks up the record's subRecordId. requestDetailMapData then pages
 * through the record's detail data, which detailCallback joins before handlePathData decodes and
 * merges it. setStopped turns the live cache on for the length of a fetch and turns it off once a
 * result or error is delivered. All state lives on one shared instance, so a new fetch replaces
 * the device, callback and record of any earlier one.
 */
package com.dranetor.map.edit.t2276

import android.os.Handler
import android.text.TextUtils
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.utils.T2276ParserLayerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean
import com.dortevex.renvevik.device.device.robovac.map.layered.Tuya2260RealTimeDataHelper
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import com.dortevex.lib_tuya.net.TuyaNetworkHelper
import java.util.LinkedList

class Tuya2276TraverseFullAmountHelper {

    companion object {
        private var instance: Tuya2276TraverseFullAmountHelper? = null

        /**
         * Creates the single instance lazily under the companion's lock, so concurrent first calls
         * get the same object. The handler inside it binds to the looper of the thread that makes
         * that first call.
         */
        @Synchronized
        fun getInstance(): Tuya2276TraverseFullAmountHelper {
            val traverseFullAmountHelper = if (instance == null) {
                Tuya2276TraverseFullAmountHelper().also { instance = it }
            } else instance

            return traverseFullAmountHelper!!
        }
    }

    private val tag = "Tuya2260TraverseFullAmountHelper"
    /**
     * What-code of the handler message that restarts the page download from the first row when the
     * downloaded path does not yet reach the cached points.
     */
    private val msgGetDetailPathData = 100

    private var pathCallback: IPathDataCallback? = null

    private var deviceId: String? = null
    /**
     * Milliseconds to wait before that restart; it starts at 0, so the restart is queued at once.
     */
    private var retryDelay: Int = 0
    private var subRecordId: String? = null

    private var latestCallback: com.calverex.smart.sdk.api.IThingDataCallback<BaseLayerModel>? =
        null

    /**
     * Set once a fetch has delivered its result or error; handlePathData and the restart message
     * do nothing while it is true.
     */
    private var isStopped: Boolean = false

    interface IPathDataCallback {

        fun onSuccess(offset: Int, result: MutableList<PathData>)

        fun onError(errorCode: String?, errorMessage: String?)
    }

    /**
     * An empty deviceId is ignored without calling the callback. The cache is turned on before the
     * first request, so live points that arrive during the download are kept for the merge.
     */
    fun fetchFullPathData(deviceId: String, pathDataCallback: IPathDataCallback) {
        if (TextUtils.isEmpty(deviceId)) {
            return
        }

        setStopped(false)

        this.deviceId = deviceId
        this.pathCallback = pathDataCallback

        requestLatestCleanedData()
    }

    /**
     * On error the fetch is stopped and the error goes to pathCallback, which fetchFullPathData
     * must already have set.
     */
    private fun requestLatestCleanedData() {
        latestCallback =
            object : com.calverex.smart.sdk.api.IThingDataCallback<BaseLayerModel> {
                override fun onSuccess(bean: BaseLayerModel) {
                    LogUtil.d(tag, "getLatestCleanedData() onSuccess object : $bean")

                    // The record id is kept in a field because every later page request and the
                    // restart need it.
                    subRecordId = bean.subRecordId.toString()

                    requestDetailMapData(deviceId, subRecordId, "")
                    LogUtil.d(
                        tag,
                        "getLatestCleanedData() subRecordId = " + subRecordId
                    )
                }

                override fun onError(code: String?, msg: String?) {
                    setStopped(true)
                    pathCallback!!.onError(code, msg)
                    LogUtil.d(
                        tag,
                        "getLatestCleanedData() onError code : $code; msg : $msg"
                    )
                }

            }

        TuyaNetworkHelper.getLatestT2262CleanedData(deviceId, "", latestCallback)
    }

    /**
     * Requests one page of path data for the record, starting at startRow; every response goes to
     * the shared detailCallback, which drives the next page.
     */
    private fun requestDetailMapData(devId: String?, subRecordId: String?, startRow: String) {
        LogUtil.d(
            tag,
            "getDetailMapData subRecordId : $subRecordId; devId : $devId; startRow : $startRow"
        )
        TuyaNetworkHelper.getDetailT2262CleanedData(
            devId,
            subRecordId,
            startRow,
            ValueDataId.getMapDataId(0).toString(),
            "0",
            detailCallback
        )
    }


    /**
     * Collects the pages of one download in order. While hasNext is true it asks for the page
     * starting at the returned startRow; on the last page it joins the data of all pages into that
     * last page's bean.
     */
    private val detailCallback: com.calverex.smart.sdk.api.IThingDataCallback<BaseLayerModel> =
        object : com.calverex.smart.sdk.api.IThingDataCallback<BaseLayerModel> {
            private val detailMapDataList: MutableList<BaseLayerModel> = LinkedList()

            override fun onSuccess(bean: BaseLayerModel) {
                LogUtil.d(
                    tag,
                    "getDetailMapData onSuccess object : $bean"
                )
                detailMapDataList.add(bean)
                if (bean.hasNext) {
                    LogUtil.d(
                        tag,
                        "getDetailMapData hasNext! and startRow ：$bean"
                    )
                    requestDetailMapData(
                        deviceId,
                        subRecordId,
                        bean.startRow
                    )
                } else {
                    if (detailMapDataList.isNotEmpty()) {
                        val tempList = LinkedList<String>()
                        for (index in detailMapDataList.indices) {
                            if (detailMapDataList[index].dataList != null && detailMapDataList[index].dataList.isNotEmpty()) {
                                tempList.addAll(detailMapDataList[index].dataList)
                            }
                        }
                        // Example: pages with 3 and 2 entries give a bean with 5 entries.
                        bean.dataList = tempList
                        // 偏移量以第0次的偏移量为准
                        bean.offset = detailMapDataList[0].offset
                        // Clearing before the merge lets a restart begin a fresh page list on this
                        // same callback object.
                        detailMapDataList.clear()

                        handlePathData(bean)

                        LogUtil.d(
                            tag,
                            "getDetailMapData total coordinate size = " + bean.dataList.size + ", data = " + bean
                        )
                    }
                    LogUtil.d(
                        tag,
                        "getDetailMapData detailMapDataList size ：" + detailMapDataList.size
                    )
                }
            }

            override fun onError(code: String?, msg: String?) {
                // Dropping the partial pages keeps them out of the next fetch, which reuses this
                // callback object.
                detailMapDataList.clear()
                setStopped(true)
                pathCallback!!.onError(code, msg)
                LogUtil.d(
                    tag,
                    "getDetailMapData onError code : $code; msg : $msg"
                )
            }
        }


    private val handler = Handler(Handler.Callback {
        when (it.what) {
            msgGetDetailPathData -> {
                LogUtil.d(tag, "mHandler() getDetailMapData() MSG_GET_DETAIL_PATH_DATA")
                // A restart that was queued before the fetch ended is dropped here.
                if (!isStopped) {
                    requestDetailMapData(deviceId, subRecordId, "")
                }
            }
        }

        false
    })


    private fun handlePathData(model: BaseLayerModel) {
        // A result that arrives after the fetch ended is dropped.
        if (isStopped) return

        val dataList = T2276ParserLayerUtils.decodePathData(model)

        // Live points cached since the fetch started, converted to PathData with their offsets
        // kept.
        val pathCacheData: MutableList<PathData> = Tuya2260RealTimeDataHelper.getInstance()
            .pathCacheData.mapTo(LinkedList()) {
                toPathData(it)
            }

        val totalPathList = LinkedList(dataList)
        LogUtil.d(tag, "handlePathData() totalPathList size = " + totalPathList.size)
        if (pathCacheData.isNotEmpty()) {
            val firstCacheData = pathCacheData[0]

            LogUtil.d(
                tag,
                "handlePathData() pathCacheData size = " + pathCacheData.size + ", firstCacheData offset = " + firstCacheData.offset
            )
            // The cache starts at offset 0, so it already holds the whole path and replaces the
            // downloaded one.
            if (firstCacheData.offset == 0) {
                dataList.clear()
                dataList.addAll(pathCacheData)

                LogUtil.d(
                    tag,
                    "handlePathData() first offset = 0; size = " + dataList.size
                )
            } else if (totalPathList.size * 4 < firstCacheData.offset) {
                // Reached when the download ends before the cache begins, counting 4 offset units
                // per point: 50 points reach 200, so a cache starting at 240 leaves a gap. Pending
                // restarts are dropped and a single one is queued, and no result is delivered yet.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(msgGetDetailPathData, retryDelay.toLong())
                return
            } else {
                // Counts the cached points that the download already covers. Example: 100
                // downloaded points reach 400, and a cache starting at 360 gives (400 - 360) / 4 =
                // 10, so the first 10 cached points are skipped and the rest are appended.
                val unnecessaryDataCount =
                    (dataList.size * 4 - firstCacheData.offset) / 4

                var tempData: MutableList<PathData> = LinkedList()
                // If the download covers the whole cache, nothing is appended and the downloaded
                // path is returned as it is.
                if (unnecessaryDataCount < pathCacheData.size) {
                    tempData = pathCacheData.subList(
                        unnecessaryDataCount,
                        pathCacheData.size
                    )
                }

                LogUtil.d(
                    tag,
                    "handlePathData() unnecessaryDataCount = " + unnecessaryDataCount + ", tempData size = " + tempData.size
                )

                if (tempData.isNotEmpty()) {
                    totalPathList.addAll(tempData)
                    dataList.clear()
                    dataList.addAll(totalPathList)

                    LogUtil.d(
                        tag,
                        "handlePathData() pathList size = " + totalPathList.size
                    )
                } else {
                    LogUtil.d(
                        tag,
                        "handlePathData() not cache data add"
                    )
                }
            }
        }

        // The reported offset is the first page's offset, set in detailCallback; stopping
        // afterwards turns the live cache off.
        pathCallback!!.onSuccess(
            model.offset,
            dataList
        )
        setStopped(true)
    }

    /**
     * Keeps the live cache in step with the fetch: caching runs only while the fetch is not
     * stopped.
     */
    private fun setStopped(isStopped: Boolean) {
        this.isStopped = isStopped
        Tuya2260RealTimeDataHelper.getInstance().setCachePathData(!isStopped)
    }

    /**
     * The fourth argument is always 0 here, while the live point's offset is kept so
     * handlePathData can line it up with the download.
     */
    private fun toPathData(tuyaMapCoordinateBean: TuyaMapCoordinateBean): PathData {
        return PathData(
            tuyaMapCoordinateBean.x,
            tuyaMapCoordinateBean.y,
            T2276ParserLayerUtils.mapPathFlag(tuyaMapCoordinateBean.property),
            0, tuyaMapCoordinateBean.offset
        )
    }

}
