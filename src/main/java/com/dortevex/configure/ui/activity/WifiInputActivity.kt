/*
 * Shows the Wi‑Fi password entry page for network setup. initComp wires the SSID watcher and
 * keyboard observer, asks the view model for scanned networks and fills in the phone's current
 * SSID through inputWifiInfo2. Keyboard visibility toggles the confirm button, and entering and
 * leaving the page are logged as analytics events with a formatted timestamp.
 */
package com.dortevex.configure.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.TimeUtils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityWifiInputBinding
import com.dortevex.configure.ui.viewModel.ConfigureInputWifiViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver
import com.dortevex.renvevik.report.EufyEventReport

/**
 * 输入wifi热点密码
 */
@Route(path = "/confignet/WifiInput/path")
class WifiInputActivity : BaseWifiActivity(), KeyboardVisibleObserver.OnKeyboardVisibleListener, ConfigureInputWifiViewModel.WifiInterface{

    private var keyboardObserver: KeyboardVisibleObserver? = null //键盘监听

    /**
     * While true, the next onSsidReceived fills that SSID in and clears the flag, so only one SSID
     * is applied each time it is set.
     */
    private var needInputWifiInfo = false //收到 ssid 时是否填入

    override fun initHeaderInfo(binding: ActivityWifiInputBinding?) {
        if (binding == null) return

        val headerInfo = HeaderInfo(this).apply {
            titleTv.set(getString(R.string.add_dev_resset_title))
            titleVisible.set(View.VISIBLE)

            // setTextAppearance(int) exists only from API 23; older devices get only an 18sp text
            // size.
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
        // mBinding must already be set here; the view model is also bound to the layout so
        // data-binding expressions can reach it.
        mBinding!!.viewModel = viewModel

        return viewModel
    }

    override fun initComp(savedInstanceState: Bundle?) {
        super.initComp(savedInstanceState)
        // Logged on each initComp run, including the rerun from onRestoreInstanceState.
        EufyEventReport.reportLogEvent("CONFIG_NETWORK", "CONFIG_NETWORK_WIFI_INPUT_IN", TimeUtils.millis2String(System.currentTimeMillis()))

        onScanStateChanged(true)
        mBinding!!.wifiSsidEditText.addTextChangedListener(ssidWatcher)
        keyboardObserver = KeyboardVisibleObserver(mBinding!!.editScrollview)
        keyboardObserver!!.addOnListener(this)

        scanWifi()
        val ssid = mViewModel!!.getCurrentWifiSsid(is5gSupported())
        inputWifiInfo2(ssid)
    }

    /**
     * needScan is not consulted; every call fetches the list, and the results go to the inherited
     * scanCallbackListener.
     */
    override fun scanWifi(needScan: Boolean) {
        mViewModel?.fetchScannedWifiList(scanCallbackListener)
    }

    override fun onSsidReceived(ssid: String) {
        // ssid 名称改变或初始化
        if (needInputWifiInfo) {
            inputWifiInfo2(ssid)
            needInputWifiInfo = false
        }
    }

    override fun onSsidSelected(selectedWifi: String) {
        // Any selection on this page records the input way as sys_config, whatever SSID was
        // chosen.
        inputWay = "sys_config"
    }

    override fun onPause() {
        super.onPause()
        // onPause also runs when the page only goes to the background, and returning does not
        // rerun initComp, so no new enter event follows.
        EufyEventReport.reportLogEvent("CONFIG_NETWORK", "CONFIG_NETWORK_WIFI_INPUT_OUT", TimeUtils.millis2String(System.currentTimeMillis()))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        initComp(savedInstanceState)
    }

    override fun onKeyboardVisible(visible: Boolean) {
        // The confirm button is hidden while the keyboard is up and shown again when it closes.
        mBinding!!.configBt.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
