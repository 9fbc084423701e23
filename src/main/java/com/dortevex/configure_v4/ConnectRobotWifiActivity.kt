/*
 * Shows the setup step where the phone must join the robot's own hotspot Wi-Fi, and advances the
 * flow only once it has. A broadcast receiver registered in onCreate keeps the last quoted SSID
 * seen on a connect event, and the activity uses it when the system SSID lookup returns empty.
 * isConnectedApWifi compares the SSID with the product's hotspot prefixes. When the page resumes
 * after being stopped, checkWifiAndProceed either posts the next flow node or shows a dialog
 * offering Wi-Fi settings or a reset. postNodeEvent stores that SSID as the device name before the
 * base class handles the event.
 */
package com.dortevex.configure_v4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConnectRobotWifiBinding
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure_v4.constant.ConfigNetworkConstant
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.report.EufyEventReport

/**
 * @description 连接扫地机热点wifi页面
 */
@Route(path = "/configure_net/connect/robot_wifi")
class ConnectRobotWifiActivity : BaseConfigNetworkActivity<ActivityConnectRobotWifiBinding>() {

    /**
     * Null until registerWifiReceiver runs in onCreate; onDestroy unregisters it only when it is
     * set.
     */
    private var wifiReceiver: ConnectRobotWifiActivity.WifiReceiver? = null

    /**
     * True only when the config type is a hotspot type and the current SSID starts with one of the
     * product's prefixes. For example, prefixes ["RV-"] and SSID "RV-1234" give true. A
     * non-hotspot type, an empty prefix list or no SSID gives false.
     */
    private fun isConnectedApWifi(): Boolean {
        LogUtil.d(TAG, "isConnectedApWifi() mCurrentCNType:${getConfigType()} mWifiReceiver?.mCurrentConnectedWifiSsid=${wifiReceiver?.getCurrentSsid()}")
        var isConnectedAP = false

        if (ConfigNetworkConstant.ApType.getApTypes().contains(getConfigType())) {

            var currentConnectedWifiSsid = NetworkUtils.getConnectedWifiSsid(this)
            LogUtil.d(TAG, "NetworkUtils.getConnectedWifiSsid() ssid:$currentConnectedWifiSsid")
            // When the system returns no SSID, the value cached by the receiver is used instead.
            // It holds the SSID without quotes, or null after a disconnect.
            if (TextUtils.isEmpty(currentConnectedWifiSsid)) {
                currentConnectedWifiSsid = wifiReceiver?.getCurrentSsid()
            }
            if (!TextUtils.isEmpty(currentConnectedWifiSsid)) {
                val ssidPrefixes = ProductsManager.getInstance().getWifiSsidPrefixes()
                if (ssidPrefixes.isNotEmpty()) {
                    for (ssidPrefix in ssidPrefixes) {
                        // The non-null assertion holds because the emptiness check above already
                        // rules out null. The first matching prefix ends the loop.
                        if (currentConnectedWifiSsid!!.startsWith(ssidPrefix)) {
                            isConnectedAP = true
                            break
                        }
                    }
                }
            }
        }
        return isConnectedAP
    }

    /**
     * On success it only posts the "next_to_configuring" node and leaves navigation to the base
     * class. On failure it shows a dialog and reports a not-connected click event.
     */
    private fun checkWifiAndProceed() {
        if (isConnectedApWifi()) {
            LogUtil.d(TAG, "jumpToConfigNet()")
            postNodeEvent("next_to_configuring", "node_type_connect_robot_wifi")
        } else {
            // The right button opens system Wi-Fi settings, the bottom expand text opens the reset
            // dialog, and the left button does nothing.
            val dialog = MoppingConfirmDialog.Builder().apply {
                contentText = getString(R.string.addrobot_not_linkwifi)
                rightText = getString(R.string.addrobot_allow_button2)
                bottomText = getString(R.string.addrobot_wifi_searchfail)
            }.create(this)
            dialog.mListener = object : MoppingConfirmDialog.OnDialogExpandClickListener {
                override fun onLeftClick() {
                }

                override fun onRightClick() {
                    mBinding.click?.openWifiSettings()
                }

                override fun onExpandClick() {
                    showBackResetDialog()
                }
            }
            dialog.show()
            EufyEventReport.reportClickEvent("CONFIG_NETWORK",
                    "CONFIG_NETWORK_ROBOT_WIFI_NOT_CONNECT", "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_connect_robot_wifi
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the cached SSID is tracked for the
        // whole life of the page.
        registerWifiReceiver()
    }


    override fun onCreateTask() {
        super.onCreateTask()

        // The layout binds its click handlers to this proxy, and the dialog's right button reaches
        // Wi-Fi settings through it.
        mBinding.click = ClickProxy()


        // All three step indicators are selected, so the header shows this as the third step.
        mBinding.steps.ivStep1.isSelected = true
        mBinding.steps.ivStep2.isSelected = true
        mBinding.steps.ivStep3.isSelected = true
    }

    override fun initConfigTask() {
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                onBackPressed()
            }
        }
        headerInfo.titleVisible.set(View.VISIBLE)
        headerInfo.titleTv.set(getString(R.string.addrobot_linkwifi_title))
        // setTextAppearance(int) needs API 23. Older versions get only the 18sp size, not the full
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
        } else {
            mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }

