/*
 * Hosts the Wi‑Fi password entry step of Bluetooth-based network setup. initComp binds the view
 * model, reuses or fetches a scanned Wi‑Fi list and falls back to the phone's current SSID when no
 * list exists yet. The page listens to a BLE connection manager and to a Bluetooth on/off event,
 * closing itself when Bluetooth turns off or the device disconnects while the page is in the
 * foreground. The active and paused flags, set from lifecycle callbacks and the Bluetooth event,
 * gate that close; onDestroy detaches the listener, disconnects both BLE managers and cancels the
 * activator.
 */
package com.dortevex.configure.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityWifiInputBinding
import com.dortevex.configure.common.ble.EufyBleScanManager
import com.dortevex.configure.common.ble.EufyX8BleConnectManager
import com.dortevex.configure.common.ble.EufyX9BleConnectManager
import com.dortevex.configure.common.callback.BleConnectStateListener
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.ui.viewModel.ConfigureInputWifiViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver
import com.dortevex.old_configure.strategy.ble.BluetoothReceiver

/**
 * 输入wifi热点密码, 蓝牙配网
 * 该页面涉及蓝牙
 */
@Route(path = "/confignet/WifiInputBlue/path")
class WifiInputBlueActivity : BaseWifiActivity(), KeyboardVisibleObserver.OnKeyboardVisibleListener, ConfigureInputWifiViewModel.WifiInterface{

    private var keyboardObserver: KeyboardVisibleObserver? = null

    /**
     * Set false when Bluetooth turns off or the page is finishing. While false, onDisconnected does
     * not call finish.
     */
    private var active = true
    /**
     * Set in onPause and cleared in onResume. While true, onDisconnected does not finish the page.
     */
    private var paused: Boolean = false

