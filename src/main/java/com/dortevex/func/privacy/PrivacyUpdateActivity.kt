/*
 * Shows the privacy update notice with linked agreement texts and handles the user's answer.
 * PrivacyHelper opens it through its route path. Agreeing stores the flag that PrivacyHelper
 * checks, so the page is not shown again, and then moves on to the device list.
 */
package com.dortevex.func.privacy

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dranetor.utils.system.ContextUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.AppActivityManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.commonmodule.R
import com.dortevex.renvevik.commonmodule.databinding.ActivityPrivacyUpdateBinding
import com.dortevex.func.BaseEufyActivity

@Route(path = "/eufycommon/activity/privacy")
class PrivacyUpdateActivity : BaseEufyActivity(),View.OnClickListener {
    lateinit var binding: ActivityPrivacyUpdateBinding

    fun initView() {
        val text = getString(
            R.string.privacy_policy_update_content,
            getString(R.string.privacy_policy_update_user_agreement),
            getString(R.string.privacy_policy_update_privacy_policy)
        )
        binding.tvContent.text = text
        // The span links the same two strings used as format arguments above, so both places must
        // stay in step.
        PricacyClickableSpan(this, null, loadingDialog).initSpannableString(binding.tvContent, this, loadingDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // binding must be assigned before initView, which reads it. Reading a lateinit property
        // before it is assigned throws.
        binding = DataBindingUtil.setContentView<ActivityPrivacyUpdateBinding>(this, R.layout.activity_privacy_update)
        // Lets the layout's click bindings call onClick on this activity.
        binding.click = this
        initView()
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when {
            binding.btnAgree == v -> {
                // Saving the flag first means PrivacyHelper skips this page on later launches.
                // finish removes the page from the back stack.
                EufySpHelper.setBoolValue(ContextUtil.requireContext(), "SP_PRIVACY_UPDATE_NO_NEED_SHOW", true)
                Utils.startActivity("/main/device_list")
                finish()
            }
            binding.tvDisagree == v -> AppActivityManager.getAppActivityManager().AppExit(this)

        }
    }
}
