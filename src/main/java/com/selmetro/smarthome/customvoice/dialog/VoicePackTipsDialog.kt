/*
 * Builds a full-screen tips dialog with a transparent background that users can cancel with the
 * back key or by tapping its close image. Construction only inflates the layout and sets up the
 * window. Callers open the dialog through showDialog, which wires the close button, sets and tints
 * its icon, and then shows it. The binding is public, so callers can fill in the tips before
 * showing.
 */
package com.selmetro.smarthome.customvoice.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.DialogVoicePackTipsBinding
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import androidx.databinding.DataBindingUtil

class VoicePackTipsDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {

    private val TAG = "VoicePackTipsDialog"
    val mBinding: DialogVoicePackTipsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_voice_pack_tips, null, false)

    init {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        setContentView(mBinding.root)
        setCancelable(true)
    }

    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }

    fun showDialog() {
        // Tapping the close image dismisses the dialog rather than cancelling it, so the cancel
        // log is not written.
        mBinding.dialogCancelImage.setOnClickListener {
            dismiss()
        }

        mBinding.dialogCancelImage.setImageResource(R.drawable.ic_icon_solid_close)
        // The close icon is tinted with a colour taken from the current theme attribute, so it
        // follows the active theme.
        VectorDrawableUtils.setSvgDrawableColor(mBinding.dialogCancelImage, ThemeAttrValueUtil.getThemeResourceId( R.attr.c2_light))

        show()
    }

}
