/*
 * Reports identity and firmware details of a RobovacT22X6 for IRobovacInfoService, reading the
 * device object on each access. Every station field, the serial number, the UUID and the water
 * method come back as empty strings, and isSupportStation is always false.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.x8pro

import com.dortevex.renvevik.device.device.robovac.RobovacT22X6
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService
import com.dortevex.lib_tuya.model.robovac.T2276RobovacStatus

class X8RobovacInfoService(val mDevice: RobovacT22X6) : IRobovacInfoService {
    /**
     * Captured once in init. deviceLogUploadState reads this reference, not mDevice.status at call
     * time, and yields null while it is null.
     */
    private var mDeviceStatus: T2276RobovacStatus? = null
    init {
        mDeviceStatus = mDevice.status
    }
    override val isSupportStation: Boolean get() {
        return false
    }

    override val deviceFirmwareVersion: String get() {
        return mDevice.deviceDetail.software_version
    }

    /**
     * Empty rather than null; the other constant empty-string properties behave the same way.
     */
    override val deviceSn: String get() {
        return ""
    }

    override val stationUpAndDownWaterMethod: String get() {
        return ""
    }

    override val deviceUUID: String get() {
        return ""
    }

    override val deviceMacAddress: String get() {
        return mDevice.macAddress
    }

    override val deviceModel: String get() {
        return mDevice.productName
    }

    override val stationFirmwareVersion: String get() {
        return ""
    }

    override val deviceLogUploadState: Boolean? get() {
        return mDeviceStatus?.isUploadLog
    }

    override val stationModel: String get() {
        return ""
    }

    override val stationSn: String get() {
        return ""
    }

    override val stationMacAddress: String get() {
        return ""
    }

    override val robovacConnectedWifi: String get() {
        return mDevice.wifiSsid
    }

    override val deviceId: String get() {
        return mDevice.id
    }
}
