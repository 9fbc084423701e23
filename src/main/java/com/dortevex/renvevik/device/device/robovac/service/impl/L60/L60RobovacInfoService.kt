package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacL60
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

/**
 * Description : L60 机器信息相关
 */
class L60RobovacInfoService(val mDevice: RobovacL60) : IRobovacInfoService {
    /**
     * Captured once at construction, while MAC address reads mDevice.status on every call.
     */
    var mDeviceStatus: MoppingStatus? = mDevice.status

    override fun getDeviceId(): String {
        return mDevice.id
    }

    override fun getDeviceMacAddress(): String {
        return mDevice.status.deviceInfo.deviceMac
    }

    override fun getDeviceSn(): String {
        return ""
    }

    override fun getDeviceModel(): String {
        return mDevice.productName
    }

    override fun getDeviceUUID(): String {
        // Throws if status or deviceInfo is null; the same holds for firmware versions.
        return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override fun getDeviceFirmwareVersion(): String {
        return mDeviceStatus?.deviceInfo!!.software
    }

    override fun getStationSn(): String {
        return ""
    }

    override fun getStationMacAddress(): String {
        return ""
    }

    override fun getStationFirmwareVersion(): String {
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override fun getStationModel(): String {
        return ""
    }

    override fun getStationUpAndDownWaterMethod(): String {
        return ""
    }

    override fun getRobovacConnectedWifi(): String {
        // The SSID from the Wi-Fi service wins when it has a current network, giving "" if that
        // SSID is null; otherwise the device's own ssid is used.
        return if (mDevice.mIWifiManagerService?.currentWifi != null) {
            mDevice.mIWifiManagerService?.currentWifi?.wifiSsid ?: ""
        } else {
            mDevice.ssid
        }
    }

    override fun isSupportStation(): Boolean {
        return true
    }

    override fun getDeviceLogUploadState(): Boolean? {
        // Null when no status was captured.
        return mDeviceStatus?.isLogUpload()
    }

}
