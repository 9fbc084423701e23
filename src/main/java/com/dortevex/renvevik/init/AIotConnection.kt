/*
 * Links one AIotDevice to the SDK's device service and turns online checks, dp pushes and OTA
 * progress into updates on that device. Construction starts everything: it assumes the device is
 * online, asks the service to confirm, starts a 10-second fallback refresh, and registers the dp
 * and OTA listeners. Each dp push is normalized into a key-to-value map, serialized to JSON with
 * Gson, parsed into the device status under a lock, and followed by a refresh. isLoadedDpMsg is
 * shared by the dp listener and the fallback coroutine, so the timed refresh is skipped once real
 * data has arrived.
 */
package com.dortevex.renvevik.init

import android.annotation.SuppressLint
import android.os.Looper
import com.galnolor.aiot_api.base.AIOTCommonCallback
import com.galnolor.aiot_api.base.IOTAProgressListener
import com.galnolor.aiot_api.bean.AIOTDeviceBean
import com.galnolor.aiot_api.bean.OtaUpgradeBean
import com.galnolor.aiot_api.device.DeviceService
import com.galnolor.aiot_api.device.OnDpChangedListener
import com.galnolor.aiot_sdk.AIOTDeviceSdk
import com.galnolor.aiot_sdk.device.ProductDpTypeManager
import com.google.gson.Gson
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.devicefunction.model.moping.T2320Suction
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.calverex.smart.android.common.utils.Base64
import com.calverex.smart.android.common.utils.HexUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AIotConnection(val device: AIotDevice) {
    var deviceService: DeviceService
    var isOnline = true

    private val mGson: Gson by lazy {
        Gson()
    }

    var isLoadedDpMsg = false

    init {
        deviceService = AIOTDeviceSdk.instanceLazy.getDeviceService(device.id)
        isOnline = true
        // The checkOnline result overwrites the optimistic isOnline = true and triggers a refresh;
        // a failure leaves isOnline true.
        deviceService?.run {
            checkOnline(object : AIOTCommonCallback<Boolean> {
                override fun success(t: Boolean) {
                    LogUtil.d("AIotConnection success t = $t")
                    isOnline = t
                    device.notifyDataChanged()
                }

                override fun fail(errorCode: Int, errorMsg: String?) {
                }
            })
        }

        // Fall back to showing the device after 10 s if no dp message has arrived yet
        CoroutineScope(Dispatchers.Default).launch {
            delay(10 * 1000)
            // This runs on Dispatchers.Default, so when no dp has arrived within 10000 ms,
            // notifyDataChanged is called off the main thread.
            if (!isLoadedDpMsg) {
                isLoadedDpMsg = true
                device?.notifyDataChanged()
            }
        }

        deviceService.registerDpChangeListener(object : OnDpChangedListener {
            @SuppressLint("NewApi")
            override fun onDpChanged(dp: String, deviceBean: AIOTDeviceBean) {
                // Set first so the pending fallback coroutine sees that data has arrived and skips
                // its refresh.
                isLoadedDpMsg = true

                var statusMap = mutableMapOf<String, Any>()

                deviceBean.device.dps.forEach {
                    // Dp 158 may arrive as a Double, Int or String, so each level is compared in
                    // all three forms; for example 2.0 maps to Turbo, and anything else, including
                    // null or 0, maps to Quiet.
                    if (it.key == "158") {
                        if (it.value == 1.0 || it.value == 1 || it.value == "1") {
                            statusMap[it.key] = T2320Suction.Standard
                        } else if (it.value == 2.0 || it.value == 2 || it.value == "2") {
                            statusMap[it.key] = T2320Suction.Turbo
                        } else if (it.value == 3.0 || it.value == 3 || it.value == "3") {
                            statusMap[it.key] = T2320Suction.Max
                        } else {
                            statusMap[it.key] = T2320Suction.Quiet
                        }
                    } else {
                        try {
                            // For dps the product model marks as raw, the value is Base64 text
                            // that is decoded and rewritten as hex, so "AQI=" becomes the hex
                            // string of bytes 01 02.
                            statusMap[it.key] =
                                if (ProductDpTypeManager.instance.hasRawDp(
                                        deviceBean.device.device_model,
                                        it.key
                                    )
                                ) {
                                    HexUtil.bytesToHexString(
                                        Base64.decodeBase64(
                                            it.value.toString().toByteArray()
                                        )
                                    )
                                } else {
                                    // Null values become an empty string, so the map never holds
                                    // null.
                                    it.value ?: ""
                                }
                        } catch (e: Exception) {
                            // If decoding or the lookup throws, the value is stored as it arrived.
                            statusMap[it.key] = it.value ?: ""
                        }
                    }
                }
                // The dp argument isn't read; each push rebuilds the map from every dp on
                // deviceBean, not only the changed one.
                val dps = mGson.toJson(statusMap)
                parseDeviceStatus(
                    dps,
                    device.id
                )
            }
        })
        deviceService.getOtaService().addProgressListener(object : IOTAProgressListener {
            override fun onSuccess(otaBean: OtaUpgradeBean) {
                // OTA updates and the refresh are posted to the main thread.
                HandlerUtils.postToMain {
                    updateOta(otaBean)
                    device.notifyDataChanged()
                }
            }

            override fun fail(otaBean: OtaUpgradeBean) {
            }
        })
    }

    /**
     * Synchronized on this instance, so concurrent pushes parse and notify one at a time; the log
     * compares the calling thread with the main thread.
     */
    @Synchronized
    private fun parseDeviceStatus(dps: String, devId: String) {
        LogUtil.d(
            "parseDeviceStatus devId = $devId current thread=${Thread.currentThread().id}" +
                " mainThread = ${Looper.getMainLooper().thread.id}"
        )
        device.status.parseDeviceStatus(dps, "", devId)
        device.notifyDataChanged()
    }

    private fun updateOta(otaUpgradeBean: OtaUpgradeBean) {
        // The start, downloading and installing steps do nothing; OTA_Success reports a device
        // change, and any other step reports upgrade_percent as progress.
        when (otaUpgradeBean.cur_step) {
            "OTA_Start" -> {

            }
            "OTA_Downloading" -> {

            }
            "OTA_Installing" -> {

            }
            "OTA_Success" -> {
                device.onDeviceChanged(device)
            }
            else -> {
                device.onUpdateProgress(device, otaUpgradeBean.upgrade_percent)
            }
        }
    }

    fun release() {
    }
}
