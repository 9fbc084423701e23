/*
 * Shows a centred dialog that describes smart mode. The confirm button and releasing the back key
 * both call the optional listener and then close the dialog. onCreate sets up the window before
 * super.onCreate, inflates the binding and only then calls initView, because initView does nothing
 * while the binding is null.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.CleanDesItemSmartModelDesBinding

class T2351SmartModelDesDialog(
    val mContext: Context,
    val listener: ViewClickListener? = null
) : Dialog(mContext, R.style.CommonDialogStyle) {

    private var mMainBinding: CleanDesItemSmartModelDesBinding? =
        null

    /**
     * With a null binding, ?.let skips the setup and the button gets no handler.
     */
    fun initView() {
        mMainBinding?.let {
            it.btnNext.setOnClickListener {
                listener?.onClick()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wrap-content size and zero decor padding make the window the size of the inflated
        // layout.
        window?.apply {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            val ap: WindowManager.LayoutParams = this.attributes
            ap.width = WindowManager.LayoutParams.WRAP_CONTENT
            ap.height = WindowManager.LayoutParams.WRAP_CONTENT
            ap.gravity = Gravity.CENTER
            attributes = ap
        }

        super.onCreate(savedInstanceState)
        mMainBinding = CleanDesItemSmartModelDesBinding.inflate(layoutInflater)
        setContentView(mMainBinding!!.root)
        initView()
        setCancelable(true)
        // Back key release behaves like the confirm button
        this.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                listener?.onClick()
                dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * Single callback for confirming; it may be null, in which case the dialog just closes.
     */
    interface ViewClickListener {
        fun onClick()
    }
}
