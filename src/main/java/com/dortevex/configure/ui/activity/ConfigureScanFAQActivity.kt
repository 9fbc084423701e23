/*
 * FAQ help screen for one product and help category. It creates ConfigureScanFAQViewModel, binds
 * it to the layout and immediately loads FAQs for the injected productCode and helpCategoryId. A
 * ClickProxy bound to the layout forwards refresh, like and dislike taps to the view model,
 * reaching it through the companion getViewModel. For feedback, it opens the feedback route and
 * reports analytics for the FAQ currently shown.
 */
package com.dortevex.configure.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityConfigureScanFaqBinding
import com.dortevex.configure.ui.viewModel.ConfigureScanFAQViewModel
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/configure_net/scan_faq")
class ConfigureScanFAQActivity : BaseBindingActivity<ActivityConfigureScanFaqBinding>() {

    /**
     * Declared lateinit and set in initViewModel, so getViewModel throws if it is called before
     * that.
     */
    private lateinit var viewModel: ConfigureScanFAQViewModel

    /**
     * 0 when the extra is missing, and passed unchanged to every FAQ load.
     */
    @JvmField
    @Autowired(name = "key_help_category_id")
    var helpCategoryId: Int = 0

    @JvmField
    @Autowired(name = "key_product_code")
    var productCode: String = ""

    @JvmField
    @Autowired(name = "key_product_name")
    var productName: String = ""

    companion object {
        fun getViewModel(activity: ConfigureScanFAQActivity): ConfigureScanFAQViewModel {
            return activity.viewModel
        }
    }

    inner class ClickProxy {
        /**
         * Reloads with the same product code and category used for the first load.
         */
        fun onRefreshClick() {
            getViewModel(this@ConfigureScanFAQActivity).loadFaqsByCategory(
                productCode,
                helpCategoryId
            )
        }

        fun onLikeClick() {
            getViewModel(this@ConfigureScanFAQActivity).submitEvaluation(1)
        }

        fun onDislikeClick() {
            getViewModel(this@ConfigureScanFAQActivity).submitEvaluation(2)
        }

        fun onFeedbackClick() {
            // With no current FAQ, the handler returns before navigating or reporting, since both
            // reports need its id.
            val currentFaq = getViewModel(this@ConfigureScanFAQActivity).getCurrentFaq().value ?: return
            val bundle = Bundle().apply {
                putString("product_code", productCode)
                putString("product_name", productName)
            }
            Utils.startActivity("/help/feedback", bundle)
            EufyEventReport.reportClickEvent(
                "HELP",
                "HELP_FAQ_FEED_BACK_CLICK",
                currentFaq.id
            )
            RenveVikGaEventImpl.reportHelpClick(
                RenveVikGaEventImpl.HelpFunctionType.UnsolvedClick, productCode, currentFaq.id
            )

            // The extra DislikeAndFeedbackClick report is sent only when isHelpful returns true.
            // It follows the UnsolvedClick report that every feedback tap with a current FAQ
            // sends.
            if (getViewModel(this@ConfigureScanFAQActivity).isHelpful()) {
                RenveVikGaEventImpl.reportHelpClick(
                    RenveVikGaEventImpl.HelpFunctionType.DislikeAndFeedbackClick,
                    productCode,
                    currentFaq.id
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_configure_scan_faq
    }

    override fun onCreateTask() {
        super.onCreateTask()
        mBinding.click = ClickProxy()
        initHeaderInfo()
        initViewModel()
        initObserver()
    }

    private fun initHeaderInfo() {
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }
        headerInfo.titleTv.set(getString(R.string.help_faq_title))
        headerInfo.titleVisible.set(View.VISIBLE)
        mBinding.headerInfo = headerInfo
    }

    private fun initObserver() {
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(ConfigureScanFAQViewModel::class.java)
        mBinding.viewModel = viewModel
        // The load uses the field values at this moment, so a later change to productCode or
        // helpCategoryId takes effect only on refresh.
        viewModel.loadFaqsByCategory(productCode, helpCategoryId)
    }
}
