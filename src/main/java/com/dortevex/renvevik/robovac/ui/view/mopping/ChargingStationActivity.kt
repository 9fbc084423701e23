/*
 * Shows what a robot's charging station is doing and opens the station operation dialog. onCreate
 * looks the device up by the id in its intent, finishes when there is none, then registers as the
 * device's data observer. Every change re-renders the single state label on the UI thread, and
 * onDestroy unregisters.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dortevex.renvevik.R
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.device.OnDataObserver
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog

/**
 * The charging station of a robot: what the station is doing now, and its operations (self-empty,
 * wash, dry, drain) in the station dialog.
 */
class ChargingStationActivity : AppCompatActivity(), OnDataObserver<Device> {
    private var mDevice: Device? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charging_station)
        val deviceId = intent.getStringExtra(RobovacModuleConstants.EXTRA_DEVICE_ID)
        // A null or empty id, or an unknown device, closes the page at once.
        val device = if (deviceId.isNullOrEmpty()) null else DeviceManager.getInstance()?.getDeviceById(deviceId)
        if (device == null) {
            finish()
            // mDevice stays null on this path, so onDestroy skips unregistering.
            return
        }
        mDevice = device
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_station_operate).setOnClickListener {
            RobovacStationOperateDialog.getInstance(device.id).show(supportFragmentManager)
        }
        device.registerDataChangeObserver(this)
        showStationState()
    }

    override fun onDataChanged(device: Device?) {
        // The passed device is not read; the label is rebuilt from mDevice. runOnUiThread runs at
        // once on the main thread and posts the work otherwise.
        runOnUiThread { showStationState() }
    }

    private fun showStationState() {
        val operate = mDevice?.mRobovacStationOperate
        // One state at a time, in the order the station runs them.
        val state = when {
            operate == null -> R.string.charging_station_state_idle
            // The first true flag wins: collecting dust and drying at the same time shows
            // collecting.
            operate.isCollectionDust -> R.string.charging_station_state_dust_collecting
            operate.isWashingMop() -> R.string.charging_station_state_mop_washing
            operate.isDryingMop -> R.string.charging_station_state_mop_drying
            operate.isOneKeyDrainage -> R.string.charging_station_state_drainage
            else -> R.string.charging_station_state_idle
        }
        findViewById<TextView>(R.id.tv_station_state).setText(state)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the registration made in onCreate, so the device no longer calls back into this
        // finished page.
        mDevice?.unregisterDataChangeObserver(this)
    }

    companion object {
        /** The station page of the device with this id. */
        @JvmStatic
        fun getIntent(context: Context?, deviceId: String?): Intent {
            // A null id is put as is and makes onCreate finish the page.
            val intent = Intent(context, ChargingStationActivity::class.java)
            intent.putExtra(RobovacModuleConstants.EXTRA_DEVICE_ID, deviceId)
            return intent
        }
    }
}
