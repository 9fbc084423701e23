/*
 * Shows a centred, content-sized dialog explaining along-wall cleaning. Pressing its Next button
 * or releasing the back key does the same two things: it notifies the optional listener and
 * dismisses the dialog. The listener is therefore told whenever the user leaves by either of those
 * paths, and it may be null.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.CleanDesAlongWallsDesBinding

class T2351AlongWallsDialog(
    val mContext: Context,
    public val listener: ViewClickListener? = null,
) : Dialog(mContext, R.style.CommonDialogStyle) {

    /**
     * Stays null until onCreate inflates it.
     */
    private var mMainBinding: CleanDesAlongWallsDesBinding? = null

    /**
     * Does nothing if called before onCreate, because the binding is still null.
     */
    fun initView() {
        mMainBinding?.run {
            btnNext.setOnClickListener {
                listener?.onClick()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window gravity, padding and wrap-content size are applied before super.onCreate and
        // before the content view is set.
        window?.run {
            setGravity(Gravity.CENTER)
            decorView.setPadding(0, 0, 0, 0)
            window!!.attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window!!.attributes = this
            }
        }

        super.onCreate(savedInstanceState)
        mMainBinding = CleanDesAlongWallsDesBinding.inflate(layoutInflater)
        setContentView(mMainBinding!!.root)
        initView()
        setCancelable(true)
        // The back key is handled only on release, so the listener fires once per press. Returning
        // true consumes that release, so the dialog's own back handling does not also run.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                listener?.onClick()
                dismiss()
                true
            } else {
                false
            }
        }
    }

    interface ViewClickListener {
        fun onClick()
    }
}
