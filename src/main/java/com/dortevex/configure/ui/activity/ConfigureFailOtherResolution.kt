/*
 * Shows a failure screen that offers another resolution. It has a header whose back icon closes
 * the screen, and a description built from two string resources supplied by
 * ConfigureFailOtherResolutionViewModel. Part of that description can be tapped to open the Google
 * Play download page. onCreateTask sets up the header, then the view model, then the view, and
 * that order must stay because initView reads the view model.
 */
package com.dortevex.configure.ui.activity

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfigureOtherResolutionBinding
import com.dortevex.configure.common.utils.HighLightTextsUtil
import com.dortevex.configure.ui.viewModel.ConfigureFailOtherResolutionViewModel
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.utils.ProjectUtils
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo

@Route(path = "/configure_net/fail_other_resolution")
class ConfigureFailOtherResolution :
    BaseBindingActivity<ActivityConfigureOtherResolutionBinding>() {
    /**
     * Assigned in initViewModel and declared lateinit, so reading it before onCreateTask reaches
     * that step throws.
     */
    private lateinit var viewModel: ConfigureFailOtherResolutionViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_configure_other_resolution
    }

    override fun onCreateTask() {
        super.onCreateTask()
        initHeaderInfo()
        initViewModel()
        initView()
    }

    private fun initHeaderInfo() {
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }
        headerInfo.titleTv.set(getString(R.string.add_dev_connect_fail_otherScheme))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding.headerInfo = headerInfo
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(ConfigureFailOtherResolutionViewModel::class.java)
    }

    private fun initView() {
        // Both resource IDs are read once as current values and are not observed. If either is
        // null, the description keeps whatever text the layout gives it.
        val detailResId = viewModel.getDetailTextRes().value
        val updateResId = viewModel.getUpdateTextRes().value

        if (detailResId != null && updateResId != null) {
            val color = ContextCompat.getColor(this, R.color.common_normal_c1)
            val detail = this.getString(detailResId)
            val wholeText = this.getString(updateResId)
            val spannableString = HighLightTextsUtil
                .highlightText(color, detail, wholeText, ::openGooglePlayDownload)
            mBinding.tvDescribe.text = spannableString
            // Without LinkMovementMethod, clickable spans in the text do not react to taps, so the
            // download callback would never run.
            mBinding.tvDescribe.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Click callback handed to highlightText by method reference; it opens the download page
     * through ProjectUtils with this activity as the context.
     */
    private fun openGooglePlayDownload(view: View) {
        ProjectUtils.openRenveVikDownloadPageOfGooglePlay(this)
    }
}
