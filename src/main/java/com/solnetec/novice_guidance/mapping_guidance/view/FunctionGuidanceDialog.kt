/*
 * Shows a bottom-anchored guidance dialog that cannot be cancelled, fills its icon, title,
 * description and two buttons from a parameter bean, and passes button taps to an optional
 * callback. Callers get an instance from create, attach a listener with setCallback, then show it.
 * onCreate inflates the binding and runs initViews, which applies the dark or light theme, binds
 * the content and wires both click listeners. onStart restyles the window each time the dialog
 * starts.
 */
package com.solnetec.novice_guidance.mapping_guidance.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.solnetec.novice_guidance.R
import com.solnetec.novice_guidance.databinding.DialogStartCreateMapGuidanceBinding
import com.solnetec.novice_guidance.mapping_guidance.bean.FunctionGuidanceDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceDataUtils
import com.solnetec.novice_guidance.mapping_guidance.util.NoviceGuidanceViewUtils

class FunctionGuidanceDialog(mActivity: Activity, mParams: FunctionGuidanceDialogParamBean) :
    Dialog(mActivity) {

    /**
     * Kept for the text color lookups in applyTheme.
     */
    private val activity = mActivity
    private val params = mParams

    /**
     * Stays null until setCallback is called. While null, button taps do nothing.
     */
    private var callback: GuidanceCallback? = null
    /**
     * Assigned in onCreate before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogStartCreateMapGuidanceBinding

    enum class ActionType(var value: Int) {
        CREATE_MAP(0),
        OTA_AUTO_UPGRADE(1),
        SHOW_DIALOG_STANDARD(2)
    }

    companion object {
        /**
         * Returns null instead of building a dialog on a null or finishing activity, so callers
         * must null-check before calling show.
         */
        fun create(activity: Activity?, params: FunctionGuidanceDialogParamBean): FunctionGuidanceDialog? {
            return if (activity == null || activity.isFinishing) {
                null
            } else {
                FunctionGuidanceDialog(activity, params)
            }
        }
    }

    fun setCallback(listener: GuidanceCallback) {
        this.callback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogStartCreateMapGuidanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not dismiss the dialog, so closing it is left to
        // whoever handles the callback.
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(0)
            // The attributes object is edited and then assigned back so the window applies it: a
            // 50% dim behind, full width, content height, pinned to the bottom edge.
            window?.attributes = attributes?.apply {
                dimAmount = 0.5f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    private fun initViews() {
        applyTheme(params.showType)
        bindContent(params)
        binding.btnStartCreateMap.setOnClickListener { handleOkClick(this, it) }
        binding.btnStartCreateMapNotnow.setOnClickListener { handleCancelClick(this, it) }
    }

    /**
     * Only ShowType.DARK gets the dark background and fixed color resources. Every other showType
     * value gets the light background, with text colors taken from theme attributes through the
     * second argument while the first is passed as 0.
     */
    private fun applyTheme(showType: Int) {
        val bgRes: Int
        if (showType == FunctionGuidanceDialogParamBean.ShowType.DARK.value) {
            bgRes = R.drawable.start_create_map_guidance_dark_dialog_bg
            NoviceGuidanceViewUtils.applyTextColor(R.color.color_white, 0, binding.txtStartCreateMapActionName, activity)
            NoviceGuidanceViewUtils.applyTextColor(R.color.txt_color_2, 0, binding.txtStartCreateMapActionDetail, activity)
        } else {
            bgRes = R.drawable.start_create_map_guidance_dialog_bg
            NoviceGuidanceViewUtils.applyTextColor(0, R.attr.color_text_1, binding.txtStartCreateMapActionName, activity)
            NoviceGuidanceViewUtils.applyTextColor(0, R.attr.color_text_2, binding.txtStartCreateMapActionDetail, activity)
        }
        binding.llyRootView.setBackgroundResource(bgRes)
    }

    /**
     * Each element is shown only when its resource id is positive. Otherwise it is set to GONE, so
     * the layout collapses; for example, a dialogTitleId of 0 removes the title row.
     */
    private fun bindContent(bean: FunctionGuidanceDialogParamBean) {
        if (bean.topIconImgId > 0) {
            binding.imgStartCreateMapIcon.visibility = View.VISIBLE
            binding.imgStartCreateMapIcon.setImageResource(bean.topIconImgId)
        } else {
            binding.imgStartCreateMapIcon.visibility = View.GONE
        }

        if (bean.dialogTitleId > 0) {
            binding.txtStartCreateMapActionName.visibility = View.VISIBLE
            binding.txtStartCreateMapActionName.text = NoviceGuidanceDataUtils.getString(bean.dialogTitleId)
        } else {
            binding.txtStartCreateMapActionName.visibility = View.GONE
        }

        if (bean.dialogDescId > 0) {
            binding.txtStartCreateMapActionDetail.visibility = View.VISIBLE
            binding.txtStartCreateMapActionDetail.text = NoviceGuidanceDataUtils.getString(bean.dialogDescId)
        } else if (!TextUtils.isEmpty(bean.dialogDescString)) {
            binding.txtStartCreateMapActionDetail.visibility = View.VISIBLE
            binding.txtStartCreateMapActionDetail.text = bean.dialogDescString
        } else {
            binding.txtStartCreateMapActionDetail.visibility = View.GONE
        }

        if (bean.dialogOkBtnTextId > 0) {
            binding.btnStartCreateMap.visibility = View.VISIBLE
            binding.btnStartCreateMap.text = NoviceGuidanceDataUtils.getString(bean.dialogOkBtnTextId)
        } else {
            binding.btnStartCreateMap.visibility = View.GONE
        }

        // If both button ids are non-positive, the dialog shows no control that reaches the
        // callback.
        if (bean.dialogCancelTextId > 0) {
            binding.btnStartCreateMapNotnow.visibility = View.VISIBLE
            binding.btnStartCreateMapNotnow.text = NoviceGuidanceDataUtils.getString(bean.dialogCancelTextId)
        } else {
            binding.btnStartCreateMapNotnow.visibility = View.GONE
        }
    }

    // ====== 事件点击 ======
    private fun handleOkClick(dialog: FunctionGuidanceDialog, v: View) {
        // Neither handler dismisses the dialog; the callback decides whether to close it.
        dialog.callback?.onOk()
    }

    private fun handleCancelClick(dialog: FunctionGuidanceDialog, v: View) {
        dialog.callback?.onCancel()
    }
}
