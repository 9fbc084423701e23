package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacL50
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

class L50RobovacInfoService (mDevice : RobovacL50) : IRobovacInfoService {

    val mDevice: RobovacL50 = mDevice
    /**
     * Assigned once at construction. If mDevice.status later points to another object, this field
     * still holds the old one, while the MAC getter reads mDevice.status on every call.
     */
    var mDeviceStatus: MoppingStatus? = mDevice.status

    override fun getRobovacConnectedWifi(): String {
        return mDevice.ssid
    }

    override fun getDeviceMacAddress(): String {
        return mDevice.status.deviceInfo.deviceMac
    }

    /**
     * Station MAC, station model, water method and both serial numbers are fixed empty strings.
     */
    override fun getStationMacAddress(): String {
        return ""
    }

    override fun getDeviceModel(): String {
        return mDevice.productName
    }

    override fun getStationModel(): String {
        return ""
    }

    override fun getDeviceFirmwareVersion(): String {
        // Requires mDeviceStatus to be non-null. The firmware and UUID getters throw otherwise.
        return mDeviceStatus!!.deviceInfo.software
    }

    override fun getStationFirmwareVersion(): String {
        return mDeviceStatus!!.deviceInfo.station.software
    }

    override fun getDeviceUUID(): String {
        return mDeviceStatus!!.deviceInfo.videoSn
    }

    override fun getStationUpAndDownWaterMethod(): String {
        return ""
    }

    override fun getDeviceLogUploadState(): Boolean? {
        // Returns null when mDeviceStatus is null, unlike the other getters.
        return mDeviceStatus?.isLogUpload
    }

    override fun getDeviceId(): String {
        return mDevice.id
    }

    override fun getDeviceSn(): String {
        return ""
    }

    override fun getStationSn(): String {
        return ""
    }

    override fun isSupportStation(): Boolean {
        return true
    }
}
