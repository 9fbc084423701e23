/*
 * Celebrates a finished device setup by fading in the success icon and text, then leaving once the
 * text fade ends. Where it goes depends on productCode: isGenie products open a homepage and all
 * others open the device list, with the device and group query refreshed in both cases. deviceId
 * and productCode come from ARouter extras and may be null.
 */
package com.dortevex.configure_v4

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfiguringSuccessBinding
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.utils.ProductsConstantsUtils

@Route(path = "/configure_net/configure_success")
class ConfiguringSuccessActivity :
    BaseActivity<ActivityConfiguringSuccessBinding, BaseViewModel<*, *>>() {
    @Autowired(name = "device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "product_code")
    @JvmField
    var productCode: String? = null

    /**
     * Back does nothing, so the animation-driven navigation is the only way out.
     */
    override fun onBackPressed() {
    }

    private fun navigateAfterSuccess() {
        // This branch sends the id under two keys and finishes this page. The device-list branch
        // does not call finish here.
        if (ProductsConstantsUtils.isGenie(productCode)) {
            val bundle = Bundle()
            bundle.putString("FIND_DEVICE_ID", deviceId)
            bundle.putString("deviceId", deviceId)
            ARouterUtils.startActivity("/genie/homepage", bundle)
            finish()
            // The device and group query is refreshed after the next screen is requested.
            DeviceManager.getInstance().queryDevicesAndGroups()
        } else {
            val bundle = Bundle()
            bundle.putString("FIND_DEVICE_ID", deviceId)
            // The postcard carries fade transitions and the id bundle. Its type is set to ACTIVITY
            // before navigating, and navigating with request code -1 expects no result.
            val postcard: Postcard = ARouter.getInstance().build("/main/device_list")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .with(bundle)
            postcard.type = RouteType.ACTIVITY
            postcard.navigation(this, -1)
            DeviceManager.getInstance().queryDevicesAndGroups()
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int =
        R.layout.activity_configuring_success

    /**
     * The screen has no view model, and component and header setup are left empty, because the
     * layout is static.
     */
    override fun initViewModel(): BaseViewModel<*, *>? = null

    override fun initComp(savedInstanceState: Bundle?) {
    }

    override fun initHeaderInfo(binding: ActivityConfiguringSuccessBinding?) {
    }

    /**
     * The fades restart on every resume, so coming back to this screen replays them and navigates
     * again. Each fade waits 300 ms and then runs 700 ms, so navigation starts about 1000 ms after
     * resume.
     */
    override fun onResume() {
        super.onResume()
        val layoutParamsSuccess =
            ObjectAnimator.ofFloat(mBinding!!.ivSuccess, "alpha", 0f, 1f)
        layoutParamsSuccess.duration = 700
        layoutParamsSuccess.startDelay = 300L
        layoutParamsSuccess.start()
        val layoutParamsSuccessTxt =
            ObjectAnimator.ofFloat(mBinding!!.tvSuccess, "alpha", 0f, 1f)
        layoutParamsSuccessTxt.duration = 700
        layoutParamsSuccessTxt.startDelay = 300L
        layoutParamsSuccessTxt.start()
        // The listener is added after start(), and only the text fade's end triggers navigation.
        // The icon uses the same timing, so both fades finish together.
        layoutParamsSuccessTxt.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                navigateAfterSuccess()
            }

            override fun onAnimationCancel(animation: Animator) {
                TODO("Not yet implemented")
            }

            override fun onAnimationRepeat(animation: Animator) {
                TODO("Not yet implemented")
            }
        })
    }
}