        mBinding.headerInfo = headerInfo
    }


    override fun onDestroy() {
        super.onDestroy()
        wifiReceiver?.let {
            // Must use the same context that registered the receiver in registerWifiReceiver.
            mContext.unregisterReceiver(it)
        }
    }

    /**
     * Three actions are subscribed, but onReceive acts only on network state changes; the other
     * two pass through with no effect.
     */
    private fun registerWifiReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        wifiReceiver = WifiReceiver()
        mContext.registerReceiver(wifiReceiver, intentFilter)
    }

    /**
     * Set in onStop, so the first resume after creation skips the check. Only a return to the
     * page, for example from Wi-Fi settings, triggers it.
     */
    private var wasStopped: Boolean = false

    override fun onResume() {
        super.onResume()
        if (wasStopped){
            // Posting with a 100 ms delay runs the check after onResume returns, not inside it.
            // Resetting the flag right away means one check per return.
            mBinding.steps.ivStep1.postDelayed({
                checkWifiAndProceed()
            }, 100)
            wasStopped = false
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }


    /**
     * 显示退出重置对话框
     */
    private fun showBackResetDialog() {
        val dialog = MoppingConfirmDialog.Builder().apply {
            titleText = getString(R.string.addrobot_back_reset)
            rightText = getString(R.string.common_continue)
        }.create(this)

        // Confirming reports the not-found click and posts a "retry" node for the same node type.
        // Cancelling only closes the dialog.
        dialog.mListener = object : MoppingConfirmDialog.OnDialogClickListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                EufyEventReport.reportClickEvent("CONFIG_NETWORK",
                        "CONFIG_NETWORK_ROBOT_WIFI_NOT_FIND_CLICK",
                        "")
                postNodeEvent("retry", "node_type_connect_robot_wifi")
            }
        }

        dialog.show()
    }

    /**
     * Event names that the base class uses for its stay-time and show reports on this page.
     */
    override fun getStayEventName(): String {
        return "CONFIG_NETWORK_ROBOT_WIFI_DURATION"
    }

    override fun getClickEventName(): String {
        return "CONFIG_NETWORK_ROBOT_WIFI_SHOW"
    }

    override fun postNodeEvent(nodeAction: String, nodeType: String) {
        // deviceName is taken from the SSID at the moment the event is sent, then from the SSID
        // cached by the receiver, or "" when none is available. It must be set before the base
        // call uses it.
        ConfigureNetManager.getInstance().deviceName = NetworkUtils.getConnectedWifiSsid(this)?.takeIf { it.isNotEmpty() } ?: wifiReceiver?.getCurrentSsid() ?: ""

        super.postNodeEvent(nodeAction, nodeType)
    }

    inner class ClickProxy {
        fun openWifiSettings() {
            NetworkUtils.openWifiSettings(this@ConnectRobotWifiActivity)
        }
    }

    /**
     * WIFI连接状态切换监听
     */
    private class WifiReceiver : BroadcastReceiver() {
        /**
         * The receiver is a nested class, not an inner one, so it holds no reference to the
         * activity. The activity reads this field through getCurrentSsid.
         */
        private var currentSsid: String? = null

        fun getCurrentSsid(): String? {
            return currentSsid
        }

        /**
         * Logs the old and new values so SSID changes can be traced.
         */
        fun setCurrentSsid(ssid: String?) {
            val oldSsid = currentSsid
            currentSsid = ssid
            LogUtil.d(TAG, "set mCurrentConnectedWifiSsid, old:$oldSsid   new: $currentSsid")
        }

        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
                    // A missing extra throws here. The catch below logs it, and the cached SSID
                    // stays as it was.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
                    when (networkInfo.state) {
                        NetworkInfo.State.DISCONNECTED -> {
                            // A disconnect clears the cache, so the activity then relies only on
                            // NetworkUtils for the SSID.
                            setCurrentSsid(null)
                            LogUtil.d(TAG, "wifi断开 ${querySsidFromWifiManager(context)}")
                        }
                        NetworkInfo.State.CONNECTED -> {
                            LogUtil.d(TAG, "wifi已连接")
                            val connectedSsid = querySsidFromWifiManager(context)
                            LogUtil.d(TAG, "连接到网络 $connectedSsid")

                            // An empty value or the placeholder "<unknown ssid>" leaves the cached
                            // SSID unchanged instead of clearing it.
                            if (!TextUtils.isEmpty(connectedSsid) &&
                                    "<unknown ssid>" != connectedSsid) {
                                // Only quoted SSIDs are stored, with the outer quotes removed:
                                // "\"RV-1234\"" becomes "RV-1234". An unquoted value is not
                                // stored, and the previous SSID stays.
                                if (connectedSsid.length >= 2 &&
                                        connectedSsid.startsWith("\"") &&
                                        connectedSsid.endsWith("\"")) {
                                    //去掉ssid两端的引号
                                    setCurrentSsid(connectedSsid.substring(1, connectedSsid.length - 1))
                                }
                            }

                        }
                        else -> {
                            LogUtil.d(TAG, "wifi其他状态 ${networkInfo.state}")
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any error while handling the broadcast is logged and swallowed, so the receiver
                // never throws back to the system.
                LogUtil.e(TAG, "WifiReceiver onReceive error: ${t.message}")
            }
        }

        /**
         * Reads the SSID from the Wi-Fi manager's current connection info. When it is null, the
         * fallback text is returned.
         */
        private fun querySsidFromWifiManager(context: Context): String {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            LogUtil.d(TAG, "wifiInfo=${wifiInfo.ssid}")
            return wifiInfo?.ssid ?: "unknow ssid"
        }

        companion object {
            private const val TAG = "ConnectRobotWifiActivity"
        }

    }


}
