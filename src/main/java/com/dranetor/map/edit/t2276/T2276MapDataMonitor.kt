/*
 * Connects device map callbacks from T22x6MapLaserRegisterHelper to a MapCommonDataListener. Raw
 * map bytes of one info type and layered updates are parsed on an io thread while synchronized on
 * the shared parser, then delivered on the Android main thread. A layered update for map data id 0
 * whose offset runs past the cached path is not applied directly. Instead it triggers a full path
 * fetch through Tuya2276TraverseFullAmountHelper, which patches the cached data. The listener is
 * set by startMopDataMonitor and cleared by stopDataMonitor, so results arriving after a stop
 * reach nobody.
 */
package com.dranetor.map.edit.t2276

import com.dranetor.map.edit.IMapDataMonitor
import com.dranetor.map.edit.data.MapCommonData
import com.dranetor.map.edit.data.PathData
import com.dranetor.map.edit.listener.MapCommonDataListener
import com.dranetor.map.edit.t2320.HttpMapTransferListener
import com.dranetor.map.edit.utils.T2276ParserLayerUtils
import com.dranetor.map.edit.utils.isMapEmptyOrInvalid
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener
import com.dortevex.renvevik.device.device.robovac.map.T22x6MapLaserRegisterHelper
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class T2276MapDataMonitor(
    mDeviceId: String,
    productCode: String,
    mNeedCachePathData: Boolean = false
) : IMapDataMonitor, OnMapCallBackListener {

    /**
     * One parser is shared by every path below, and all of them lock on it so parses never overlap
     * on the same MapCommonData.
     */
    private val commonDataParse: T2276MapCommonDataParse = T2276MapCommonDataParse(deviceId = mDeviceId, productCode = productCode)
    private val laserRegisterHelper: T22x6MapLaserRegisterHelper =
        T22x6MapLaserRegisterHelper(mDeviceId, productCode)
    private var dataListener: MapCommonDataListener? = null

    /**
     * The listener is stored before registering with the helper so the first callback already has
     * a target.
     */
    override fun startMopDataMonitor(dataListener: MapCommonDataListener, needCachePathData: Boolean?) {
        this.dataListener = dataListener
        laserRegisterHelper.startReceiveSweeperData(this)
    }

    override fun stopDataMonitor() {
        dataListener = null
        laserRegisterHelper.stopReceiveSweeperData()
    }

    private fun handleSweeperMapData(data: ByteArray?) {
        // Payloads that are null or shorter than 12 bytes are dropped without parsing.
        if (data == null || data.size < 12) {
            return
        }
        // The emitted 1 is ignored; the Single only moves the parse onto the io scheduler. A parse
        // exception ends in the empty onError, so the listener is not called.
        Single.just(1)
            .subscribeOn(Schedulers.io())
            .map<MapCommonData>(Function<Int, MapCommonData> { integer -> synchronized(commonDataParse) { commonDataParse.parseMapData2(data) } })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {
                override fun onSubscribe(d: Disposable) {}
                // Raw-map results are delivered even when empty, unlike layer results below.
                override fun onSuccess(mapCommonData: MapCommonData) {
                    dataListener?.dataReceiver(mapCommonData)
                }

                override fun onError(e: Throwable) {}
            })
    }

    private fun handleLayerModel(respond: BaseLayerModel?) {
        if (respond == null) {
            return
        }
        Single.just(1)
            .subscribeOn(Schedulers.io())
            .map<MapCommonData>(Function<Int, MapCommonData> { integer ->
                synchronized(commonDataParse) {
                    commonDataParse.parseMapPathData2(
                        respond
                    )
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MapCommonData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(mapCommonData: MapCommonData) {
                    // Layer results are passed on only when the map is neither empty nor invalid.
                    if (!mapCommonData.isMapEmptyOrInvalid()) {
                        dataListener?.dataReceiver(mapCommonData)
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    companion object {
        private val TAG = T2276MapDataMonitor::class.simpleName
    }

    override fun addHttpListener(listener: HttpMapTransferListener) {

    }

    override fun onSweeperMapLayeredUpdate(deviceId: String?, respond: BaseLayerModel?) {
        respond?.let {
            // data is the parser's shared object, the same instance later patched by the full-path
            // fetch and handed to the listener.
            val data = commonDataParse.getCommonData(it)
            LogUtil.d(this, "onSweeperMapLayeredUpdate() deviceId:$deviceId, mapId:${it.mapId}, pathDataSize:${data.pathList.size}, respond:$respond")
            // The fetch needs map data id 0, a valid cached map and an offset beyond four times
            // the cached path count. With 100 cached paths, an offset of 401 triggers the fetch;
            // 400 goes to handleLayerModel.
            if (ValueDataId.getMapDataId(0).toLong() == it.mapId && !data.isMapEmptyOrInvalid() && it.offset > 4 * data.pathList.size) {
                LogUtil.d(TAG, "onSweeperMapLayeredUpdate() out offset")
                Tuya2276TraverseFullAmountHelper.getInstance().fetchFullPathData(
                    deviceId!!,
                    object : Tuya2276TraverseFullAmountHelper.IPathDataCallback {
                        override fun onError(errorCode: String?, errorMessage: String?) {
                            LogUtil.d(
                                TAG,
                                "startGetTraverseFullAmount() onError code : $errorCode; msg : $errorMessage"
                            )
                        }

                        override fun onSuccess(offset: Int, result: MutableList<PathData>) {
                            LogUtil.d(TAG, "startGetTraverseFullAmount() onSuccess")
                            // The lock keeps this patch from running while an io-thread parse is
                            // changing the same object. The listener is then called on the thread
                            // of this callback, with no switch to the main thread here.
                            synchronized(commonDataParse) {
                                T2276ParserLayerUtils.updatePathCoordinateData2(
                                    data, offset, result
                                )
                            }
                            dataListener?.dataReceiver(data)
                        }
                    })
                // Returning here skips handleLayerModel, so this update's own layer data is never
                // applied.
                return
            }
            handleLayerModel(respond)
        }
    }

    override fun reconnect() {
    }

    override fun onSweeperMapUpdate(deviceId: String?, infoType: Int, data: ByteArray?) {
        LogUtil.d(TAG, "onSweeperMapUpdate() deviceId:$deviceId, infoType:${infoType}, length:${data!!.size}")
        // Only this info type is parsed; all other info types are logged and ignored.
        if (20002 == infoType) { //地图
            handleSweeperMapData(data)
        }
    }
}
