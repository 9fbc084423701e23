package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

/**
 * Where this device has no value, such as station model, serial numbers or water method, an empty
 * string is returned.
 */
class AIotRobovacInfoService(val mDevice: AIotDevice) : IRobovacInfoService {
    private val mDeviceStatus: MoppingStatus by lazy { mDevice.status }

    override fun getStationModel(): String {
        return ""
    }

    override fun getDeviceMacAddress(): String {
        return mDevice.mac
    }

    override fun getDeviceSn(): String {
        return ""
    }

    override fun getDeviceId(): String {
        return mDevice.id
    }

    override fun getStationMacAddress(): String {
        return ""
    }

    override fun getStationSn(): String {
        return ""
    }

    override fun isSupportStation(): Boolean {
        return true
    }

    override fun getStationUpAndDownWaterMethod(): String {
        return ""
    }

    override fun getDeviceFirmwareVersion(): String {
        // The !! throws NullPointerException when deviceInfo is null, instead of returning an
        // empty string.
        return mDeviceStatus?.deviceInfo!!.software
    }

    override fun getDeviceUUID(): String {
        return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override fun getDeviceLogUploadState(): Boolean? {
        // The status is never null here, so this returns the isLogUpload value.
        return mDeviceStatus?.isLogUpload
    }

    override fun getDeviceModel(): String {
        return mDevice.productName
    }

    override fun getStationFirmwareVersion(): String {
        // Throws NullPointerException when deviceInfo is null.
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override fun getRobovacConnectedWifi(): String {
        return mDevice.ssid
    }
}
