package com.dortevex.renvevik.device.device.robovac.service.impl.X9

import com.dortevex.devicefunction.model.moping.MoppingStatus
import com.dortevex.renvevik.device.device.mopping.RobovacT2320
import com.dortevex.renvevik.device.device.robovac.service.IRobovacInfoService

open class X9RobovacInfoService(open val mDevice : RobovacT2320) : IRobovacInfoService {

    var mDeviceStatus : MoppingStatus? = null

    /**
     * Status is captured once at construction. If mDevice.status is later replaced, this class
     * keeps reading the old object.
     */
    init {
        mDeviceStatus = mDevice.status
    }

    override fun getDeviceFirmwareVersion(): String {
       // The !! throws NullPointerException when status or deviceInfo is null. getDeviceUUID and
       // getStationFirmwareVersion behave the same way.
       return mDeviceStatus?.deviceInfo!!.software
    }

    override fun getDeviceId(): String {
        return mDevice.id
    }

    override fun getDeviceLogUploadState(): Boolean? {
       return mDeviceStatus?.isLogUpload
    }

    override fun getDeviceMacAddress(): String {
      return mDevice.mac
    }

    override fun getDeviceModel(): String {
      return mDevice.productName
    }

    /**
     * Returns an empty string, never null, as do the station MAC, model, SN and water method
     * getters.
     */
    override fun getDeviceSn(): String {
        return ""
    }

    override fun getDeviceUUID(): String {
      return mDeviceStatus?.deviceInfo!!.videoSn
    }

    override fun getRobovacConnectedWifi(): String {
       return mDevice.ssid
    }
    override fun getStationFirmwareVersion(): String {
        return mDeviceStatus?.deviceInfo!!.station.software
    }

    override fun getStationMacAddress(): String {
        return ""
    }

    override fun getStationModel(): String {
        return ""
    }

    override fun getStationSn(): String {
        return ""
    }

    override fun getStationUpAndDownWaterMethod(): String {
        return ""
    }

    override fun isSupportStation(): Boolean {
        return true
    }

}
