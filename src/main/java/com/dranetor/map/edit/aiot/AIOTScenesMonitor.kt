/*
 * Gets a device's scene list, decoded from a length-delimited protobuf SceneWrap, and hands it to
 * a single CommonCallback. Constructing the monitor registers a listener on its own
 * AIOTMapConnectHelper and calls connect, so pushed data starts arriving immediately.
 * requestScenes asks for the list explicitly. Both paths accept only channel 0 and pass the parsed
 * scenes to the callback, which setCallback installs and release clears.
 */
package com.dranetor.map.edit.aiot

import com.dranetor.map.edit.listener.TuyaMapTransferListener
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTMapDataBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.renvevik.commonmodule.utils.ProtobufUtils
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.Tuya2260CleanData
import proto.cloud.stream.Stream.SceneWrap

class AIOTScenesMonitor(private val devId: String) {

    companion object {
        private val TAG: String? =
            AIOTScenesMonitor::class.simpleName
    }

    /**
     * Each monitor owns its own helper. The init block forces the lazy value, so the helper is
     * created along with the monitor.
     */
    private val mapConnectHelper: Lazy<AIOTMapConnectHelper<Tuya2260CleanData>> = lazy {
        AIOTMapConnectHelper()
    }

    /**
     * Null until setCallback is called and again after release. Scenes that arrive while it is
     * null are dropped.
     */
    private var callback: CommonCallback<List<SceneWrap.Scene>>? = null

    private val transferListener = object : TuyaMapTransferListener<Tuya2260CleanData> {
        override fun connectSuccess() {
            LogUtil.d(TAG, "connectSuccess")
        }

        override fun onConnectFail(errorCode: String?, errorMsg: String?) {
            LogUtil.d(TAG, "connectFail")
        }

        override fun onTransferStart() {
            LogUtil.d(TAG, "subscribe_success")
        }

        override fun onTransferFail(errorCode: String?, errorMsg: String?) {
            LogUtil.d(TAG, "subscribe_error")
        }

        override fun onResult(data: Tuya2260CleanData?) {
            LogUtil.d(TAG, "dataSuccess---currentDevId=${devId}-----dataDevId=${data?.devId}")
            // Only channel 0 data for this monitor's device is treated as scenes. Data for other
            // maps or devices is ignored.
            if (data != null && data.devId == devId && data.mapId == 0L) {
                val sceneData = StringBuilder()
                // The chunks are joined in list order into one string before parsing.
                data.dataList.forEach { sceneData.append(it) }
                val scenes = parseScenes(sceneData.toString())
                LogUtil.d(TAG, "sceneData: $scenes")
                callback?.success(scenes)
            }
        }

        override fun onTransferError(errorCode: String?, errorMsg: String?) {
            LogUtil.d(TAG, "dataFail")
        }
    }

    init {
        // The listener is registered before connect so that replies triggered by connect reach
        // transferListener.
        mapConnectHelper.value.addListener(transferListener)
        mapConnectHelper.value.connect(devId)
    }

    private fun parseScenes(data: String): List<SceneWrap.Scene> {
        // Reads one length-delimited SceneWrap from the string and returns its scenes.
        val sceneWrap = ProtobufUtils.parseDelimitedFrom(data, SceneWrap.getDefaultInstance())
        return sceneWrap.scenesList
    }

    fun requestScenes() {
        val robovacService = mapConnectHelper.value.getRobovacService(devId)
        // The reply goes to the anonymous callback below, not to transferListener.
        robovacService.getMapDataByIndex(
            1000,
            1,
            0,
            object : AIOTCommonCallback<AIOTMapDataBean> {
                override fun success(t: AIOTMapDataBean) {
                    // Replies on any other channel are dropped, with neither success nor fail
                    // called.
                    if (t.channel_id == 0) {
                        val scenes = parseScenes(t.content)
                        LogUtil.w(TAG, "getDeviceScenesData------>callBack success...." + scenes)
                        callback?.success(scenes)
                    }
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    callback?.fail(errorCode, errorMsg)
                }

            })
    }

    fun release() {
        // Clearing the callback first means scenes from the replies that disconnect triggers are
        // not forwarded.
        callback = null
        mapConnectHelper.value.disconnect(devId)
        mapConnectHelper.value.removeListener(transferListener)
    }


    /**
     *  响应用户场景列表
     */
    fun setCallback(callback: CommonCallback<List<SceneWrap.Scene>>) {
        this.callback = callback
    }
}
