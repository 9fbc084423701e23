package com.dortevex.configure.common.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dranetor.utils.system.ContextUtil
import com.dortevex.configure.common.callback.BleScanListener

/**
 * The app's BLE scanner for the add-device flows: scans with the phone's LE scanner for
 * [startScan]'s timeout, then hands its listeners the devices whose names pass the filter.
 */
@SuppressLint("MissingPermission")
class EufyBleScanManager private constructor() {

    private val listeners = mutableListOf<BleScanListener>()
    private val found = LinkedHashSet<BluetoothScanResult>()
    private val handler = Handler(Looper.getMainLooper())
    private var scanning = false
    private var filterList: List<String> = emptyList()
    private var isFuzzyFilter = false
    private var isUsePrefix = false
    private var includeUnnamed = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val name = result.scanRecord?.deviceName ?: result.device?.name
            if (!matches(name)) return
            val scanResult = BluetoothScanResult(name ?: "", result.device?.address ?: "")
            scanResult.setRssi(result.rssi)
            if (found.add(scanResult)) {
                listeners.toList().forEach { it.onDeviceFound(scanResult) }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            scanning = false
            handler.removeCallbacks(timeoutRunnable)
            listeners.toList().forEach { it.onFail(errorCode, "scan failed") }
        }
    }

    private val timeoutRunnable = Runnable {
        stopScanning()
        val list = found.toList()
        listeners.toList().forEach { it.onScanListUpdated(list) }
    }

    private fun matches(name: String?): Boolean {
        if (name.isNullOrEmpty()) return includeUnnamed
        if (filterList.isEmpty()) return true
        return filterList.any {
            when {
                isUsePrefix -> name.startsWith(it)
                isFuzzyFilter -> name.contains(it)
                else -> name == it
            }
        }
    }

    fun addListener(listener: BleScanListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: BleScanListener) {
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    fun hasBluetoothPermission(): Boolean {
        val context = ContextUtil.requireContext()
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun startScan(
        timeout: Long,
        filterList: List<String>,
        isFuzzyFilter: Boolean,
        isUsePrefix: Boolean,
        includeUnnamed: Boolean
    ) {
        stopScanning()
        this.filterList = filterList
        this.isFuzzyFilter = isFuzzyFilter
        this.isUsePrefix = isUsePrefix
        this.includeUnnamed = includeUnnamed
        found.clear()
        scanning = true
        BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner?.startScan(scanCallback)
        handler.postDelayed(timeoutRunnable, timeout)
    }

    fun stopScanning() {
        handler.removeCallbacks(timeoutRunnable)
        if (!scanning) return
        scanning = false
        BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    fun registerStateReceiver(context: Context, receiver: BroadcastReceiver?) {
        receiver ?: return
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    fun unregisterStateReceiver(context: Context, receiver: BroadcastReceiver?) {
        receiver ?: return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }

    companion object {
        private val scanManager by lazy { EufyBleScanManager() }

        fun getInstance(): EufyBleScanManager = scanManager
    }
}
