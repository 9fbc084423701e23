/*
 * Carries a nullable product code and device id between Android components as a Parcelable.
 */
package com.selmetro.smarthome.customvoice.m

import android.os.Parcel
import android.os.Parcelable

open class VoiceUploadDeviceInfo(
    var productCode: String?,
    var deviceId: String?
) : Parcelable {
    /**
     * Reads productCode and then deviceId, the same order writeToParcel writes them. Changing one
     * order alone swaps the values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VoiceUploadDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): VoiceUploadDeviceInfo {
            return VoiceUploadDeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<VoiceUploadDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
