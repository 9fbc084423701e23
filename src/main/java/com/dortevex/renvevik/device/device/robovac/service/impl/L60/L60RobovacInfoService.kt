/*
 * Answers device information queries for an L60 from its id, product name and status device info.
 * The serial, station serial, station MAC, station model and water-method fields are fixed to
 * empty strings, and station support is fixed to true. The connected Wi-Fi name comes from the
 * device's Wi-Fi manager service when that reports a current network, and otherwise from the
 * device's stored SSID.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L60

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacL60
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

/**
 * Description : L60 机器信息相关
 */
class L60RobovacInfoService(val mDevice: RobovacL60) : IRobovacInfoService {
    /**
     * Read once at construction. The UUID, firmware and log getters use this reference, while
     * deviceMacAddress reads mDevice.status again on each call.
     */
    var mDeviceStatus: MoppingStatus? = mDevice.status

    override val deviceId: String get() {
        return mDevice.id
    }

    override val deviceMacAddress: String get() {
        return mDevice.status.deviceInfo.deviceMac
    }

    override val deviceSn: String get() {
        return ""
    }

    override val deviceModel: String get() {
        return mDevice.productName
    }

    override val deviceUUID: String get() {
        // If mDeviceStatus is null, the safe call yields null and the !! throws a
        // NullPointerException. The two firmware getters behave the same way.
        return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override val deviceFirmwareVersion: String get() {
        return mDeviceStatus?.deviceInfo!!.software
    }

    override val stationSn: String get() {
        return ""
    }

    override val stationMacAddress: String get() {
        return ""
    }

    override val stationFirmwareVersion: String get() {
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override val stationModel: String get() {
        return ""
    }

    override val stationUpAndDownWaterMethod: String get() {
        return ""
    }

    override val robovacConnectedWifi: String get() {
        // getCurrentWifi is called a second time for the SSID, and the elvis operator gives an
        // empty string if that second call returns null.
        return if (mDevice.mIWifiManagerService?.getCurrentWifi() != null) {
            mDevice.mIWifiManagerService?.getCurrentWifi()?.wifiSsid ?: ""
        } else {
            mDevice.wifiSsid
        }
    }

    override val isSupportStation: Boolean get() {
        return true
    }

    override val deviceLogUploadState: Boolean? get() {
        return mDeviceStatus?.isLogUpload()
    }

}
