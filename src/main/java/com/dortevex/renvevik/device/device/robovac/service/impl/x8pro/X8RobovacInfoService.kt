package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus

/**
 * Device details for a model with no base station. Station getters and unknown identifiers return
 * an empty string instead of null.
 */
class X8RobovacInfoService(val mDevice: RobovacT22X6) : IRobovacInfoService {
    private var mDeviceStatus: T2276RobovacStatus? = null
    /**
     * This keeps the status object the device holds at construction. If the device later gets a
     * new status object, this still reads the old one.
     */
    init {
        mDeviceStatus = mDevice.status
    }
    override fun isSupportStation(): Boolean {
        return false
    }

    override fun getDeviceFirmwareVersion(): String {
        return mDevice.deviceInfo.software_version
    }

    override fun getDeviceSn(): String {
        return ""
    }

    override fun getStationUpAndDownWaterMethod(): String {
        return ""
    }

    override fun getDeviceUUID(): String {
        return ""
    }

    override fun getDeviceMacAddress(): String {
        return mDevice.mac
    }

    override fun getDeviceModel(): String {
        return mDevice.productName
    }

    override fun getStationFirmwareVersion(): String {
        return ""
    }

    override fun getDeviceLogUploadState(): Boolean? {
        // This is null only if the device had no status when this service was built.
        return mDeviceStatus?.isUploadLog
    }

    override fun getStationModel(): String {
        return ""
    }

    override fun getStationSn(): String {
        return ""
    }

    override fun getStationMacAddress(): String {
        return ""
    }

    override fun getRobovacConnectedWifi(): String {
        return mDevice.ssid
    }

    override fun getDeviceId(): String {
        return mDevice.id
    }
}
