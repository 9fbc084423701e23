/*
 * Guides the user to join the device's own Wi-Fi hotspot and moves on once the phone is connected
 * to it. isConnectedToProductWifi returns true only in AP configure type, when the current SSID
 * starts with one of the known product prefixes. connectToProductWifi runs on every onResume, on a
 * matching bus message and from the jump button. When the check passes, it either warns that
 * mobile data is on or saves the SSID as deviceName and posts the node event that moves to
 * configuring. Returning from system Wi-Fi settings therefore continues on its own through
 * onResume.
 */
package com.dortevex.configure.ui.activity

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.dranetor.utils.bus.LiveDataBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.TimeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityGoWifiSettingBinding
import com.dortevex.configure.common.manager.ConfigureNetManager
import com.dortevex.configure.common.manager.ProductsManager
import com.dortevex.configure.common.utils.ProductsUtil
import com.dortevex.configure.inter.data.ConfigureType
import com.dortevex.configure_v4.BaseConfigNetworkActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/configure_net/gowifisetting")
class GoWifiSettingActivity: BaseConfigNetworkActivity<ActivityGoWifiSettingBinding>(), View.OnClickListener {

    override fun getStayEventName(): String {
        return ""
    }

    override fun getClickEventName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_go_wifi_setting
    }

    override fun initConfigTask() {
        // The header shows only the connect title, made visible explicitly.
        val headerInfo = HeaderInfo(this)
        headerInfo.titleTv.set(getString(R.string.configure_device_connect_title))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding.headerInfo = headerInfo
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when(view) {
                // Already on the device's hotspot means the flow continues here. Otherwise the
                // system Wi-Fi settings open, and the next onResume repeats the check.
                mBinding.btnJumpWifi -> {
                    if (isConnectedToProductWifi()) {
                        connectToProductWifi()
                    } else {
                        openWifiSettings()
                    }
                }
                mBinding.tvCantWifi -> {
                    EufyEventReport.reportClickEvent(
                        "CONFIG_NETWORK",
                        "CONFIG_NETWORK_CANT_CONNECT_WIFI_CLICK",
                        TimeUtils.millis2String(System.currentTimeMillis())
                    )
                    Utils.startActivity("/configure_net/other_solutions")
                }
                else -> {}
            }
        }
    }

    override fun onCreateTask() {
        super.onCreateTask()
        // The layout routes its click bindings through this activity's onClick.
        mBinding.click = this
        // Assigning the flags leaves only the underline flag set, replacing whatever flags the
        // paint had before.
        mBinding.tvCantWifi.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The observer follows this activity's lifecycle. Only the exact string checked in
        // onTokenVerified has any effect; every other message is ignored.
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, this, Observer { result ->
            onTokenVerified(result)
        })
        val deviceId = ConfigureNetManager.getInstance().mDeviceId
        // For device IDs that ProductsUtil.isMachAppliance accepts, the layout's description is
        // swapped for a product-specific text. A null ID keeps the default text.
        if (deviceId != null && ProductsUtil.isMachAppliance(deviceId)) {
            mBinding.tvDescribe.setText(R.string.add_device_config_net_go_setting_connect_then_return_wetvac)
        }

    }

    private fun onTokenVerified(result: String?) {
        result?.let {
            // Comparing with the constant first keeps the check null-safe. A match re-runs the
            // hotspot check, so nothing happens unless the phone is already on a product SSID.
            if ("TUYA_TOKEN_VERIFY_SUCCESS" == it) {
                connectToProductWifi()
            }
        }
    }

    private fun openWifiSettings() {
        //日志上报 点击去设置连接
        EufyEventReport.reportClickEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_GO_SETTING_CLICK",
            TimeUtils.millis2String(System.currentTimeMillis())
        )
        NetworkUtils.startWifiSettings(mContext)
    }

    override fun onResume() {
        super.onResume()
        connectToProductWifi()
    }

    override fun onStart() {
        super.onStart()
        EufyEventReport.reportLogEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_CONNECT_IN",
            TimeUtils.millis2String(System.currentTimeMillis())
        )
    }

    override fun onStop() {
        super.onStop()
        EufyEventReport.reportLogEvent(
            "CONFIG_NETWORK",
            "CONFIG_NETWORK_CONNECT_OUT",
            TimeUtils.millis2String(System.currentTimeMillis())
        )
    }

    private fun isConnectedToProductWifi(): Boolean {
        // In any other configure type this returns false, so connectToProductWifi does nothing and
        // the button always opens settings.
        if (ConfigureNetManager.getInstance().configureType == ConfigureType.CONFIGURE_TYPE_AP) { //ap direct
            val ssid = NetworkUtils.getConnectedWifiSsid(this)
            // A null or empty SSID returns false. For example, with the prefix "ABC-", the SSID
            // "ABC-1234" returns true and "Home" returns false.
            if (!ssid.isNullOrEmpty()) {
                ProductsManager.getInstance()
                    .getWifiSsidPrefixes().forEach {
                        if (ssid.startsWith(it)) {
                            return true
                        }
                    }
            }
        }
        return false
    }

    /**
     * 未连接设备开头的Wifi不处理
     * 开启移动网络则提示不能开启移动网络
     * 否则保存Wifi名字并进入下一节点
     */
    private fun connectToProductWifi() {
        if (isConnectedToProductWifi()) {
            // While mobile data is connected, the flow stops at a dialog, and each resume in that
            // state shows the dialog again.
            if(NetworkUtils.isMobileNetworkConnected(Utils.getContext())){
                LogUtil.e(this, "onConnectWifiClicked() mobile net work")
                val builder = EufyDialog.Builder()
                builder.setDescribeText(Utils.getContext().getString(R.string.add_dev_connect_mobile_network_connect))
                    .setSingleBtnText(R.string.common_ok_all_caps)
                builder.builder(mContext).show()
            }else{
                //记录机器人WIFI名字
                ConfigureNetManager.getInstance().deviceName = (NetworkUtils.getConnectedWifiSsid(this)) ?: ""
                postNodeEvent(
                    "next_to_configuring",
                    "node_type_connect_mach_robot_wifi"
                )
            }
        }
    }

    override fun isReportEnabled(): Boolean {
        return false
    }
}
