/*
 * Shows a bottom sheet with scrollable guide text for one product. newInstance stores the product
 * code in the arguments, checkData lets ScheduleGuideViewModel read it, and initView builds the UI
 * mode and guide text from that code. viewModel is assigned only in initViewModel, so that call
 * must come before checkData and initView.
 */
package com.dortevex.schedule.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod

import androidx.lifecycle.ViewModelProvider

import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.utils.SchedulesUtils
import com.dortevex.schedule.R
import com.dortevex.schedule.ScheduleFactory
import com.dortevex.schedule.databinding.DialogScheduleGuideBinding
import com.dortevex.schedule.viewmodel.ScheduleGuideViewModel

class ScheduleGuideDialog : BaseBottomBindingDialogFragment<DialogScheduleGuideBinding>() {

    companion object {
        fun newInstance(productCode: String): ScheduleGuideDialog {
            return ScheduleGuideDialog().apply {
                arguments = Bundle().apply {
                    putString("product_code", productCode)
                }
            }
        }
    }

    private lateinit var viewModel: ScheduleGuideViewModel

    /**
     * Bound to the layout as click; close and back both dismiss with state loss allowed, so they
     * still work after the host's state has been saved.
     */
    inner class ClickProxy {
        fun onCloseClick() {
            dismissAllowingStateLoss()
        }

        fun onBackClick() {
            dismissAllowingStateLoss()
        }
    }

    override fun checkData(): Boolean {
        return viewModel.readProductCode(arguments)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_schedule_guide
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        mBinding.click = ClickProxy()
        mBinding.uiMode = ScheduleFactory.createGuideUIMode(viewModel.getProductCode())

        // Lets the text view scroll long guide content itself; the product's low-battery value is
        // turned into a string and fills the format argument of the guide resource.
        mBinding.tvGuideContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.tvGuideContent.text =
            getString(
                R.string.schedule_guide_content,
                "" + SchedulesUtils.getLowBatteryByProductCode(viewModel.getProductCode())
            )
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this).get(ScheduleGuideViewModel::class.java)
    }

    override fun cancelOnTouchOutside(): Boolean {
        return true
    }
}
