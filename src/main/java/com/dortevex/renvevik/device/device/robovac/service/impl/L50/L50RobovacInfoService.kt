/*
 * Exposes identity, firmware and network details of a RobovacL50. The WiFi SSID, product name, id
 * and MAC are read from the device on each call. Firmware versions, video serial and the
 * log-upload flag come from a status reference captured at construction. Station MAC and model,
 * water method and both serials are empty strings, and station support is always true.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacL50
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

class L50RobovacInfoService (mDevice : RobovacL50) : IRobovacInfoService {

    val mDevice: RobovacL50 = mDevice
    /**
     * Captured once. If device.status later returns a different object, the firmware, UUID and log
     * getters keep reading the first one.
     */
    var mDeviceStatus: MoppingStatus? = mDevice.status

    override val robovacConnectedWifi: String get() {
        return mDevice.wifiSsid
    }

    override val deviceMacAddress: String get() {
        // Reads mDevice.status afresh, unlike the mDeviceStatus-based getters below.
        return mDevice.status.deviceInfo.deviceMac
    }

    override val stationMacAddress: String get() {
        return ""
    }

    override val deviceModel: String get() {
        return mDevice.productName
    }

    override val stationModel: String get() {
        return ""
    }

    override val deviceFirmwareVersion: String get() {
        // The !! throws NullPointerException if mDeviceStatus has been set to null. The same holds
        // for the two getters below.
        return mDeviceStatus!!.deviceInfo.software
    }

    override val stationFirmwareVersion: String get() {
        return mDeviceStatus!!.deviceInfo.station.software
    }

    override val deviceUUID: String get() {
        return mDeviceStatus!!.deviceInfo.videoSn
    }

    override val stationUpAndDownWaterMethod: String get() {
        return ""
    }

    override val deviceLogUploadState: Boolean? get() {
        // The safe call returns null instead of throwing when mDeviceStatus is null.
        return mDeviceStatus?.isLogUpload
    }

    override val deviceId: String get() {
        return mDevice.id
    }

    override val deviceSn: String get() {
        return ""
    }

    override val stationSn: String get() {
        return ""
    }

    override val isSupportStation: Boolean get() {
        return true
    }
}
