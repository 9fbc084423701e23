/*
 * Shows the screen reached when network configuration fails. It turns the routed failure code into
 * screen content through ConfigureFailViewModel and offers help, retry and switch-to-AP actions.
 * onCreateTask builds the view model first, then feeds it from configNetworkData, then binds
 * ClickProxy, because initData and the layout both need mViewModel to exist. Retry and AP actions
 * close this page and the permission-check, Wi-Fi input and configuring pages, unless a
 * ProductResetActivity is still on the stack, and then post a node event. Leaving the page for
 * good drops the BLE device connection.
 */
package com.dortevex.configure_v4

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.AppActivityManager
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfiguringFailV4Binding
import com.dortevex.configure.common.ble.EufyX9BleConnectManager
import com.dortevex.configure.common.utils.ContactUsUtil
import com.dortevex.configure.ui.activity.ProductResetActivity
import com.dortevex.configure.ui.activity.WifiInputBlueActivity
import com.dortevex.configure.ui.viewModel.ConfigureFailViewModel
import com.dortevex.configure_v4.constant.ConfigNetworkConstant
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/configure_net/configure_fail/v4")
class ConfiguringFailV4Activity : BaseConfigNetworkActivity<ActivityConfiguringFailV4Binding>() {

    private lateinit var mViewModel: ConfigureFailViewModel;

    /**
     * ARouter injects this from the extra "key_configure_fail_code". It stays an empty string when
     * the extra is absent, and it is passed unchanged to convertFailCode.
     */
    @Autowired(name = "key_configure_fail_code")
    @JvmField
    var failCode = ""

    private fun initData() {
        // This one flag picks both the failure type and which error field is read. For example, an
        // AP config type gives setFailureTypeNormal(false) and uses ap_error_type.
        val isAp = getConfigType() in ConfigNetworkConstant.ApType.getApTypes()

        mViewModel.setFailureTypeNormal(!isAp)

        // AP 配网取 ap_error_type，否则取 ble_error_type
        var errorType = if (isAp) {
            // If configNetworkData or its configuration is null, errorType is null and is still
            // passed to convertFailCode.
            configNetworkData?.configuration?.ap_error_type
        } else {
            configNetworkData?.configuration?.ble_error_type
        }

        // A missing voice flag counts as unsupported.
        val isSupportVoice = configNetworkData?.configuration?.is_support_voice ?: false
        mViewModel.convertFailCode(failCode, errorType, isSupportVoice);
    }

    private fun initView() {
        mBinding.click = ClickProxy()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(ConfigureFailViewModel::class.java)
        mBinding.mViewModel = mViewModel
    }

    /**
     * When a reset page is on the stack, nothing is closed and this page stays open. Callers still
     * report their click and node events afterwards.
     */
    private fun finishIfNotProductReset() {
        // 如果当前栈里还有重置页面，那么不做任何额外操作
        if (AppActivityManager.getAppActivityManager()
                .hasActivityInStack(ProductResetActivity::class.simpleName)
        ) {
            return
        }
        // This page finishes before the earlier flow pages are closed, so the user lands on
        // whatever sits beneath all of them.
        finish()
        // 结束权限检查页面、WiFi 输入页面、正在配网页面
        AppActivityManager.getAppActivityManager().finishActivity(PermissionCheckActivity::class.java)
        AppActivityManager.getAppActivityManager().finishActivity(WifiInputBlueActivity::class.java)
        AppActivityManager.getAppActivityManager().finishActivity(ConfiguringV4Activity::class.java)
    }

    override fun initConfigTask() {
        // The start icon handler routes to onBackPressed, which is empty here, and the icon is
        // made invisible below.
        val info = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                this@ConfiguringFailV4Activity.onBackPressed()
            }
        }
        info.titleVisible.set(View.VISIBLE)
        info.titleTv.set(getString(R.string.add_dev_fail_title))
        info.startIconVisible.set(View.INVISIBLE)
        // setTextAppearance(int) exists only from API 23. Older devices get just the 18sp size,
        // without the rest of the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
        } else {
            mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }

        mBinding.headerInfo = info
    }

    override fun getLayoutId(): Int = R.layout.activity_configuring_fail_v4

    override fun onCreateTask() {
        super.onCreateTask()
        initViewModel()
        initData()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // The isFinishing check keeps the BLE connection through a pause that is not a real exit,
        // such as opening chat or feedback.
        if (isFinishing) {
            EufyX9BleConnectManager.instance.disconnectDevice()
        }
    }

    override fun getStayEventName() = ""
    override fun getClickEventName() = ""
    /**
     * Reporting is switched off, which matches the empty stay and click event names.
     */
    override fun isReportEnabled() = false

    /**
     * Back does nothing, so the user must pick one of the actions.
     */
    override fun onBackPressed() {
    }

    inner class ClickProxy {
        fun onHelpClick() {
            EufyEventReport.reportClickEvent(
                "CONFIG_NETWORK",
                "CONFIG_NETWORK_CONNECTING_HELP",
                ""
            )

            // The chat opens with the product code, which is null when configNetworkData is null.
            if (ContactUsUtil.isChatSupported()) {
                ContactUsUtil.openLiveChat(this@ConfiguringFailV4Activity, configNetworkData?.productCode)
            } else {
                // 不支持在线客服时跳转到意见反馈页
                val bundle = Bundle()
                // This flag tells the feedback page that it was opened from a failed
                // configuration.
                bundle.putBoolean(
                    "ifConfigFailedEnter",
                    true
                )
                Utils.startActivity("/help/feedback", bundle)
            }
        }

        fun onRetryClick() {
            // The page may already be finishing when the click and node events are posted from it.
            finishIfNotProductReset()
            EufyEventReport.reportClickEvent(
                "CONFIG_NETWORK",
                "CONFIG_NETWORK_CONNECTING_RERTY",
                ""
            )
            // 点击重试 触发配网上报
            postNodeEvent("retry", "node_type_configuring")
        }

        fun onNextToApClick() {
            finishIfNotProductReset()
            EufyEventReport.reportClickEvent(
                "CONFIG_NETWORK",
                "CONFIG_NETWORK_CONNECTING_OTHERS",
                ""
            )
            // 按切换到AP的逻辑处理需要上报的节点数据
            postNodeEvent("next_to_ap", "node_type_configuring")
        }
    }
}
