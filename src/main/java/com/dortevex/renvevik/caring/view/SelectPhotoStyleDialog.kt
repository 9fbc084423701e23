/*
 * Shows a bottom-anchored dialog offering take photo, pick from album or cancel, and reports the
 * choice through a ViewClickListener. The binding is inflated in onCreate, where each button first
 * dismisses the dialog and then calls the listener. onStart then sets the window's look and turns
 * off cancelling by back press or outside touch.
 */
package com.dortevex.renvevik.caring.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.dortevex.renvevik.databinding.DialogSelectPhotoStyleBinding

class SelectPhotoStyleDialog(private var mActivity: Activity) : Dialog(mActivity) {
    private lateinit var mBinding: DialogSelectPhotoStyleBinding

    private var mViewClickListener: ViewClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DialogSelectPhotoStyleBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // The listener is read at click time, so it may be set after the dialog is shown. When
            // none is set, a click only dismisses the dialog.
            btnTakePhoto.setOnClickListener {
                dismiss()
                mViewClickListener?.onTakePhoto()
            }
            btnGoAlbum.setOnClickListener {
                dismiss()
                mViewClickListener?.onGoAlbum()
            }
            txtCancel.setOnClickListener {
                dismiss()
                mViewClickListener?.onCancel()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // With cancelling off, the three buttons are the only way the user can close the dialog.
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(0)
            window?.attributes = it.attributes?.apply {
                dimAmount = 0.5f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    fun setViewClickListener(listener: ViewClickListener) {
        mViewClickListener = listener
    }

    interface ViewClickListener {
        fun onTakePhoto()
        fun onGoAlbum()
        fun onCancel()
    }
}