    override fun initHeaderInfo(binding: ActivityWifiInputBinding?) {
        if (binding == null) return

        val headerInfo = HeaderInfo(this).apply {
            titleTv.set(getString(R.string.add_dev_input_wifi_title))
            titleVisible.set(View.VISIBLE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
            } else {
                binding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
        binding.headerInfo = headerInfo
    }

    override fun initViewModel(): ConfigureInputWifiViewModel {
        val viewModel = ConfigureInputWifiViewModel(this, this)
        mBinding!!.viewModel = viewModel

        return viewModel
    }

    override fun initComp(savedInstanceState: Bundle?) {
        super.initComp(savedInstanceState)

        onScanStateChanged(false)
        mBinding!!.wifiSsidEditText.addTextChangedListener(ssidWatcher)
        keyboardObserver = KeyboardVisibleObserver(mBinding!!.editScrollview)
        keyboardObserver!!.addOnListener(this)

        scanWifi(false)

        // 获取手机默认wifi
        if (mViewModel!!.scannedWifiList.isEmpty() && scannedWifiList.isEmpty()) {
            val ssid = mViewModel!!.getCurrentWifiSsid(is5gSupported())
            inputWifiInfo2(ssid)
        }

        // 监听设备连接状态
        EufyX8BleConnectManager.getInstance().addListener(connectStateListener)
        // 监听蓝牙状态改变
        LiveEventBus.get("BLUETOOTH_STATE_CHANGE", Boolean::class.java).observe(this, Observer {
            if (it == false) {
                // 关闭蓝牙时退出
                active = false
                finish()
            }
        })
    }

    /**
     * 是否有扫描的wifi列表
     */
    private fun hasWifiInfoList(): Boolean {
        return mViewModel!!.scannedWifiList.isNotEmpty()
    }

    /**
     * wifi 热点列表里是否含输入的 wifi
     */
    override fun isSsidInWifiList(): Boolean {
        LogUtil.d(TAG, "isInputWifiInList()")
        // With auto-connect off the check is skipped and any SSID counts as present. Otherwise the
        // view model's list is preferred and the activity's own list is the fallback; e.g. with an
        // empty view model list and a local list holding Home, an ssid of Home returns true.
        if (mViewModel?.isAutoConnect == false) {
            return true
        }
        val infoList = if (mViewModel?.scannedWifiList!!.isNotEmpty()) {
            LogUtil.d(TAG, "isInputWifiInList() wifiInfoList")
            mViewModel?.scannedWifiList!!
        } else {
            LogUtil.d(TAG, "isInputWifiInList() mScanWifiList")
            scannedWifiList
        }
        return infoList.any { it.ssid == ssid }
    }

    override fun scanWifi(needScan: Boolean) {
        LogUtil.d(TAG, "scanWifi() isRefreshingWifi:$scanning, needScan:$needScan")
        // scanning blocks overlapping requests; it is set before a load or fetch starts, but not
        // when a cached list is replayed.
        if (scanning) return

        if (hasWifiInfoList()) {
            if (needScan) {
                scanning = true
                mViewModel!!.loadScannedWifiList(scanCallbackListener)
            } else{
                // With a cached list and no rescan, the callback receives that list synchronously,
                // so the screen fills without waiting.
                scanCallbackListener.success(mViewModel!!.scannedWifiList)
            }
        } else {
            scanning = true
            mViewModel!!.fetchScannedWifiList(scanCallbackListener)
        }
    }

    override fun onSsidSelected(selectedWifi: String) {
        LogUtil.d(TAG, "updateWifiSsidInputType() selectedWifi:$selectedWifi")
        // Any non-empty view model list marks the input as wifi_list. Otherwise the first matching
        // entry in the activity's list decides by isFromDevice; if none matches, inputWay stays
        // unchanged.
        val hasWifiList = mViewModel?.scannedWifiList.isNullOrEmpty().not()

        when{
            hasWifiList -> {
                inputWay = "wifi_list"
            }
            else -> {
                for (wifi in scannedWifiList) {
                    if (wifi.ssid == selectedWifi) {
                        LogUtil.d(TAG, "updateWifiSsidInputType() scanWifi:$wifi")
                        inputWay = if (wifi.isFromDevice) "wifi_list" else "sys_config"
                        break
                    }
                }
            }
        }
    }

    override fun onSsidReceived(ssid: String) { }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so the receiver is held only while the
        // page is visible.
        EufyBleScanManager.getInstance().registerStateReceiver(this, bluetoothReceiver)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Clearing active when finishing means a disconnect arriving during teardown cannot call
        // finish.
        if (isFinishing) {
            active = false
        }
    }

    override fun onStop() {
        super.onStop()
        EufyBleScanManager.getInstance().unregisterStateReceiver(this, bluetoothReceiver)
    }


    override fun onDestroy() {
        super.onDestroy()

        // The listener is removed before the disconnects, so this page is no longer registered
        // with that manager when they happen.
        EufyX8BleConnectManager.getInstance().removeListener(connectStateListener)
        EufyX8BleConnectManager.getInstance().disconnectDevice()
        EufyX9BleConnectManager.instance.disconnectDevice()
        EufyX8BleConnectManager.getInstance().clearCommandDispatcher()
        EufyX9BleConnectManager.instance.clearCommandDispatcher()
        EufyX9BleConnectManager.instance.clearListeners()

        ConfigureNetManager.getInstance().cancelActivator()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // initComp runs again after restore, re-attaching the SSID watcher, keyboard observer, BLE
        // listener and Bluetooth observer.
        initComp(savedInstanceState)
    }

    override fun onKeyboardVisible(visible: Boolean) {
        mBinding!!.configBt.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private val bluetoothReceiver = BluetoothReceiver()

    private val connectStateListener = object : BleConnectStateListener {
        override fun onConnectFailed(s: String?) {
        }

        override fun onDisconnected(s: String?) {
            // 页面正在关闭或处于后台时，无需关闭该页面
            if (!isFinishing && !paused && active) {
                finish()
            }
        }

        override fun onDataReceived(address: String?, data: ByteArray?) {
        }

        override fun onConnected(s: String?) {
        }
    }

}
