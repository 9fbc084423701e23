/*
 * Base for device services that apply a device's MQTT messages to the AIOTDeviceBean it holds.
 * unbindDevice subscribes to the device serial and adds the message listener. Each arriving
 * message is filtered by the serial in its topic, parsed by ProtocolManager, dropped if it equals
 * the previously accepted one, and routed by protocol number to DP merging, parameter replacement,
 * online status or the OTA hook. Status callbacks and DP listeners stay registered until
 * onDestroy, which also removes the MQTT listener and destroys the OTA service returned by
 * getOtaService.
 */
package com.galnolor.aiot_sdk.device

import android.content.Context
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.DeviceParamsBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_api.device.OTAService
import com.galnolor.aiot_api.device.OnDpChangedListener
import com.galnolor.aiot_sdk.base.IMsgArrivedListener
import com.galnolor.aiot_sdk.bean.ProtocolData
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.galnolor.aiot_sdk.mqtt.ProtocolManager
import com.galnolor.aiot_sdk.network.response.BaseRespond
import com.galnolor.aiot_sdk.util.AIOTLogUtils
import com.galnolor.aiot_sdk.util.AIotNetWorkChangeUtils
import com.google.gson.Gson

abstract class BaseDeviceService(deviceBean: AIOTDeviceBean) : DeviceService {

    @JvmField
    protected var deviceBean: AIOTDeviceBean = deviceBean
    private val gsonLazy = lazy { Gson() }
    /**
     * String form of the last accepted ProtocolData; a new message is compared against it.
     */
    private var lastMessage: String = ""
    /**
     * False until a message is accepted or clearDpCache runs; until then no stored status is
     * reported by setNotifyEnabled or checkOnline.
     */
    private var dataReceived: Boolean = false
    /**
     * The device status as last reported over MQTT or by clearDpCache, before it is combined with
     * network availability.
     */
    private var online: Boolean = false
    private val requestModelLazy = lazy { AIOTRequestModel() }
    private var otaService: OTAService? = null

    private val statusCallbacks: MutableList<AIOTCommonCallback<Boolean>> = mutableListOf()
    private val dpChangeListeners = mutableListOf<OnDpChangedListener>()

    protected fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * Hook for protocol 10 payloads; the default ignores them.
     */
    protected open fun onOtaDataReceived(otaData: Map<String, Any>) {
    }

    fun getRequestModel(): AIOTRequestModel {
        return requestModelLazy.value
    }

    protected fun currentOtaService(): OTAService? {
        return otaService
    }

    protected fun setOtaService(otaService: OTAService?) {
        this.otaService = otaService
    }

    private fun dispatchMessage(topic: String, message: String) {
        val logUtils = AIOTLogUtils.Companion
        logUtils.d(
            "BaseDeviceService",
            "dispatchMessage: $topic $message this = $this"
        )
        // A topic is accepted when it contains the serial anywhere in it.
        if (!topic.contains(getDeviceBean().device.device_sn)) {
            logUtils.d("BaseDeviceService", "dispatchMessage: not this device message")
            return
        }
        val data = ProtocolManager.parseProtocolData(message)
        if (data == null) {
            logUtils.d("BaseDeviceService", "dispatchMessage: data is null")
        }
        if (data != null) {
            logUtils.d(
                "BaseDeviceService",
                "mLastMqttMessage = $lastMessage ,data = $data"
            )
            // Only the single previous message is kept, so only back-to-back repeats are dropped,
            // and the comparison uses the parsed data's string form rather than the raw text.
            if (lastMessage == data.toString()) {
                logUtils.d(
                    "BaseDeviceService",
                    "dispatchMessage: same message"
                )
                return
            }
            // Protocol numbers not listed below still count as received and become the last
            // message, but change nothing else.
            this.dataReceived = true
            lastMessage = data.toString()
            // 协议类型 1：DP  4:在线 5：离线 10 OTA 12 Param
            when (data.protocol) {
                1 -> {
                    updateDps(data.data!!)
                }

                12 -> {
                    updateParams(data)
                }

                4 -> {
                    setOnlineStatus(true)
                }

                5 -> {
                    setOnlineStatus(false)
                }

                10 -> {
                    onOtaDataReceived(data.data!!)
                }
            }
        }
    }

    private fun updateParams(data: ProtocolData) {
        val paramsBean = ProtocolManager.toDeviceParamsBean(data)
        val list = getDeviceBean().device.params
        val mutableList = mutableListOf<DeviceParamsBean>()
        // Collects the parameters named ota_auto_upgrade; only the first one found is replaced.
        for (bean in list) {
            if (bean.param_name == "ota_auto_upgrade") {
                mutableList.add(bean)
            }
        }
        if (mutableList.isNotEmpty()) {
            // The replacement keeps the stored entry's timestamps; with no stored entry it keeps
            // the timestamps it was built with.
            paramsBean.create_time = mutableList[0].create_time
            paramsBean.update_time = mutableList[0].update_time
            getDeviceBean().device.params.remove(mutableList[0])
        }
        // The new bean is appended whatever its name, so the parameter list grows by one when no
        // ota_auto_upgrade entry existed.
        getDeviceBean().device.params.add(paramsBean)
        // Re-setting the same bean is done so that setDeviceBean pushes it to the OTA service.
        setDeviceBean(getDeviceBean())
    }

