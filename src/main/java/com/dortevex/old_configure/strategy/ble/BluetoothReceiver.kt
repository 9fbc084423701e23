/*
 * Broadcast receiver that turns Bluetooth adapter state changes into true or false posts on the
 * BLUETOOTH_STATE_CHANGE event bus key; it ignores other actions and null intents.
 */
package com.dortevex.old_configure.strategy.ble

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Tells the add-device screens when Bluetooth is switched on or off ("BLUETOOTH_STATE_CHANGE").
 */
class BluetoothReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED != intent?.action) return
        // Intermediate states such as turning on or turning off post nothing; Int.MIN_VALUE stands
        // for a missing extra and also posts nothing.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
            BluetoothAdapter.STATE_ON -> LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean::class.java).post(true)
            BluetoothAdapter.STATE_OFF -> LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean::class.java).post(false)
        }
    }
}
