/*
 * Shows a device's details as labelled rows inside an inflated layout, with setData as the single
 * entry point. Construction inflates the layout, then each property caches one child view. setData
 * then shows or hides the section titles and station block from the online flag, writes each text,
 * and collapses any optional row whose value is null or empty. Each call rewrites every view it
 * touches, so one instance can be reused for successive beans.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dranetor.ui.R
import com.dranetor.ui.widget.model.CommonDeviceInfoBean

import kotlin.jvm.JvmOverloads

class DeviceInfoView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflate first so the views below can be looked up right away
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this must
        // stay above the fields; because every field is declared non-null, a lookup that finds no
        // view makes construction fail.
        LayoutInflater.from(context).inflate(R.layout.view_common_device_info, this)
    }

    private val titleDeviceInfo: TextView = findViewById(R.id.tv_title_device_info)

    private val titleStationInfo: TextView = findViewById(R.id.tv_title_station_info)

    private val titleOtherInfo: TextView = findViewById(R.id.tv_title_other_info)
    private val layoutStationInfo: LinearLayout = findViewById(R.id.layout_station_info)

    private val deviceCode: TextView = findViewById(R.id.tv_device_code)

    private val deviceSn: TextView = findViewById(R.id.tv_device_sn)

    private val deviceMac: TextView = findViewById(R.id.tv_device_mac)

    private val userId: TextView = findViewById(R.id.tv_user_id)

    private val firmwareVersionCode: TextView = findViewById(R.id.tv_wetdry_device_firmware_version_code)

    private val deviceSnLayout: LinearLayout = findViewById(R.id.tv_device_sn_ll)

    private val stationVersion: TextView = findViewById(R.id.tv_station_version)

    private val stationSn: TextView = findViewById(R.id.tv_station_sn)

    private val stationMac: TextView = findViewById(R.id.tv_station_mac)

    private val stationFirmwareCode: TextView = findViewById(R.id.tv_station_firmware_code)

    private val stationPipe: TextView = findViewById(R.id.tv_station_pipe)

    private val stationMacLayout: LinearLayout = findViewById(R.id.layout_station_mac)

    private val stationSnLayout: LinearLayout = findViewById(R.id.layout_station_sn)

    private val stationPipeLayout: LinearLayout = findViewById(R.id.layout_station_pipe)

    private val stationSnLine: View = findViewById(R.id.line_station_sn)

    private val stationMacLine: View = findViewById(R.id.line_station_mac)

    private val stationPipeLine: View = findViewById(R.id.line_station_pipe)

    private val appVersion: TextView = findViewById(R.id.tv_app_version)

    private val deviceWifiName: TextView = findViewById(R.id.tv_wetdry_device_wifi_name)

    private val logUploadState: TextView = findViewById(R.id.log_upload_state)

    /**
     * Shows or hides the three section titles and the station container as one group; it never
     * touches the individual rows.
     */
    private fun setSectionVisibility(visibility: Int) {
        titleDeviceInfo.visibility = visibility
        titleStationInfo.visibility = visibility
        titleOtherInfo.visibility = visibility
        layoutStationInfo.visibility = visibility
    }

    fun setData(data: CommonDeviceInfoBean) {
        // For example, isOnline false gives GONE, which removes these four views from layout
        // rather than leaving blank space, while the rows below are still filled in.
        val visibility = if (data.isOnline) VISIBLE else GONE
        setSectionVisibility(visibility)

        // Plain text fields are assigned without a check, so each call replaces their old text,
        // and a null value shows as empty text.
        deviceCode.text = data.serialNumber

        // Null and empty both count as empty. A row hidden here is shown again by a later call
        // that has data for it.
        if (TextUtils.isEmpty(data.name)) {
            deviceSnLayout.visibility = GONE
        } else {
            deviceSnLayout.visibility = VISIBLE
            deviceSn.text = data.name
        }

        deviceMac.text = data.model

        userId.text = data.firmwareVersion

        firmwareVersionCode.text = data.status

        stationVersion.text = data.ipAddress

        // Station rows hide their separator line together with the row, while the serial row above
        // has no line to hide; location and alias below follow the same rule.
        if (TextUtils.isEmpty(data.macAddress)) {
            stationSnLayout.visibility = GONE
            stationSnLine.visibility = GONE
        } else {
            stationSnLayout.visibility = VISIBLE
            stationSnLine.visibility = VISIBLE
            stationSn.text = data.macAddress
        }

        if (TextUtils.isEmpty(data.location)) {
            stationMacLayout.visibility = GONE
            stationMacLine.visibility = GONE
        } else {
            stationMacLayout.visibility = VISIBLE
            stationMacLine.visibility = VISIBLE
            stationMac.text = data.location
        }

        if (TextUtils.isEmpty(data.alias)) {
            stationPipeLayout.visibility = GONE
            stationPipeLine.visibility = GONE
        } else {
            stationPipeLayout.visibility = VISIBLE
            stationPipeLine.visibility = VISIBLE
            stationPipe.text = data.alias
        }

        // These last three texts are set whatever the online flag is, so they always hold the
        // latest values.
        appVersion.text = data.hardwareVersion

        deviceWifiName.text = data.deviceType

        logUploadState.text = data.wifiName
    }

}
