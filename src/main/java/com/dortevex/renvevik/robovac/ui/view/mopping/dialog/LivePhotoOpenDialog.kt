/*
 * Shows a centered confirm dialog whose note text marks a privacy phrase in the brand color as a
 * tappable link. Tapping the link opens a privacy agreement route. Cancel and confirm each call
 * the matching callback method and then dismiss. setCallback can be chained and gives the buttons
 * their target; without a callback they only dismiss.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.configure.common.utils.HighLightTextsUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback
import com.dortevex.renvevik.common.base.dialog.BaseCenterBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils
import com.dortevex.renvevik.databinding.DialogLivePhotoOpneBinding

class LivePhotoOpenDialog :
    BaseCenterBindingDialogFragment<DialogLivePhotoOpneBinding>() {

    private var callback: CommonChoiceCallback? = null
    override fun getLayoutId(): Int = R.layout.dialog_live_photo_opne
    /**
     * Uses 85% of the screen width; for example, 1080 px gives 918.
     */
    override fun dialogWidth(): Int {
        return (DensityUtil.getScreenWidth(context) * 0.85f).toInt()
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        val color = ThemeAttrValueUtil.getColorValue(R.attr.color_brand_1)
        val text = getString(R.string.ai_setting_popup_note)
        val privacy = getString(R.string.ai_setting_popup_privacy)
        // Highlights the privacy substring inside the note text. The lambda runs when that span is
        // tapped.
        val linkString = HighLightTextsUtil.highlightText(
            color,
            text,
            privacy
        ) {
            LogUtil.d(TAG, "initView: startActivity")
            // requireActivity needs the fragment to be attached and throws otherwise.
            ARouterUtils.startActivity(
                requireActivity(),
                "/setting/ai_see_live_photo_privacy_agreement"
            )
        }
        mBinding.tvContent.text = linkString
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance() // need for link click

    }

    override fun initListener() {
        super.initListener()
        mBinding.tvCancel.setOnClickListener {
            callback?.cancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            callback?.confirm()
            dismiss()
        }
    }

    /**
     * Returns this, so the call can be chained onto construction before the dialog is shown.
     */
    fun setCallback(callback: CommonChoiceCallback): LivePhotoOpenDialog {
        this.callback = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "LivePhotoOpenDialog"
    }
}
