/*
 * Supplies identity and firmware details for an X9 robot. It takes the id, MAC address, model and
 * Wi-Fi name from the device, and the firmware and video serial from the status captured at
 * construction. Station and serial fields with no source return empty strings.
 */
package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

open class X9RobovacInfoService(open val mDevice : RobovacT2320) : IRobovacInfoService {

    /**
     * Set once in init from mDevice.status; a later reassignment of that property on the device is
     * not followed here.
     */
    var mDeviceStatus : MoppingStatus? = null

    init {
        mDeviceStatus = mDevice.status
    }

    override val deviceFirmwareVersion: String get() {
       // The !! throws NullPointerException if the status or its deviceInfo is null, and the same
       // holds for the UUID and station firmware getters.
       return mDeviceStatus?.deviceInfo!!.software
    }

    override val deviceId: String get() {
        return mDevice.id
    }

    override val deviceLogUploadState: Boolean? get() {
       return mDeviceStatus?.isLogUpload
    }

    override val deviceMacAddress: String get() {
      return mDevice.macAddress
    }

    override val deviceModel: String get() {
      return mDevice.productName
    }

    override val deviceSn: String get() {
        return ""
    }

    override val deviceUUID: String get() {
      return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override val robovacConnectedWifi: String get() {
       return mDevice.wifiSsid
    }
    override val stationFirmwareVersion: String get() {
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override val stationMacAddress: String get() {
        return ""
    }

    override val stationModel: String get() {
        return ""
    }

    override val stationSn: String get() {
        return ""
    }

    override val stationUpAndDownWaterMethod: String get() {
        return ""
    }

    override val isSupportStation: Boolean get() {
        return true
    }

}
