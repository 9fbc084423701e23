/*
 * Runs firmware-upgrade work for one device, using HTTP queries through a lazily built
 * AIOTRequestModel and MQTT commands that toggle auto-upgrade or start an upgrade. Progress
 * listeners sit in a public list that AIOTDeviceServiceImpl reads when the device reports OTA
 * data. This class notifies that list directly when a publish fails. Add listeners before startOta
 * to hear its failures, and note that onDestroy empties the list.
 */
package com.galnolor.aiot_sdk.device

import android.content.Context
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.OtaPackageMsgBean
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.device.OTAService
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.model.AIOTRequestModel
import com.galnolor.aiot_sdk.mqtt.MqttManager
import com.galnolor.aiot_sdk.mqtt.ProtocolManager
import com.galnolor.aiot_sdk.mqtt.TopicManager
import com.galnolor.aiot_sdk.network.response.OTAUpgradeListRes
import com.galnolor.aiot_sdk.network.response.RomVersionRes
import com.google.gson.Gson

class AIOTOtaServiceImpl(aiotDeviceBean: AIOTDeviceBean) : OTAService {

    override fun init(context: Context?) {
    }


    /**
     * Replaces the target device for every later call.
     */
    override fun setOtaDevice(deviceBean: AIOTDeviceBean) {
        this.deviceBean = deviceBean
    }

    override fun getOtaPackages(listener: AIOTCommonCallback<List<OtaPackageMsgBean>>) {
        // Collects the bean of every registered device service, not only this one, and sends them
        // all in one request. The result is the response's rom_versions.
        val allDevices = AIotDeviceManager.instance.getDeviceServices()
        val deviceBeanList = arrayListOf<AIOTDeviceBean>()
        allDevices.forEach { service ->
            deviceBeanList.add(service.getDeviceBean())
        }
        requestModel.requestOTAUpgradeList(deviceBeanList,
            object : AIOTCommonCallback<OTAUpgradeListRes> {
                override fun success(t: OTAUpgradeListRes) {
                    listener.success(t.data.rom_versions)
                }
                override fun fail(errorCode: Int, errorMsg: String?) {
                    listener.fail(errorCode, errorMsg)
                }
            }
        )
    }

    /**
     * Assigned in the init block, so it is set before any method can run.
     */
    private lateinit var deviceBean: AIOTDeviceBean

    /**
     * Shared with AIOTDeviceServiceImpl. Duplicates are kept, so a listener added twice is called
     * twice.
     */
    val listeners: MutableList<IOTAProgressListener> = mutableListOf()

    private val gson: Gson by lazy {
        Gson()
    }

    val requestModel: AIOTRequestModel by lazy {
        AIOTRequestModel()
    }

    init {
        deviceBean = aiotDeviceBean
    }

    override fun isOtaRunning(): Boolean {
        // Returns true only when the first ota_auto_upgrade param has the value exactly "1". Null
        // params or no such param give false, and values "0" then "1" also give false.
        deviceBean.device.params?.let { it ->
            val filter = it.filter {
                it.param_name == "ota_auto_upgrade"
            }
            return if (filter.isNotEmpty()) {
                filter[0].param_value == "1"
            } else {
                false
            }
        }
        return false
    }

    override fun getOtaPackage(listener: AIOTCommonCallback<OtaPackageMsgBean>) {
        // The ROM lookup runs only after the domain-token request succeeds, and a token error
        // yields fail(-1, message).
        AIOTDeviceSdk.instanceLazy.requestDomainToken()
            .subscribe({
                // The version name appends "_ota" to the model, so "X1" becomes "X1_ota".
                requestModel.getRomVersion(deviceBean.device.device_model+"_ota",deviceBean.device.device_sn,object :AIOTCommonCallback<RomVersionRes>{
                    override fun success(t: RomVersionRes) {
                      listener.success(t.data)
                    }

                    override fun fail(errorCode: Int, errorMsg: String?) {
                        listener.fail(errorCode, errorMsg)
                    }
                })
            }, {
                listener.fail(-1, it.message)
            })
    }

    override fun setOtaAutoUpdate(open: Boolean, listener: AIOTCommonCallback<Boolean>) {
        val protocolData = ProtocolManager.buildOtaAutoUpgradeCommand(
            deviceBean.device.device_sn,
            open
        )
        val topic = TopicManager.commandRequestTopic(deviceBean.device.device_model,
           deviceBean.device.device_sn
        )
        val json = gson.toJson(protocolData)
        // On publish success the caller gets true. On failure the caller's listener is not called;
        // instead each progress listener gets fail with a new bean whose msg is errorMsg, or ""
        // when that is null.
        MqttManager.getInstance().publishCommand(
            topic,
            json.toByteArray(),
            object : AIOTCommonCallback<String> {
                override fun success(t: String) {
                    listener.success(true)
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                    val otaUpgradeBean = OtaUpgradeBean()
                    otaUpgradeBean.msg = errorMsg.orEmpty()
                    listeners.forEach {
                        it.fail(otaUpgradeBean)
                    }
                }
            }
        )
    }

    override fun addProgressListener(listener: IOTAProgressListener) {
        listeners.add(listener)
    }

    override fun onDestroy() {
        listeners.clear()
    }

    override fun startOta() {
        val protocolData = ProtocolManager.buildSourceCommand(
          deviceBean.device.device_sn
        )

        // Uses this fixed model instead of the device's device_model, so this topic can differ
        // from the one used by sendDps and setOtaAutoUpdate.
        val topic = TopicManager.commandRequestTopic(
            "T2351", // mqtt 设备类型
            deviceBean.device.device_sn
        )
        val json = gson.toJson(protocolData)
        MqttManager.getInstance().publishCommand(
            topic,
            json.toByteArray(),
            object : AIOTCommonCallback<String> {
                // Publish success reports nothing, and upgrade progress arrives later through
                // AIOTDeviceServiceImpl.onOtaDataReceived.
                override fun success(t: String) {

                }

                // Failures reach only the progress listeners, as in setOtaAutoUpdate.
                override fun fail(errorCode: Int, errorMsg: String?) {
                    val otaUpgradeBean = OtaUpgradeBean()
                    otaUpgradeBean.msg = errorMsg.orEmpty()
                    listeners.forEach {
                        it.fail(otaUpgradeBean)
                    }
                }
            }
        )
    }

    override fun removeProgressListener(listener: IOTAProgressListener) {
        // Removes only the first occurrence of a listener that was added more than once.
        listeners.remove(listener)
    }

    companion object
}