    private fun updateDps(data: Map<String, Any>) {
        // Merge on a copy: incoming keys overwrite, others stay, e.g. {"1":true,"2":5} merged with
        // {"2":7} gives {"1":true,"2":7}.
        val dps = getDeviceBean().device.dps.toMutableMap()
        for ((key, value) in data) {
            dps[key] = value
        }
        getDeviceBean().device.dps = dps
        dpChangeListeners.forEach {
            // Listeners get only the changed DPs as JSON, plus the whole updated bean.
            val toJson = getGson().toJson(data)
            it.onDpChanged(toJson, getDeviceBean())
        }
    }

    private fun setOnlineStatus(online: Boolean) {
        this.online = online
        statusCallbacks.forEach {
            // The reported value is true only when the device is online and the network is
            // available, so losing the network reports false.
            it.success(online && AIotNetWorkChangeUtils.instance.isNetworkAvailable())
        }
    }

    override fun init(context: Context?) {
    }

    override fun setNotifyEnabled(enabled: Boolean) {
        // Replays the stored status so status callbacks see the new network state; skipped while
        // no status is known yet.
        if (!dataReceived) {
            return
        }
        setOnlineStatus(online)
    }

    override fun clearDpCache() {
        // Takes the bean's own data as known state: device_status 1 is reported as online, and all
        // stored DPs are replayed to listeners.
        dataReceived = true
        getDeviceBean().otaUpgradeBean.upgrade_percent = getDeviceBean().device.rate
        setOnlineStatus(getDeviceBean().device.device_status == 1)
        updateDps(getDeviceBean().device.dps)
    }

    override fun setDeviceBean(bean: AIOTDeviceBean) {
        setDeviceBean2(bean)
        // The OTA service is pointed at the new bean after it is stored.
        getOtaService().setOtaDevice(bean)
    }

    override fun getDeviceBean(): AIOTDeviceBean {
        return deviceBean
    }

    override fun getDeviceInfo(): AIOTDeviceBean = deviceBean

    override fun onDestroy() {
        statusCallbacks.clear()
        dpChangeListeners.clear()
        // After this no further MQTT messages reach dispatchMessage for this service.
        MqttManager.getInstance().removeMsgArrivedListener(messageListener)
        getOtaService().onDestroy()
    }

    override fun unBind(callback: AIOTCommonCallback<String>) {
        // A fresh request model is used here; the response body is not passed on to the caller's
        // success.
        AIOTRequestModel().unBindDevice(getDeviceBean().device.device_sn,
            object : AIOTCommonCallback<BaseRespond> {
                override fun success(response: BaseRespond) {
                    callback.success("")
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    callback.fail(errorCode, errorMsg)
                }
            })
    }

    override fun registerDpChangeListener(listener: OnDpChangedListener) {
        // The list allows duplicates, so a listener added twice is notified twice.
        dpChangeListeners.add(listener)
    }

    open fun setDeviceBean2(deviceBean: AIOTDeviceBean) {
        this.deviceBean = deviceBean
    }

    override fun unRegisterAllDpChangeListener(listener: OnDpChangedListener) {
        // Removes one occurrence of the given listener only.
        dpChangeListeners.remove(listener)
    }

    override fun unbindDevice() {
        // Subscribes to the serial, then adds the listener that feeds dispatchMessage.
        MqttManager.getInstance()
            .subscribeDevice(getDeviceBean().device.device_sn, subscribeListener)
        MqttManager.getInstance().addMsgArrivedListener(messageListener)
    }

    override fun checkOnline(callback: AIOTCommonCallback<Boolean>) {
        // The callback is called on every status change until onDestroy; a status already known
        // (replayed by clearDpCache or received) answers it at once.
        statusCallbacks.add(callback)
        if (dataReceived) {
            callback.success(online && AIotNetWorkChangeUtils.instance.isNetworkAvailable())
        }
    }

    /**
     * The subscription result is ignored on both success and failure.
     */
    private val subscribeListener = object : AIOTCommonCallback<String> {
        override fun success(response: String) {
        }

        override fun fail(errorCode: Int, errorMsg: String?) {
        }

    }

    private val messageListener: IMsgArrivedListener = object : IMsgArrivedListener {
        override fun messageArrived(topic: String, message: String) {
            dispatchMessage(topic, message)
        }
    }
}
