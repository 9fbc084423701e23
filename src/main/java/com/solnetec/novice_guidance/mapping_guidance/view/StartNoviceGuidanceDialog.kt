/*
 * Shows a full-screen, 50% dimmed dialog with a transparent background and no animation. A single
 * button forwards the tap to the listener given to setCallback. onCreate inflates the layout and
 * wires the button, and onStart applies the window settings each time the dialog starts.
 */
package com.solnetec.novice_guidance.mapping_guidance.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.solnetec.novice_guidance.databinding.DialogStartNoviceGuidanceBinding
import com.solnetec.novice_guidance.mapping_guidance.interfaces.GuidanceCallback

/**
 * @Desc Start Novice Guidance Dialog
 */
internal class StartNoviceGuidanceDialog(mActivity: Activity) : Dialog(mActivity) {

    /**
     * Stays null until setCallback is called; until then button taps do nothing.
     */
    private var callback: GuidanceCallback? = null
    private lateinit var mBinding: DialogStartNoviceGuidanceBinding

    private fun notifyOk(view: View) {
        this.callback?.onOk()
    }

    fun setCallback(listener: GuidanceCallback) {
        this.callback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogStartNoviceGuidanceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.btnStartNoviceGuidance
            .setOnClickListener {
                notifyOk(it)
            }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through code
        // that reacts to the callback.
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(0)
            // The window's own attributes object is changed and then assigned back, which is what
            // makes the new dim, size and gravity take effect.
            window?.attributes = it.attributes?.let { param ->
                param.dimAmount = 0.5f
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                param.height = ViewGroup.LayoutParams.MATCH_PARENT
                param.gravity = Gravity.CENTER
                param
            }
        }
    }

}
