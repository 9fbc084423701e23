/*
 * When the device setup fails, this screen lets the user contact support, close, retry or look for
 * other fixes. The layout's view model and click handler are bound in onCreateTask, after the base
 * setup, and the inner ClickProxy handles every button. Contact opens live chat when ContactUsUtil
 * reports it is supported. Otherwise it opens the feedback route with a flag. Close and retry both
 * just finish this activity. The Wi-Fi trouble button opens a separate route.
 */
package com.dortevex.configure.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfigureFailBinding
import com.dortevex.configure.common.utils.ContactUsUtil
import com.dortevex.configure.ui.viewModel.ConfigureFailViewModel
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity

/**
 * The configuring-failed page of activity_configure_fail: contact, close, retry, and the other
 * ways when the robot's Wi-Fi can't be joined.
 */
class ConfigureFailActivity : BaseBindingActivity<ActivityConfigureFailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_configure_fail

    override fun onCreateTask() {
        super.onCreateTask()
        // The view model comes from this activity's ViewModelProvider, so it outlives
        // configuration changes and is shared with any other lookup of that class here.
        mBinding.setMViewModel(ViewModelProvider(this).get(ConfigureFailViewModel::class.java))
        mBinding.click = ClickProxy()
    }

    inner class ClickProxy {
        fun onContactClick() {
            if (ContactUsUtil.isChatSupported()) {
                ContactUsUtil.openLiveChat(this@ConfigureFailActivity, null)
            } else {
                val bundle = Bundle()
                // The key travels in the route's extras and marks the visit as coming from this
                // screen; it must match the name the opened page reads.
                bundle.putBoolean("ifConfigFailedEnter", true)
                Utils.startActivity("/help/feedback", bundle)
            }
        }

        fun onCloseClick() {
            finish()
        }

        fun onRetryClick() {
            // Retry does not restart anything here: it only closes this page, so the retry happens
            // on whatever screen lies beneath.
            finish()
        }

        fun onCantConnectWifiClick() {
            Utils.startActivity("/configure_net/fail_other_resolution")
        }
    }
}
