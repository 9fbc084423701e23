/*
 * Exposes identity and version details of an AIot robot vacuum. MAC address, id, product name and
 * Wi-Fi SSID come straight from the AIotDevice. Firmware, UUID, log-upload state and station
 * firmware come from its MoppingStatus, while the station model, serial numbers and water-method
 * fields return empty strings.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.aiot

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.aiot.AIotDevice
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

class AIotRobovacInfoService(val mDevice: AIotDevice) : IRobovacInfoService {
    /**
     * Resolved from mDevice on first use and then reused for this object's lifetime.
     */
    private val mDeviceStatus: MoppingStatus by lazy { mDevice.status }

    override val stationModel: String get() {
        return ""
    }

    override val deviceMacAddress: String get() {
        return mDevice.macAddress
    }

    override val deviceSn: String get() {
        return ""
    }

    override val deviceId: String get() {
        return mDevice.id
    }

    override val stationMacAddress: String get() {
        return ""
    }

    override val stationSn: String get() {
        return ""
    }

    /**
     * Reports station support as true for every device served by this class.
     */
    override val isSupportStation: Boolean get() {
        return true
    }

    override val stationUpAndDownWaterMethod: String get() {
        return ""
    }

    override val deviceFirmwareVersion: String get() {
        // Requires status.deviceInfo to be set, because !! throws NullPointerException otherwise;
        // the same holds for deviceUUID and stationFirmwareVersion.
        return mDeviceStatus?.deviceInfo!!.software
    }

    override val deviceUUID: String get() {
        return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override val deviceLogUploadState: Boolean? get() {
        return mDeviceStatus?.isLogUpload
    }

    override val deviceModel: String get() {
        return mDevice.productName
    }

    override val stationFirmwareVersion: String get() {
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override val robovacConnectedWifi: String get() {
        return mDevice.ssid
    }
}
