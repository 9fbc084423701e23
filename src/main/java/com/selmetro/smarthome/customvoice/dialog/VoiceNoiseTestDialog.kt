/*
 * Shows a full-screen dialog with a transparent background and a noise progress bar that callers
 * advance through updateProgress. It is not cancelable, so the back key does not close it and the
 * caller must dismiss it. The cancel override only logs after the base class has run.
 */
package com.selmetro.smarthome.customvoice.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.databinding.DialogVoiceNoiseTestBinding
import com.dortevex.basiccomp.utils.LogUtil

class VoiceNoiseTestDialog(context: Context) : Dialog(context, R.style.CommonTranDialogStyle) {

    private val TAG = "VoiceNoiseTestDialog"
    /**
     * Inflated with no parent so that the init block can install it as the whole content view.
     */
    private val mainBinding: DialogVoiceNoiseTestBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_voice_noise_test, null, false)

    init {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        setContentView(mainBinding.root)
        setCancelable(false)
    }

    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }

    fun updateProgress(progress: Int) {
        // The value goes straight to the bar, and values outside 0..max are clamped by the
        // ProgressBar.
        mainBinding.progressNoise.progress = progress
    }
}
